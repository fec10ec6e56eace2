/*
 * Shows the signed-in user's orders in a list that refreshes on pull and pages in more rows on
 * scroll, with every request going through OrderPresenterImpl. Refresh and load-more both go
 * through startPresenterAction, which asks for page 1 or page curpage + 1. The OrderContract.View
 * callbacks then replace or extend mOrderData, which the adapter displays directly, so the list is
 * changed in place and then notified. Refresh switches load-more off and load-more switches
 * pull-to-refresh off, and the matching callback turns each back on, so the two are kept from
 * overlapping.
 */
package com.altenix.medicaluser.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.OrderAdapter;
import com.altenix.medicaluser.entity.OrderInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.OrderContract;
import com.altenix.medicaluser.mvp.presenter.OrderPresenterImpl;
import com.altenix.medicaluser.ui.order.LookDoctorDemandDetailAty;
import com.altenix.medicaluser.ui.order.LookDoctorHireDetailAty;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.List;

public class OrderListAty extends BaseAty implements OrderContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private List<OrderInfo> mOrderData;
    private OrderAdapter mOrderAdapter;
    /**
     * Last page merged into mOrderData. A refresh resets it to 1, and it is bumped only when a
     * load-more returns rows, so after pages 1 and 2 the next request asks for page 3.
     */
    private int curpage = 1;
    private OrderPresenterImpl mOrderPresenterImpl;

    /**
     * Stays true until the first hideProgress, so onResume only refreshes when the screen comes
     * back after a load has finished.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_order_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "我的订单");
        mOrderData = new ArrayList<>();
        // The adapter holds this same list instance, so clear/addAll on mOrderData followed by
        // notifyDataSetChanged is how the screen updates.
        mOrderAdapter = new OrderAdapter(R.layout.mine_order_item, mOrderData);
        setLinearVertcailAdapter(mOrderAdapter,recyclerView,true,"暂无更多订单");
        mOrderAdapter.setOnLoadMoreListener(this, recyclerView);
        mSwipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        mSwipeRefresh.setProgressViewOffset(true, 0, 100);
        mSwipeRefresh.setOnRefreshListener(this);
        mOrderAdapter.setOnItemClickListener(this);
        // startPresenterAction dereferences this presenter, so no request may be made before
        // initData has run.
        mOrderPresenterImpl =  new OrderPresenterImpl(this);

    }

    @Override
    public void requestData() {
        startPresenterAction(AppConfig.REFRESH_ACTION);
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the user returns to the screen, for example from an order
        // detail, with the spinner shown at once.
        if(!firstLoad){
            mSwipeRefresh.setRefreshing(true);
            startPresenterAction(AppConfig.REFRESH_ACTION);
        }

    }

    @Override
    public void showProgress(String loadMsg) {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefresh.setRefreshing(false);
        firstLoad = false;
        // The list is made visible on the first completed load, whether it succeeded or not.
        if (!recyclerView.isShown()) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initOrderInfo(List<OrderInfo> orderInfo) {
        // A refresh result replaces the whole list, resets paging to page 1 and turns load-more
        // back on after onRefresh switched it off.
        curpage = 1;
        mOrderAdapter.setEnableLoadMore(true);
        mOrderData.clear();
        mOrderData.addAll(orderInfo);
        mOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreDoctorLibInfo(List<OrderInfo> orderInfo) {
        // Turns pull-to-refresh back on first, since onLoadMoreRequested disabled it for the
        // duration of the page load.
        mSwipeRefresh.setEnabled(true);
        // An empty or null page means there is nothing more to load. loadMoreEnd(false) stops
        // further load-more requests and keeps the end footer visible.
        if (Toolkit.listIsEmpty(orderInfo)) {
            mOrderAdapter.notifyDataSetChanged();
            mOrderAdapter.loadMoreEnd(false);
        } else if (!Toolkit.listIsEmpty(orderInfo)) {
            // The page counter advances only when rows arrived, so an empty reply leaves the next
            // request on the same page number.
            curpage++;
            mOrderData.addAll(orderInfo);
            mOrderAdapter.notifyDataSetChanged();
            mOrderAdapter.loadMoreEnd(false);
            mOrderAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled so that a scroll to the bottom cannot fetch the next page while
        // page 1 is being reloaded.
        mOrderAdapter.setEnableLoadMore(false);
        startPresenterAction(AppConfig.REFRESH_ACTION);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner and blocks pull-to-refresh until loadMoreDoctorLibInfo runs.
        mSwipeRefresh.setRefreshing(false);
        mSwipeRefresh.setEnabled(false);
        startPresenterAction(AppConfig.LOAD_MORD_ACTION);
    }
    /**
     * The page number goes to the presenter as a string. Any action other than the two handled
     * ones sends no request.
     */
    private void startPresenterAction(int what) {
        if (what == AppConfig.REFRESH_ACTION) {
            mOrderPresenterImpl.getOrderInfo(UserManger.getId(), "1", AppConfig.REFRESH_ACTION);
        } else if (what == AppConfig.LOAD_MORD_ACTION) {
            mOrderPresenterImpl.getOrderInfo(UserManger.getId(), (curpage + 1) + "", AppConfig.LOAD_MORD_ACTION);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("demandId", mOrderData.get(position).getDemand_id());
        // The demand id is also kept in a static on AppConfig for other screens to read. onDestroy
        // clears it again.
        AppConfig.DEMAND_ID = mOrderData.get(position).getDemand_id();
        // jumpType is added only when the order has a status. A status that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        if (!Toolkit.isEmpty(mOrderData.get(position).getOrder_status())){
            bundle.putInt("jumpType", Integer.valueOf(mOrderData.get(position).getOrder_status()));
        }
        // A status_desc_tp of "1" opens the demand detail screen, and any other value opens the
        // hire detail screen.
        if (mOrderData.get(position).getStatus_desc_tp().equals("1")) {
            startActivity(LookDoctorDemandDetailAty.class, bundle);
        } else {
            startActivity(LookDoctorHireDetailAty.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static ids so that they do not leak into screens opened later.
        AppConfig.DEMAND_ID = "";
        AppConfig.ORDER_ID = "";
        mOrderPresenterImpl.onUnsubscribe();
    }
}
