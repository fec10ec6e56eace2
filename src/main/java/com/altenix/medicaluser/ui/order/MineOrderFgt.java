/*
 * Shows a paged list of the current user's orders for the type and classify values passed in the
 * fragment arguments, with pull-to-refresh and automatic load-more. Every fetch uses the same
 * issueIndex request and reports back to onSuccess, where the request code picks the path: 0
 * replaces the list with the first page and 1 appends the next page. The page counter p, the
 * shared list and the adapter wrapping it are kept in step there. initData must run before any
 * request, since it creates the Order client and the list the callbacks write into.
 */
package com.altenix.medicaluser.ui.order;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MineOrderAdapter;
import com.altenix.medicaluser.bean.OrderInfo;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseFgt;
import com.altenix.medicaluser.util.PtrInitHelper;
import com.altenix.medicaluser.util.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的订单
 *
 */

public class MineOrderFgt extends BaseFgt implements PtrHandler,LoadMoreHandler {
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Backing store for the adapter; it is changed in place so the adapter keeps the same
     * reference, then notified.
     */
    private List<OrderInfo> list;
    private MineOrderAdapter adapter;
    private Order order;
    private String type;
    /**
     * Last page loaded; reset to 1 on each first-page result and raised only when a later page
     * brings rows.
     */
    private int p = 1;
    private String classify;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle; a missing key leaves the field null.
        type = getArguments().getString("type");
        classify = getArguments().getString("classify");
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }


    @Override
    public void initData() {
        order =new Order();
        PtrInitHelper.initPtr(getContext(),ptrFrame);
        ptrFrame.setPtrHandler(this);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        // Marks load-more idle with more data expected, so reaching the list end can trigger
        // onLoadMore even before the first response.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        list= new ArrayList<>();
        adapter =new MineOrderAdapter(getContext(),list,R.layout.mine_order_item);
        listview.setAdapter(adapter);
        // llEmpty is shown whenever the adapter has no rows, including before the first response
        // arrives.
        listview.setEmptyView(llEmpty);

        //设置listview间距
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        listview.setDividerHeight(DensityUtils.dp2px(getContext(),10));

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle =new Bundle();
                // position indexes the same list the adapter displays, so it maps directly to the
                // tapped order.
                bundle.putString("demand_id",list.get(position).getDemand_id());
                startActivity(OrderDetailsAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Request code 0 marks a first-page load, which onSuccess uses to replace the list.
        order.issueIndex(UserManger.getId(),type,"1",classify,this,0);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads the first page each time the fragment becomes visible again, replacing what is
        // shown.
        order.issueIndex(UserManger.getId(),type,"1",classify,this,0);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Asks for page p+1 with code 1; p only advances when that page returns rows, so an empty
        // or failed call leaves it unchanged. Example: after two loaded pages p is 2, so "3" is
        // requested.
        order.issueIndex(UserManger.getId(),type,(p+1)+"",classify,this,1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only while the list is scrolled to its top, checked on listview
        // rather than the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        order.issueIndex(UserManger.getId(),type,"1",classify,this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response,int what) {
        if (what==0){
            list.clear();
            list.addAll(JSON.parseArray(AppJsonUtil.getString(result,"_order"),OrderInfo.class));
            adapter.notifyDataSetChanged();
            // A fresh first page resets paging; refreshComplete closes the pull header and
            // load-more is re-armed with more data expected.
            p=1;
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false,true);
        } else if (what == 1) {
            List<OrderInfo> data=  JSON.parseArray(AppJsonUtil.getString(result, "_order"), OrderInfo.class);
            // An empty page ends load-more with no more data and leaves p alone, so no further
            // page is asked for until a first-page load re-arms it.
            if (Toolkit.listIsEmpty(data)){
                loadMoreListViewContainer.loadMoreFinish(false,false);
            }else {
                list.addAll(data);
                adapter.notifyDataSetChanged();
                p++;
                loadMoreListViewContainer.loadMoreFinish(false,true);
            }
        }
        super.onSuccess(result, call, response,what);
    }
}
