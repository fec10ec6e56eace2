/*
 * Builds the pager titles from each info's name and hands them to MyFragmentAdapter.
 */
package com.altenix.medicaluser.adapter;

import android.support.v4.app.FragmentManager;

import com.android.frame.ui.BaseFragment;
import com.altenix.medicaluser.entity.HealthInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康资讯分类页面的 ViewPager 适配器，标题为分类名称
 */
public class FragmentAdapter {

    public static MyFragmentAdapter newInstance(FragmentManager fm, List<BaseFragment> fragments, List<HealthInfo> infos) {
        // Titles keep the order of infos, so infos must line up with fragments: title i labels
        // fragment i, and infos needs at least as many entries as fragments.
        List<String> titles = new ArrayList<>();
        for (HealthInfo info : infos) {
            titles.add(info.getName());
        }
        return MyFragmentAdapter.newInstance(fm, fragments, titles);
    }
}
