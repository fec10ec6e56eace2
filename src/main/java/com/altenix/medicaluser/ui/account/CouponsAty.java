/*
 * Shows the user's coupon list, and when opened with an order ID it also acts as a picker that
 * returns the chosen coupon to the caller. Every fetch goes through the presenter, which uses the
 * order-specific request whenever orderId is set. The presenter then calls back showProgress,
 * hideProgress and one of the two list setters, and each setter refills the shared ouponsData list
 * that the adapter displays. Fetches start from requestData, from pull-to-refresh, and from every
 * resume after the first load has finished; the presenter's subscriptions are released in
 * onDestroy.
 */
package com.altenix.medicaluser.ui.account;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.CouponsAdapter;
import com.altenix.medicaluser.entity.CouponsInfo;
import com.altenix.medicaluser.mvp.contract.CouponsContract;
import com.altenix.medicaluser.mvp.presenter.CouponsInfoPresenterImpl;
import com.altenix.medicaluser.ui.home.LookDoctorAty;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

public class CouponsAty extends BaseAty implements CouponsContract.View {

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<CouponsInfo> ouponsData;
    private CouponsAdapter couponsAdapter;
    /**
     * Stays false until the first hideProgress, so onResume does not fetch before the first load
     * completes and leaves that load to requestData.
     */
    private boolean isOnResume = false;
    private String orderId = "";//订单Id，如果不为空则本界面是优惠券选择界面

    private CouponsInfoPresenterImpl mCouponsInfoPresenterImpl;


    @Override
    protected int getLayoutID() {
        return R.layout.mine_account_oupons_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "我的优惠券");
        if (getIntent().getExtras() != null)
            orderId = getIntent().getExtras().getString("orderId");
        ouponsData = new ArrayList<>();
        // The adapter holds this same list instance, so the setters clear and refill it in place
        // and never replace it.
        couponsAdapter = new CouponsAdapter(R.layout.mine_account_oupons_item, ouponsData);
        setLinearVertcailAdapter(couponsAdapter, recyclerView, true, "没有更多优惠券了...");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        // Hidden until hideProgress first runs, so the empty list is not shown before data
        // arrives.
        recyclerView.setVisibility(View.GONE);
        mCouponsInfoPresenterImpl = new CouponsInfoPresenterImpl(this);
    }

    @Override
    public void requestData() {
        if (Toolkit.isEmpty(orderId))
            mCouponsInfoPresenterImpl.getCouponsInfo(UserManger.getId());
        else
            mCouponsInfoPresenterImpl.getCouponsInfo(UserManger.getId(), orderId);


    }

    @Override
    protected void netWorkFailure() {
        // Marks the adapter's load-more footer as failed when the network call fails.
        couponsAdapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isOnResume)
        {
            if (Toolkit.isEmpty(orderId))
                mCouponsInfoPresenterImpl.getCouponsInfo(UserManger.getId());
            else
                mCouponsInfoPresenterImpl.getCouponsInfo(UserManger.getId(), orderId);
        }
    }

    @Override
    protected void initMultiClick() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Toolkit.isEmpty(orderId))
                    mCouponsInfoPresenterImpl.getCouponsInfo(UserManger.getId());
                else
                    mCouponsInfoPresenterImpl.getCouponsInfo(UserManger.getId(), orderId);
            }
        });
        couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In picker mode the chosen coupon's ID, name and amount go back to the caller.
                // The amount gets a yuan suffix, so a money value of 20 becomes "20元".
                if (!Toolkit.isEmpty(orderId))
                {
                    Intent intent = new Intent();
                    intent.putExtra("couponId", ouponsData.get(position).getCoupon_id());
                    intent.putExtra("couponName", ouponsData.get(position).getType_name());
                    intent.putExtra("couponMoney", ouponsData.get(position).getMoney() + "元");
                    setResult(RESULT_OK, intent);
                    finish();

                }

                // This check is separate from the picker branch: a tap opens LookDoctorAty only
                // when the screen was opened without extras. When it was opened with extras but no
                // order ID, a tap does nothing.
                if (getIntent().getExtras() == null)
                    startActivity(LookDoctorAty.class, null);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCouponsInfoPresenterImpl.onUnsubscribe();
    }

    @Override
    public void showProgress(String msg) {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Reveals the list and enables refetching on resume, but only on the first completed load.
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
    public void initCouponsInfo(List<CouponsInfo> baseInfo) {
        // Replaces the list contents in place; an empty result leaves the list empty.
        ouponsData.clear();
        ouponsData.addAll(baseInfo);
        couponsAdapter.notifyDataSetChanged();
    }

    /**
     * Handled the same way as initCouponsInfo: the shared list is cleared, refilled and redrawn.
     */
    @Override
    public void initUsableCounponsInfo(List<CouponsInfo> infos) {
        ouponsData.clear();
        ouponsData.addAll(infos);
        couponsAdapter.notifyDataSetChanged();
    }
}
