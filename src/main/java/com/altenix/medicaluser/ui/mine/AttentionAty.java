/*
 * Shows the followed doctors for the id from UserManger.getId() in a pull-to-refresh list, and
 * opens a doctor's page when a row is tapped. initData builds the list, adapter and presenter.
 * requestData, a swipe and every resume after the first ask the presenter for the list, and the
 * presenter answers through showProgress, hideProgress, showMsg and initAttentInfo. attentionList
 * is shared by the adapter and the click handler, so it is refilled in place rather than replaced.
 */
package com.altenix.medicaluser.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.AttentionAdapter;
import com.altenix.medicaluser.entity.AttentionInfo;
import com.altenix.medicaluser.mvp.contract.AttentionContract;
import com.altenix.medicaluser.mvp.presenter.AttentionPresenterImpl;
import com.altenix.medicaluser.ui.doctorinfo.DoctorInfoAty;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 关注界面
 */

public class AttentionAty extends BaseAty implements AttentionContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {

    private AttentionPresenterImpl mAttentionPresenterImpl;

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private AttentionAdapter attentionAdapter;
    private List<AttentionInfo> attentionList;
    /**
     * False until the first hideProgress call; while false, onResume does not reload, and that
     * first hideProgress also makes the list visible.
     */
    private boolean isOnResume = false;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_center_attention_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "我的关注");
        attentionList = new ArrayList<>();
        // The adapter gets attentionList itself, so later clear and addAll calls on that list
        // change what it shows once it is notified.
        attentionAdapter = new AttentionAdapter(R.layout.mine_center_attention_item, attentionList);
        // Load-more is wired here, but onLoadMoreRequested is empty and initAttentInfo marks the
        // end right away, so only the single fetched list is shown.
        attentionAdapter.setOnLoadMoreListener(this, recyclerView);
        setLinearVertcailAdapter(attentionAdapter, recyclerView, true, "您还没有关注的医生噢,\n赶快去添加吧...");
        swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        swipeRefresh.setProgressViewOffset(true, 0, 100);
        mAttentionPresenterImpl = new AttentionPresenterImpl(this);
    }

    @Override
    public void requestData() {
        mAttentionPresenterImpl.getAttentionInfo(UserManger.getId());
    }

    @Override
    protected void netWorkFailure() {
        //网络无连接
        attentionAdapter.loadMoreFail();
    }

    @Override
    protected void initMultiClick() {
        attentionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes attentionList, which the adapter shows in the same order, so
                // the tapped row's store id goes to DoctorInfoAty under "storeId".
                bundle.putString("storeId", attentionList.get(position).getStore_id());
                startActivity(DoctorInfoAty.class, bundle);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mAttentionPresenterImpl.getAttentionInfo(UserManger.getId());
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isOnResume) {
            mAttentionPresenterImpl.getAttentionInfo(UserManger.getId());
        }
    }

    @Override
    public void showProgress(String msg) {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
        // The first finished load reveals the list and sets isOnResume, which turns on reloading
        // in onResume from then on.
        if (!isOnResume) {
            recyclerView.setVisibility(View.VISIBLE);
            isOnResume = true;
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initAttentInfo(List<AttentionInfo> call) {
        // Clearing before addAll replaces the previous result instead of appending to it, so a
        // refresh does not duplicate rows.
        attentionList.clear();
        attentionList.addAll(call);
        attentionAdapter.notifyDataSetChanged();
        attentionAdapter.setEnableLoadMore(true);
        // Paging is ended right after each fill; the false argument keeps the end footer from
        // being hidden.
        attentionAdapter.loadMoreEnd(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to unsubscribe once the activity is being destroyed.
        mAttentionPresenterImpl.onUnsubscribe();
    }
}
