/*
 * Shows one posted demand: its order details, the doctors' bids on it, and actions on that demand.
 * The demand is loaded by the demand_id intent extra through Order requests that carry an integer
 * "what" code, and onSuccess branches on that code. Code 0 redraws the screen through setViewData.
 * Codes 1 to 3 report the result of selecting a doctor, confirming service, or cancelling. Code 4
 * delivers the cancel reasons that feed the cancel dialog. Pull-to-refresh and every resume after
 * the first reissue the code-0 details request, so returning from a child screen shows fresh
 * state.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.MaterialDialog;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.CancleReasonAdapter;
import com.altenix.medicaluser.adapter.OrderDoctorBidAdapter;
import com.altenix.medicaluser.bean.CancleReason;
import com.altenix.medicaluser.bean.OrderDetailsInfo;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.PtrInitHelper;
import com.altenix.medicaluser.util.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own PtrHandler. The pull gesture is allowed only when scrollView is at its top, and
 * a refresh reuses the same details request as the initial load.
 */
public class OrderDetailsAty extends BaseAty implements PtrHandler {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_progress1)
    TextView tvOrderProgress1;
    @Bind(R.id.tv_order_sketch)
    TextView tvOrderSketch;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_needs)
    TextView tvOrderNeeds;
    @Bind(R.id.tv_order_state)
    TextView tvOrderState;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_personCount)
    TextView tvOrderPersonCount;
    @Bind(R.id.tv_order_progress)
    TextView tvOrderProgress;
    @Bind(R.id.linerly_progress)
    LinearLayout linerlyProgress;
    @Bind(R.id.tv_bid_info)
    TextView tvBidInfo;
    @Bind(R.id.tv_demand_details)
    TextView tvDemandDetails;
    @Bind(R.id.listview)
    LinearListView listview;
    @Bind(R.id.linerly_add_money)
    LinearLayout linerlyAddMoney;
    @Bind(R.id.linerly_close_order)
    LinearLayout linerlyCloseOrder;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.linerly_btns)
    LinearLayout linerlyBtns;

    private Order order;
    private OrderDoctorBidAdapter adapter;
    private String demand_id;
    private OrderDetailsInfo orderDetailsInfo;
    /**
     * This is the same list instance given to adapter in initData. setViewData changes its
     * contents in place so that the adapter keeps seeing it.
     */
    private List<OrderDetailsInfo.OrderBean> list;
    private OrderDetailsInfo.OrderBean item;//点击操作按钮时选中的item
    private NiftyDialogBuilder cancleDialog;//关闭订单时选择取消原因
    private List<CancleReason> cancleList;//取消订单的原因
    private boolean isResume;//首次onResume之后为true，之后每次onResume都重新加载

    @Override
    public int getLayoutId() {
        return R.layout.order_details_aty;
    }

    /**
     * Builds the request helper, the bid list and its adapter. requestData and the click handlers
     * use these, so they are expected to run after this method.
     */
    @Override
    public void initData() {
        initToolbar(mToolbar, "订单详情");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        order = new Order();
        // Every request on this screen is keyed by this id. If the extra is missing, the id is
        // null and is passed along unchanged.
        demand_id = getIntent().getStringExtra("demand_id");
        list = new ArrayList<>();
        adapter = new OrderDoctorBidAdapter(this, list, R.layout.order_doctor_item);
        listview.setAdapter(adapter);
    }

    /**
     * The code-0 response arrives in onSuccess, which fills the views through setViewData.
     */
    @Override
    public void requestData() {
        showLoadingContent();
        order.issueDetails(demand_id, UserManger.getId(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped and only flips the flag. Every later resume, such as coming
        // back from AddRewardAty or WorkProgressAty, silently reloads the details without the
        // loading content view.
        if (isResume)
            order.issueDetails(demand_id, UserManger.getId(), this, 0);
        isResume = true;
    }

    @OnClick({R.id.tv_demand_details, R.id.linerly_add_money, R.id.linerly_close_order})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_demand_details:
                bundle = new Bundle();
                bundle.putString("demand_id", demand_id);
                startActivity(OrderDemandContentAty.class, bundle);
                break;
            case R.id.linerly_add_money:
                bundle = new Bundle();
                // Reads from the last code-0 response. orderDetailsInfo is set only once that
                // response has arrived.
                bundle.putString("pay_sn", orderDetailsInfo.get_demand().getPay_sn());
                bundle.putString("pay_price", orderDetailsInfo.get_demand().getPrice());
                // Request code 100 marks the add-reward screen's result.
                startActivityForResult(AddRewardAty.class, bundle, 100);
                break;
            case R.id.linerly_close_order:
                // Cancelling takes two steps. The first tap fetches the reasons (code 4), and
                // onSuccess then opens the dialog. Later taps go straight to the dialog once the
                // reasons are cached.
                if (Toolkit.listIsEmpty(cancleList)) {
                    showLoadingDialog("");
                    order.issueClose_order(this, 4);
                } else
                    initCancleDialog();
                break;
        }
    }

    /**
     * 初始化取消订单的 选择取消原因的Dialog
     */
    private void initCancleDialog() {
        // The dialog is built once and then reused. Its reason list and the chosen index persist
        // between showings.
        if (cancleDialog != null) {
            cancleDialog.show();
            return;
        }
        cancleDialog = new NiftyDialogBuilder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_order_cancle_layout, null);
        cancleDialog.setND_AddCustomView(dialogView);
        ListView listView = (ListView) dialogView.findViewById(R.id.listview);
        List<String> datas = new ArrayList<>();
        // The adapter shows only each reason's type text. Positions line up one-to-one with
        // cancleList, and the confirm handler relies on that to map the chosen index back to a
        // reason id.
        for (CancleReason cancleReason : cancleList) {
            datas.add(cancleReason.getType());
        }
        final CancleReasonAdapter adapter = new CancleReasonAdapter(this, datas, R.layout.textview_layout);
        listView.setAdapter(adapter);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgv_close:
                        cancleDialog.dismiss();
                        break;
                    case R.id.fbtn_confirm:
                        // getChooseIndex is -1 until a row is tapped. Confirming with nothing
                        // chosen shows a toast and leaves the dialog open.
                        if (adapter.getChooseIndex() == -1) {
                            showToast("请先选择取消原因");
                            return;
                        }
                        String reason = cancleList.get(adapter.getChooseIndex()).getId();
                        showLoadingDialog("");
                        // Sends the chosen reason's id with code 3. A successful response closes
                        // this screen in onSuccess.
                        order.issueStep2(reason, UserManger.getId(), demand_id, OrderDetailsAty.this, 3);
                        cancleDialog.dismiss();
                        break;
                }
            }
        };
        dialogView.findViewById(R.id.imgv_close).setOnClickListener(listener);
        dialogView.findViewById(R.id.fbtn_confirm).setOnClickListener(listener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChooseIndex(position);
                adapter.notifyDataSetChanged();
            }
        });

        cancleDialog.show();
    }

    /**
     * Receives a tapped bid row and an action code. The row is kept in item because the dialog
     * callbacks and toLink read it later. Codes 0 to 5 map to: choose this doctor, contact,
     * confirm service, view the first agreement type, view the service contract, and view work
     * progress.
     */
    @Override
    public void intoActivity(Object object, int what) {
        super.intoActivity(object, what);
        item = (OrderDetailsInfo.OrderBean) object;
        Bundle bundle;
        switch (what) {
            case 0:
                new MaterialDialog(this).setMDNoTitle(true).setMDMessage("是否选择该医生为您服务")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                showLoadingDialog("");
                                // Code 1 responses show the server message and then trigger
                                // autoRefresh. That refresh reloads the details, so the new bid
                                // state appears.
                                order.issueStep_tb2(demand_id, item.getStore_id(), OrderDetailsAty.this, 1);
                            }
                        }).show();

                break;
            case 1://联系医生

                toLink();
                break;
            case 2://确认服务
                showLoadingDialog("");
                // Code 2 only toasts the server's message and does not reload the list.
                order.issueStep4(demand_id, item.getStore_id(), this, 2);
                break;
            case 3:
                bundle = new Bundle();
                // Cases 3 and 4 open the same LookCompactAty screen and differ only in the type
                // extra, "1" versus "2".
                bundle.putString("type", "1");
                bundle.putString("demand_id", demand_id);
                startActivity(LookCompactAty.class, bundle);
                break;
            case 4://服务合同
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("demand_id", demand_id);
                startActivity(LookCompactAty.class, bundle);
                break;
            case 5://查看工作进展
                bundle = new Bundle();
                bundle.putString("store_id", item.getStore_id());
                bundle.putString("demand_id", demand_id);
                startActivity(WorkProgressAty.class, bundle);
                break;

        }
    }

    /**
     * 联系医生的dialog：聊天或拨打电话
     */
    private void toLink() {
        // A new dialog is built on every call, unlike the cancel dialog, because its contents
        // depend on the current item.
        final NiftyDialogBuilder dialog = new NiftyDialogBuilder(OrderDetailsAty.this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_link_layout, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_chat:
                        // The private chat uses the bid's ry_id as the conversation target and
                        // member_names as its title.
                        RongIM.getInstance().startPrivateChat(OrderDetailsAty.this, item.getRy_id(), item.getMember_names());
                        dialog.dismiss();
                        break;
                    case R.id.tv_call:
                        // An empty or null phone number shows a toast instead of opening the
                        // dialer. The dialog closes in both cases.
                        if (!TextUtils.isEmpty(item.getLive_store_tel())) {
                            Intent intent = new Intent(
                                    "android.intent.action.DIAL", Uri.parse("tel:" + item.getLive_store_tel()));
                            // ACTION_DIAL only pre-fills the number in the dialer, so no call
                            // permission is needed.
                            startActivity(intent);
                        } else
                            showToast("该医生没有联系电话");
                        dialog.dismiss();
                        break;

                }
            }
        };
        dialogView.findViewById(R.id.tv_chat).setOnClickListener(listener);
        dialogView.findViewById(R.id.tv_call).setOnClickListener(listener);

        TextView tvTel = (TextView) dialogView.findViewById(R.id.tv_call);
        // When there is no phone number, the label keeps its layout text.
        if (!TextUtils.isEmpty(item.getLive_store_tel())) {
            tvTel.setText("拨打电话:" + item.getLive_store_tel());
        }

        dialog.setND_AddCustomView(dialogView);
        dialog.setNd_IsOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Branches on the what code that was passed with each request. Every branch parses result
        // before the base class's onSuccess runs.
        if (what == 0) {
            orderDetailsInfo = AppJsonUtil.getObject(result, OrderDetailsInfo.class);
            setViewData();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            showLoadingDialog("");
            // autoRefresh starts the pull-to-refresh animation and calls onRefreshBegin, which
            // reissues the code-0 request.
            ptrFrame.autoRefresh();
        } else if (what == 2) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
        } else if (what == 3) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            finish();
        } else if (what == 4) {
            // Caches the reasons so later taps on close skip this request. This is the first
            // showing of the cancel dialog.
            cancleList = AppJsonUtil.getArrayList(result, CancleReason.class);
            initCancleDialog();
        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Fills every view from orderDetailsInfo. It then repaints the five progress steps, decides
     * whether to hide the bottom buttons, replaces the bid rows, and ends any running refresh.
     */
    private void setViewData() {

        tvOrderNumber.setText("订单编号：" + orderDetailsInfo.get_demand().getDemand_bh());
        tvOrderProgress1.setText("状态：" + orderDetailsInfo.get_demand().getDemand_type());
        tvOrderProgress.setText(orderDetailsInfo.get_demand().getDemand_type());
        tvOrderSketch.setText(orderDetailsInfo.get_demand().getDemand_sketch());
        tvOrderNeeds.setText(orderDetailsInfo.get_demand().getDemand_needs());
        tvOrderTime.setText("需求时间：" + orderDetailsInfo.get_demand().getKtimes() + "-" + orderDetailsInfo.get_demand().getJtimes());
        tvOrderPrice.setText("¥ " + orderDetailsInfo.get_demand().getPrice());
        tvOrderState.setText(orderDetailsInfo.get_demand().getDemand_mold());
        // Shows the bid count over the total, for example 2 bids of 5 gives "2/5".
        tvOrderPersonCount.setText("招标  " + orderDetailsInfo.get_demand().getDemand_amount() + "/" + orderDetailsInfo.get_demand().getTotal());
        tvBidInfo.setText("当前共" + orderDetailsInfo.get_demand().getDemand_amount() + "位医生投标,您可以查看详情页也可以直接选标");
        //订单进度：前demand_schedule个步骤标为蓝色，其余为灰色
        int demand_schedule = Integer.parseInt(orderDetailsInfo.get_demand().getDemand_schedule());
        // demand_schedule is the number of finished steps. For example, 3 paints steps 1 to 3 blue
        // and steps 4 and 5 gray. A value of 0 or less leaves all five gray, and 5 or more makes
        // all five blue. Integer.parseInt throws on non-numeric text.
        for (int i = 1; i <= 5; i++) {
            // Assumes linerlyProgress holds at least five step views, each containing view_1,
            // view_2 and view_3, in order.
            View stepView = linerlyProgress.getChildAt(i - 1);
            View view_1 = stepView.findViewById(R.id.view_1);
            View view_2 = stepView.findViewById(R.id.view_2);
            View view_3 = stepView.findViewById(R.id.view_3);
            if (i > demand_schedule) {
                view_1.setBackgroundResource(R.color.gray);
                view_2.setBackgroundResource(R.drawable.shape_circle_gray);
                view_3.setBackgroundResource(R.color.gray);
            } else {
                view_1.setBackgroundResource(R.color.text_blue);
                view_2.setBackgroundResource(R.drawable.shape_circle_blue);
                view_3.setBackgroundResource(R.color.text_blue);

            }

        }

        //任一医生订单的进度大于1时隐藏底部按钮
        for (OrderDetailsInfo.OrderBean orderBean : orderDetailsInfo.get_order()) {
            // Parsed as a float, so a value such as "1.5" also hides the buttons. The loop stops
            // at the first bid above 1.
            if (Float.parseFloat(orderBean.getOrder_schedule()) > 1) {
                linerlyBtns.setVisibility(View.GONE);
                break;
            }
        }
        // A demand schedule of "0" also hides the add-money and close-order buttons, whatever the
        // bids say.
        if (orderDetailsInfo.get_demand().getDemand_schedule().equals("0")) {
            linerlyBtns.setVisibility(View.GONE);
        }
        // Clears and refills the shared list rather than replacing it, so the adapter built in
        // initData still points at the current data.
        list.clear();
        list.addAll(orderDetailsInfo.get_order());
        adapter.notifyDataSetChanged();
        ptrFrame.refreshComplete();
        ptrFrame.refreshComplete();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Passes scrollView instead of content, so the pull starts only when the scroll view
        // cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The response is handled by the same code-0 branch as the first load. setViewData then
        // calls refreshComplete to end the refresh.
        order.issueDetails(demand_id, UserManger.getId(), this, 0);
    }
}
