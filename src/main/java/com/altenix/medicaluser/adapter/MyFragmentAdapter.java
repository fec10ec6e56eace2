/*
 * Pages a fixed list of fragments in a ViewPager and labels page i with title i. The page count
 * comes from fragments alone, so titles needs at least as many entries. Instances are made only
 * through newInstance.
 */
package com.altenix.medicaluser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.frame.ui.BaseFragment;

import java.util.List;

/**
 * ViewPager 的 Fragment 页面，标题为 titles
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> titles;

    private MyFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public static MyFragmentAdapter newInstance(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        return new MyFragmentAdapter(fm, fragments, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when its fragment is not already in the
        // manager, so later changes to the list do not replace pages already created.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
