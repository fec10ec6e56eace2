/*
 * Lists the user's demand orders in one pager tab per status: initData picks the toolbar title
 * from the intent's "type" extra ("2" gives 顽疾悬赏, anything else, including a missing extra, gives
 * 我的需求), builds one MineOrderFgt per title, gives each its arguments and hands fragments and
 * titles to MyFragmentAdapter. setupWithViewPager then keeps the TabLayout and the ViewPager in
 * step.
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
 * 我的需求（"type"="1"，classify 0 雇主）/ 顽疾悬赏（"type"="2"，classify 1 接单侧）：按状态分页的订单列表
 */
public class DemandOrderAty extends BaseAty {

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
        initToolbar(mToolbar, "2".equals(getIntent().getStringExtra("type")) ? "顽疾悬赏" : "我的需求");
        // screen 0 全部 1 待确认 2 进行中 3 待评价 4待复称
        List<String> titles = Arrays.asList("全部", "待确认", "进行中", "待评价", "待复称");
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            MineOrderFgt fgt = new MineOrderFgt();
            Bundle bundle = new Bundle();
            // The tab index doubles as the status filter, so the order of titles must match the
            // screen codes in the comment above; for example, the third tab, 进行中, sends "2".
            bundle.putString("type", i + "");
            // Every tab gets the same classify: "1" when the screen was opened with type "2",
            // otherwise "0".
            bundle.putString("classify", "2".equals(getIntent().getStringExtra("type")) ? "1" : "0");
            fgt.setArguments(bundle);
            fragments.add(fgt);
        }
        viewPager.setAdapter(MyFragmentAdapter.newInstance(getSupportFragmentManager(), fragments, titles));
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    public void requestData() {

    }
}
