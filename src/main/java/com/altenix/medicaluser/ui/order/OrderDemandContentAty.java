/*
 * Shows the content of one demand, its text fields plus a list of pictures, for the demand_id
 * passed in the launching intent. initData sets up the toolbar, the Order client and the picture
 * adapter over a shared list. requestData then sends one issueSubstance request with code 0, and
 * onSuccess fills the text views from the demand_find object and refills the list.
 */
package com.altenix.medicaluser.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.OrderPicAdapter;
import com.altenix.medicaluser.bean.DemandContentInfo;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 需求内容
 *
 */

public class OrderDemandContentAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_seniority)
    TextView tvSeniority;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_demand_needs)
    TextView tvDemandNeeds;
    @Bind(R.id.listview)
    LinearListView listview;
    private String demand_id;
    private Order order;
    private List<String> list;
    private OrderPicAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.demand_content_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"需求内容");
        order=new Order();
        // Read once here; a missing extra gives null, which is then passed to the request.
        demand_id=getIntent().getStringExtra("demand_id");
        list =new ArrayList<>();
        adapter =new OrderPicAdapter(this,list,R.layout.order_content_pic_item);
        listview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        order.issueSubstance(demand_id,this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what ==0){
            DemandContentInfo contentInfo = JSON.parseObject(AppJsonUtil.getString(result, "demand_find"), DemandContentInfo.class);
            tvSeniority.setText(contentInfo.getSeniority());
            // Start and end times are joined with a hyphen, so "08:00" and "12:00" become
            // "08:00-12:00".
            tvTime.setText(contentInfo.getKtimes()+"-"+contentInfo.getJtimes());
            tvAddress.setText(contentInfo.getArea_name());
            tvDemandNeeds.setText(contentInfo.getDemand_needs());
            list.clear();
            // ArrayList.addAll throws on a null collection, so the response must carry an img
            // array, even an empty one.
            list.addAll(contentInfo.getImg());
            adapter.notifyDataSetChanged();
            // The picture list is hidden when the demand has no images, so no empty block is left
            // on screen.
            if (Toolkit.listIsEmpty(list)){
                listview.setVisibility(View.GONE);
            }else {
                listview.setVisibility(View.VISIBLE);
            }
        }
        super.onSuccess(result, call, response, what);
    }
}
