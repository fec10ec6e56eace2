/*
 * Shows two evaluation pages for one order in a tabbed pager. initData passes the "order_id" extra
 * to both fragments, attaches them with their titles, and opens the page named by the "state"
 * extra.
 */
package com.altenix.medicaluser.ui.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MyFragmentAdapter;
import com.altenix.medicaluser.ui.BaseAty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评价详情：我的评价 / 他的评价，extra "state" 选中打开的页（0 我的 1 他的）
 */
public class EvaluateMainAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.order_tab_pager_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "评价详情");
        // The same Bundle object is given to both fragments, so both read the same order_id.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", getIntent().getStringExtra("order_id"));
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new MyEvaluateFgt());
        fragments.add(new HisEvaluateFgt());
        for (BaseFragment fragment : fragments) {
            fragment.setArguments(bundle);
        }
        viewPager.setAdapter(MyFragmentAdapter.newInstance(getSupportFragmentManager(), fragments, Arrays.asList("我的评价", "他的评价")));
        tablayout.setupWithViewPager(viewPager);
        // Runs after the tabs are linked so the tab bar follows; "1" opens the second page, and
        // anything else, including a missing extra, opens the first.
        viewPager.setCurrentItem("1".equals(getIntent().getStringExtra("state")) ? 1 : 0);
    }

    @Override
    public void requestData() {

    }
}
