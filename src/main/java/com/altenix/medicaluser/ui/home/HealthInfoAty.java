/*
 * Shows health information as one tab per category, backed by a pager of fragments. initData sets
 * the toolbar and creates the empty lists and the presenter, and requestData asks the presenter
 * for categories. initHealthInfo turns each returned HealthInfo into a tab and a HealthInfoFgt
 * keyed by its type id, then connects the pager to the tab bar.
 */
package com.altenix.medicaluser.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.FragmentAdapter;
import com.altenix.medicaluser.entity.HealthInfo;
import com.altenix.medicaluser.mvp.contract.HealthInfoContract;
import com.altenix.medicaluser.mvp.presenter.HealthInfoPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * <br> Description: 健康资讯
 */

public class HealthInfoAty extends BaseAty implements HealthInfoContract.View {


    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * tabsTitle and fragmentList stay index-aligned: entry i of each comes from the same
     * HealthInfo.
     */
    private List<HealthInfo> tabsTitle;
    private List<BaseFragment> fragmentList;
    private HealthInfoPresenterImpl mHealthInfoPresenterImpl;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutID() {
        return R.layout.home_health_info_activity;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "健康资讯");
        tabsTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // The presenter is created here, and requestData and onDestroy call it, so both depend on
        // initData having run first.
        mHealthInfoPresenterImpl = new HealthInfoPresenterImpl(this);
    }

    @Override
    public void requestData() {
        mHealthInfoPresenterImpl.getHealthInfo();
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {

    }

    @Override
    public void showProgress(String msg) {
        showLoadingContent();
    }

    @Override
    public void hideProgress() {
        dismissLoadingContent();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initHealthInfo(List<HealthInfo> healthInfoList) {
        tabsTitle.clear();
        tabsTitle.addAll(healthInfoList);
        // For example, three categories give three tabs and then three fragments, each created
        // with its category's type_id. Both lists go to the adapter, and setupWithViewPager links
        // tab selection with page swipes.
        for (int i = 0; i < tabsTitle.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(tabsTitle.get(i).getName()));
        }
        for (int i = 0; i < tabsTitle.size(); i++) {
            fragmentList.add(HealthInfoFgt.newInstance(tabsTitle.get(i).getType_id()));
        }

        viewPager.setAdapter(FragmentAdapter.newInstance(getSupportFragmentManager(), fragmentList, tabsTitle));
        tablayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter after the base class teardown.
        mHealthInfoPresenterImpl.onUnsubscribe();
    }
}
