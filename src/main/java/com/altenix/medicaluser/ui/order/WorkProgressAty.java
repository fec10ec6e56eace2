/*
 * Shows the progress of one demand's order with a doctor: a header with the doctor's profile and a
 * five-step timeline list. initData reads store_id and demand_id from the Intent and builds the
 * fixed steps. requestData and later resumes call Order.issueSchedule with request code 0;
 * onSuccess turns that reply into doctorWorkInfo and hands it to updateViews, which fills the
 * header, stamps step times and passes the order schedule to the adapter. intoActivity maps action
 * codes 0 to 10 to dialogs, other screens or step requests with codes 1 to 4, and onSuccess
 * handles their replies by code.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.WorkProgressAdapter;
import com.altenix.medicaluser.bean.DoctorWorkInfo;
import com.altenix.medicaluser.bean.OrderWorkProgressInfo;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.ui.index.DoctorDataAty;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WorkProgressAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_head)
    SimpleDraweeView imgvHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_doctor_level)
    TextView tvDoctorLevel;
    @Bind(R.id.tv_aptitude)
    TextView tvAptitude;
    @Bind(R.id.tv_doctor_brief)
    TextView tvDoctorBrief;
    @Bind(R.id.tv_goods_volume)
    TextView tvGoodsVolume;
    @Bind(R.id.tv_goods_comment)
    TextView tvGoodsComment;
    @Bind(R.id.listview)
    ListView listview;


    private Order order;
    /**
     * Both ids come from the starting Intent and are sent with every Order request made here.
     */
    private String store_id;
    private String demand_id;
    /**
     * Stays null until the first code-0 reply; most branches of intoActivity and toLink read it
     * without checking.
     */
    private DoctorWorkInfo doctorWorkInfo;
    /**
     * Always holds five entries in the order built in initData; updateViews writes times by fixed
     * index 0 to 4.
     */
    private List<OrderWorkProgressInfo> list;
    private WorkProgressAdapter adapter;
    /**
     * False until the first onResume has run, so that pass is skipped and only later returns to
     * this screen send a refresh.
     */
    private boolean isResume;


    @Override
    public int getLayoutId() {
        return R.layout.order_work_progress_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "工作进度");
        store_id = getIntent().getStringExtra("store_id");
        demand_id = getIntent().getStringExtra("demand_id");

        order = new Order();
        list = new ArrayList<>();
        // Every step starts with "0" as its third value; real times are filled in by updateViews
        // once the schedule arrives.
        list.add(new OrderWorkProgressInfo("01", "报名投标", "0", "医生投标参与了您的需求。"));
        list.add(new OrderWorkProgressInfo("02", "洽谈需求", "0", "洽谈成功，你可以选TA签单继续为你服务。"));
        list.add(new OrderWorkProgressInfo("03", "签订合同 开始工作", "0", "洽谈成功，你可以选TA签单继续为你服务。"));
        list.add(new OrderWorkProgressInfo("04", "完成工作确认付款", "0", "医生完成工作，申请付款，如有异议申请医盟仲裁。"));
        list.add(new OrderWorkProgressInfo("05", "订单完成 双方互评", "0", "订单完成，双方互评，面对好医生要给十万个赞哦~~~"));
        adapter = new WorkProgressAdapter(WorkProgressAty.this, list, R.layout.order_work_progress_item);
        listview.setAdapter(adapter);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 marks the schedule load; onSuccess uses it to rebuild doctorWorkInfo and
        // the views.
        order.issueSchedule(demand_id, store_id, this, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This refresh runs without showLoadingContent, so returning from a screen such as the
        // evaluation screen updates the list quietly.
        if (isResume)
            order.issueSchedule(demand_id, store_id, this, 0);
        isResume = true;
    }

    @OnClick({R.id.linerly_doctor})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.linerly_doctor:
                Bundle bundle = new Bundle();
                // doctorWorkInfo is only set after the first code-0 response, so a tap before that
                // does nothing.
                if (doctorWorkInfo == null)
                    break;
                Logger.i("doctorWorkInfo.get_order().getStore_id()==" + doctorWorkInfo.get_order().getStore_id());
                bundle.putString("store_id", doctorWorkInfo.get_order().getStore_id());
                bundle.putString("type","2");
                startActivity(DoctorDataAty.class, bundle);
                break;
        }
    }

    @Override
    public void intoActivity(Object object, int what) {
        super.intoActivity(object, what);
        switch (what) {
            case 0: //联系方式
                toLink();
                break;
            case 1: //付款
                Bundle bundle = new Bundle();
                bundle.putString("pay_sn", doctorWorkInfo.get_order().getPay_sn());
                // Request code 100 is the key under which the payment screen's result comes back
                // to this activity.
                startActivityForResult(AddRewardAty.class, bundle, 100);
                break;
            case 2: //医生订单
                new MaterialDialog(this).setMDNoTitle(true).setMDMessage("是否选择该医生为您服务").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog("");
                        // Sent only after the user confirms the dialog; its reply arrives with
                        // code 1 and moves the list to step 3 locally.
                        order.issueStep_tb2(demand_id, store_id, WorkProgressAty.this, 1);
                    }
                }).show();

                break;
            case 3: //申请仲裁
                showLoadingDialog("");
                order.issueStep4(demand_id, store_id, this, 2);
                break;
            case 4://完成确认付款
                showLoadingDialog("");
                order.issueStep5(demand_id, store_id, this, 3);
                break;
            case 5://确认收货
                showLoadingDialog("");
                // Unlike the other step requests, this one sends the current user's id from
                // UserManger in place of store_id.
                order.issueStep6(demand_id, UserManger.getId(), this, 4);
                break;
            case 6: //申请仲裁详情
                Bundle bundleParam = new Bundle();
                bundleParam.putString("demand_id", demand_id);
                startActivity(ArbitramentAty.class, bundleParam);
                break;
            case 7: //写评价
                Bundle bundle1 = new Bundle();
                bundle1.putString("order_id", doctorWorkInfo.get_order().getOrder_id());
                bundle1.putString("store_id", store_id);
                String state = doctorWorkInfo.get_order().getEvaluation_state();
                Logger.i(state + "==" + doctorWorkInfo.get_order().getOrder_id());
                // The evaluation screen opens only when the order's evaluation state is exactly
                // "1"; for example "1" leads to EvaluateMainAty with state "0", while null, empty
                // or "0" opens WriteEvaluateAty.
                if (!TextUtils.isEmpty(state)&&!state.equals("")&&state.equals("1")) {
                    bundle1.putString("state", "0");
                    bundle1.putString("demand_id", demand_id);
                    startActivity(EvaluateMainAty.class, bundle1);
                } else {
                    startActivity(WriteEvaluateAty.class, bundle1);
                }
                break;
            case 8: //查看评价详情
                Bundle bundle2item = new Bundle();
                bundle2item.putString("order_id", doctorWorkInfo.get_order().getOrder_id());
                bundle2item.putString("demand_id", demand_id);
                bundle2item.putString("state", "1");
                Logger.i("==" + doctorWorkInfo.get_order().getOrder_id());
                startActivity(EvaluateMainAty.class, bundle2item); //评价详情
                break;
            case 9://查看查看合同1
                Bundle contractBundle = new Bundle();
                contractBundle.putString("type", "1");
                contractBundle.putString("demand_id", demand_id);
                startActivity(LookCompactAty.class, contractBundle);
                break;
            case 10://查看查看合同2
                Bundle contractBundle2 = new Bundle();
                contractBundle2.putString("type", "2");
                contractBundle2.putString("demand_id", demand_id);
                startActivity(LookCompactAty.class, contractBundle2);
                break;
        }
    }

    private void toLink() {
        // Builds a dialog with a chat option and a call option, both served by one listener that
        // switches on the tapped view's id.
        final NiftyDialogBuilder dialog = new NiftyDialogBuilder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_link_layout, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_chat:
                        RongIM.getInstance().startPrivateChat(WorkProgressAty.this, doctorWorkInfo.get_order().getRy_id(), doctorWorkInfo.get_order().getMember_names());
                        dialog.dismiss();
                        break;
                    case R.id.tv_call:
                        if (!TextUtils.isEmpty(doctorWorkInfo.get_order().getLive_store_tel())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + doctorWorkInfo.get_order().getLive_store_tel()));
                            startActivity(intent);
                        } else {
                            showToast("该医生没有联系电话");
                        }
                        dialog.dismiss();
                        break;
                }
            }
        };
        v.findViewById(R.id.tv_chat).setOnClickListener(listener);
        v.findViewById(R.id.tv_call).setOnClickListener(listener);
        TextView tvTel = (TextView) v.findViewById(R.id.tv_call);
        // The call option's label shows the number only when one exists; otherwise it keeps its
        // layout text, and tapping it shows a toast.
        if (!TextUtils.isEmpty(doctorWorkInfo.get_order().getLive_store_tel())) {
            tvTel.setText("拨打电话:" + doctorWorkInfo.get_order().getLive_store_tel());
        }
        dialog.setND_AddCustomView(v);
        dialog.setNd_IsOnTouchOutside(true);
        dialog.show();
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Code 0 replaces doctorWorkInfo with a fresh object parsed from the reply, so any local
        // changes such as the one made for code 1 are overwritten.
        if (what == 0) {
            doctorWorkInfo = AppJsonUtil.getObject(result, DoctorWorkInfo.class);
            updateViews();
        } else if (what == 1) {
            // The schedule is set to "3" locally without reloading, so the list advances to the
            // contract step as soon as the server accepts the choice.
            doctorWorkInfo.get_order().setOrder_schedule("3");
            adapter.setOrder_schedule(doctorWorkInfo.get_order().getOrder_schedule());
            adapter.notifyDataSetChanged();
        } else if (what == 2) { // 申请仲裁
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
        } else if (what == 3) { //完成确认付款
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
        } else if (what == 4) { // 确认收货
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // Receipt confirmation triggers a fresh schedule load under a loading dialog, then
            // returns early so super.onSuccess is skipped for this reply; the code-0 reply it
            // triggers does reach super.
            showLoadingDialog("");
            order.issueSchedule(demand_id, store_id, this, 0);
            return;
        }
        super.onSuccess(result, call, response, what);
    }

    private void updateViews() {
        imgvHead.setImageURI(doctorWorkInfo.get_order().getStore_avatar());
        tvName.setText(doctorWorkInfo.get_order().getMember_names());
        // The grade id is shown after a fixed prefix, so a grade of 3 displays as LV3.
        tvDoctorLevel.setText("LV" + doctorWorkInfo.get_order().getGrade_id());
        // Occupation, department and aptitude are joined with no separator between them.
        tvDoctorBrief.setText(doctorWorkInfo.get_order().getMember_occupation() + doctorWorkInfo.get_order().getMember_ks() + doctorWorkInfo.get_order().getMember_aptitude());
        tvGoodsVolume.setText("成交量：" + doctorWorkInfo.get_order().getGoods_volume() + "笔");
        tvGoodsComment.setText("好评率：" + doctorWorkInfo.get_order().getGoodsP());
        tvAptitude.setText(doctorWorkInfo.get_order().getMember_aptitude());


        // Index i here matches the i-th step added in initData, so changing that order means
        // changing these indexes too.
        list.get(0).setTime(doctorWorkInfo.get_order().getFinnshed_time());  //报名投标
        list.get(1).setTime(doctorWorkInfo.get_order().getOrder_time2());   //洽谈需求
        // Step 2's time comes from the contract, which can be absent; in that case the step keeps
        // its earlier time instead of being cleared.
        if (doctorWorkInfo.get_contract() != null) {
            list.get(2).setTime(doctorWorkInfo.get_contract().getAscertain_tj()); //签订合同 开始工作
        }
        list.get(3).setTime(doctorWorkInfo.get_order().getPayment_time());//  完成工作确认付款
        list.get(4).setTime(doctorWorkInfo.get_order().getGeval_addtime());  //  订单完成 双方互评

        // The adapter uses the server's schedule value, a string, to decide how each step is
        // drawn; notifyDataSetChanged then redraws the list with the new times.
        adapter.setOrder_schedule(doctorWorkInfo.get_order().getOrder_schedule());
        adapter.notifyDataSetChanged();

    }
}
