/*
 * Shows one appointment request and switches its page by order state, held in the static JUMP_TYPE
 * and so shared by every instance of this activity. initData reads the request id, state and
 * optional order id from the intent and builds the adapters and the evaluation dialog. Each
 * presenter reply to getOrderDoctorInfo arrives in initOrderDoctorInfo, which stores the info,
 * takes the state from its order status and calls changePage. changePage resets all panels through
 * hideAllLayout, then reveals those for the state. Confirm, appeal and evaluate successes set a
 * new state and refetch; a successful close finishes the activity.
 */
package com.altenix.medicaluser.ui.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.LookPicAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.EvaluteDialogAdapter;
import com.altenix.medicaluser.adapter.EvaluteGridAdapter;
import com.altenix.medicaluser.adapter.LookDoctorDetailGridAdapter;
import com.altenix.medicaluser.adapter.LookDoctorHireDetailAdapter;
import com.altenix.medicaluser.entity.GetCommentBean;
import com.altenix.medicaluser.entity.OrderChooseDoctorInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.OrderChooseDoctorContract;
import com.altenix.medicaluser.mvp.presenter.OrderChooseDoctorPresenterImpl;
import com.altenix.medicaluser.util.OpenLocalMapUtil;
import com.altenix.medicaluser.util.UserManger;
import com.altenix.medicaluser.widget.MyGridView;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单预约详情
 */
public class LookDoctorHireDetailAty extends BaseAty implements OrderChooseDoctorContract.View {


    /**
     * 1，未确定，2已确定，3 完成，4，评价，5，申诉中，6，关闭，7，网络错误
     */
    private static int JUMP_TYPE = 1;


    /**
     * These fields are written directly by the generated ViewBinder, so they stay package-private.
     * They are null after unbind.
     */
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle; //标题
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;    //头
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_desc)
    TextView tvDesc; // 描述
    @Bind(R.id.tv_time)
    TextView tvTime; // 预约时间
    @Bind(R.id.recyclerView_img)
    RecyclerView recyclerViewImg; //患者图片列表
    @Bind(R.id.imgv_open_more)
    ImageView imgvOpenMore; // 更多打开
    @Bind(R.id.tv_call_service)
    TextView tvCallService; //联系客服
    @Bind(R.id.tv_down_time)
    TextView tvDownTime; // 倒计时
    @Bind(R.id.sdv_doctor_face)
    SimpleDraweeView sdvDoctorFace;
    @Bind(R.id.tv_doctor_score)
    TextView tvDoctorScore;
    @Bind(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @Bind(R.id.tv_doctor_aptitude)
    TextView tvDoctorAptitude;
    @Bind(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @Bind(R.id.tv_doctor_office)
    TextView tvDoctorOffice;
    @Bind(R.id.rl_frame)
    RelativeLayout rlFrame;
    @Bind(R.id.tv_go_hosiptal)
    TextView tvGoHosiptal;
    @Bind(R.id.tv_doctor_price)
    TextView tvDoctorPrice;
    @Bind(R.id.tv_look_doctor_time)
    TextView tvLookDoctorTime; // 预约时间
    @Bind(R.id.ll_hire_layout)
    LinearLayout llHireLayout;
    @Bind(R.id.tv_pay_down_time)
    TextView tvPayDownTime;  // 支付倒计时
    @Bind(R.id.ll_hire_layout2)
    LinearLayout llHireLayout2;
    @Bind(R.id.tv_look_doctor_down_hour)
    TextView tvLookDoctorDownHour; //  看医生倒计时 小时
    @Bind(R.id.tv_look_doctor_down_minute)
    TextView tvLookDoctorDownMinute; // 看医生倒计时 分钟
    @Bind(R.id.tv_look_doctor_hint)
    TextView tvLookDoctorHint;
    @Bind(R.id.jump_type4)
    LinearLayout jumpType4; //已确定，可以继续看医生，申诉
    @Bind(R.id.fbtn_appeal)
    FButton fbtnAppeal; // 申诉
    @Bind(R.id.fbtn_confirm_completed)
    FButton fbtnConfirmCompleted; // 确定完成 jumpType4
    @Bind(R.id.jump_type5)
    LinearLayout jumpType5;
    @Bind(R.id.tv_look_appeal_content)
    TextView tvLookAppealContent;
    @Bind(R.id.jump_type6)
    LinearLayout jumpType6; // 查看申诉
    /**
     * Bound to the layout id gridview. The evaluation dialog has its own gridview id in a
     * separately inflated layout, which commitEvaluate stores in gridViewDialog instead.
     */
    @Bind(R.id.gridview)
    MyGridView gridviewEvaluate;
    @Bind(R.id.tv_huan)
    TextView tvHuan; // 换一换
    @Bind(R.id.rating_bar)
    RatingBar ratingBar; // 评星
    @Bind(R.id.jump_type8)
    LinearLayout jumpType8;
    @Bind(R.id.jump_type7)
    LinearLayout jumpType7; // 评论
    @Bind(R.id.jump_type9)
    LinearLayout jumpType9; // 已关闭
    @Bind(R.id.fbtn_again_look_doctor)
    FButton fbtnAgainLookDoctor;// jumpType7 再来一单
    @Bind(R.id.fbtn_evaluate)
    FButton fbtnEvaluate;// jumpType7 评价
    @Bind(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @Bind(R.id.ll_hirelayout_doctor)
    LinearLayout llHireLayoutDoctor;
    @Bind(R.id.tv_order_status_title)
    TextView tvOrderStatusTitle;  // 订单状态
    @Bind(R.id.fbtn_go_pay)
    FButton fbtnGoPay;
    @Bind(R.id.ll_hire_layout3)
    LinearLayout llHireLayout3;
    @Bind(R.id.recyclerView_doctor)
    RecyclerView recyclerViewDoctor;   // 看医生的信息
    @Bind(R.id.rl_doctor_layout)
    RelativeLayout rlDoctorLayout;  // 医生信息
    @Bind(R.id.ll_hire_status_layout)
    LinearLayout llHireStatusLayout;
    @Bind(R.id.ll_network_error)
    LinearLayout llNetWorkError; // 加载错误


    /**
     * Backing list of mImageGridAdapter. changePage clears and refills this same list so the
     * adapter keeps its reference, and the image click listener indexes into it by position.
     */
    private List<String> mImageData;
    private LookDoctorDetailGridAdapter mImageGridAdapter;  //图片

    /**
     * Shows the candidate doctors; changePage hides it in states 2 to 5, when the single doctor
     * card replaces it.
     */
    private LookDoctorHireDetailAdapter mDoctorDataAdapter;  // 医生列表
    /**
     * Backing list of mDoctorDataAdapter, refilled in place from the info's store list on every
     * changePage.
     */
    private List<OrderChooseDoctorInfo.StoreBean> mDoctorData;

    /**
     * Built on the first callPhone and reused afterwards.
     */
    private MaterialDialog callTelDialog;
    /**
     * Created in initData through commitEvaluate, so it is set before any click can reach
     * fbtnEvaluate. commitEvaluateInfoSuccess dismisses it.
     */
    private FormBotomDialogBuilder evaluateBottomDialog;  // 底部弹出评价菜单
    private FormBotomDialogBuilder goHospitalBottomDialog;// 地图提示框
    /**
     * Created on the first commitAppeal and reused afterwards, so typed text stays between
     * openings. commitAppealInfo dismisses it after a successful submit.
     */
    private AlertDialog bottomDialog; // 底部申诉弹窗
    /**
     * Sent with every getOrderDoctorInfo and closeHireOrder call. It stays empty only when the
     * intent carries no extras.
     */
    private String demandId = "";  //需求Id 用来请求订单详情
    /**
     * Starts from the intent and is replaced by each fetched info's order id when that id is
     * non-empty. Confirm, appeal and evaluate requests all send it.
     */
    private String orderId = ""; //订单Id 用来请求用户的具体操作
    private OrderChooseDoctorPresenterImpl mOrderChooseDoctorPresenterImpl;
    /**
     * True until the first hideProgress. Only the first load uses the full-page loading view;
     * later requests use a dialog.
     */
    private boolean firstLoad = true;
    private OrderChooseDoctorInfo doctorInfo;
    /**
     * Step-1 countdown. changePage creates it only in sub-state "0" and only when none exists, and
     * cancels it in any state above 1. onDestroy cancels it too.
     */
    private MyCount myCount; // 倒计时
    /**
     * Grid inside the evaluation dialog. commitEvaluate must assign it before initData sets
     * tagAdapter on it.
     */
    private GridView gridViewDialog;
    private EvaluteDialogAdapter tagAdapter;
    /**
     * Backing list of tagAdapter, filled by getEvaluateLabel. The submit button reads each entry's
     * selection flag.
     */
    private List<GetCommentBean> tagList;
    private EvaluteGridAdapter evaluteGridAdapter;
    private List<String> evaluateData;
    /**
     * Whole stars from the dialog's rating bar, e.g. 3.5 becomes 3. It stays 0 if the user never
     * touches the bar.
     */
    private int userScore = 0;   //用户评价的评分
    private String userContent = "";  // 用户评价的内容
    /**
     * Set from the doctor's occupation field in states 2 to 5 and passed to both map buttons in
     * showDialog. It stays empty until such a state has been shown.
     */
    private String searchHospitalName = "";  //  搜索医院
    /**
     * False during the first onResume, so that pass sends no request. Every later resume refetches
     * with the current JUMP_TYPE.
     */
    private boolean isOnResume = false;


    @Override
    protected int getLayoutID() {
        return R.layout.order_look_doctor_detail_aty1;
    }


    /**
     * Order matters here. commitEvaluate must run before gridViewDialog.setAdapter because it
     * assigns gridViewDialog. The presenter is created last, so nothing earlier in this method may
     * call it. Without extras the toolbar is not set up and JUMP_TYPE keeps its previous value.
     */
    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            demandId = getIntent().getExtras().getString("demandId");
            // Bundle.getInt yields 0 when jumpType is missing, and changePage's switch has no case
            // for 0.
            JUMP_TYPE = getIntent().getExtras().getInt("jumpType");
            if (getIntent().hasExtra("orderId"))
                orderId = getIntent().getExtras().getString("orderId");
            // States 3 and 4 get a plain toolbar. Every other state gets the delete icon, whose
            // click (set in initMultiClick) offers to close the order.
            if (JUMP_TYPE == 3 || JUMP_TYPE == 4)
                initToolbar(mToolbar, "预约详情");
            else
                initToolbar(mToolbar, "预约详情", R.drawable.imgv_order_delete, "");
        }
        mImageData = new ArrayList<>();
        mImageGridAdapter = new LookDoctorDetailGridAdapter(R.layout.home_look_doctor_grid_item, mImageData);
        // Three columns, so a fourth image starts a second row. This is why initOrderDoctorInfo
        // shows the expand toggle only past three images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewImg.setLayoutManager(gridLayoutManager);
        recyclerViewImg.setAdapter(mImageGridAdapter);
        mDoctorData = new ArrayList<>();
        mDoctorDataAdapter = new LookDoctorHireDetailAdapter(R.layout.order_look_doctor_hire_item, mDoctorData);
        setLinearVertcailAdapter(mDoctorDataAdapter, recyclerViewDoctor, true);
        recyclerViewDoctor.setHasFixedSize(true);
        commitEvaluate();
        tagList = new ArrayList<>();
        tagAdapter = new EvaluteDialogAdapter(this, tagList, R.layout.evaluate_tag_item);
        gridViewDialog.setAdapter(tagAdapter);
        evaluateData = new ArrayList<>();
        evaluteGridAdapter = new EvaluteGridAdapter(this, evaluateData, R.layout.evaluate_tag_item);
        gridviewEvaluate.setAdapter(evaluteGridAdapter);
        mOrderChooseDoctorPresenterImpl = new OrderChooseDoctorPresenterImpl(this);

    }

    /**
     * Request code 200 matches the pay button's startActivityForResult. A result carrying
     * paySuccess moves to state 2 and refetches, so the page renders the paid view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("paySuccess")) {
                JUMP_TYPE = 2;
                mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestData() {
        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
    }

    /**
     * State 7 makes changePage show the error panel. When no info has been loaded yet,
     * changePage's no-info branch shows the same panel.
     */
    @Override
    protected void netWorkFailure() {
        JUMP_TYPE = 7;
        changePage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isOnResume)
            mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
        isOnResume = true;
    }

    @Override
    protected void initMultiClick() {
        // The right toolbar icon asks before closing. Only the positive button sends
        // closeHireOrder, and its success callback finishes the activity.
        addToolBarRightClickListener(new BaseAty.ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                new MaterialDialog.Builder(LookDoctorHireDetailAty.this)
                        .content("是否要关闭这个订单？")
                        .positiveText(R.string.app_dialog_confirm)
                        .negativeText(R.string.app_dialog_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                mOrderChooseDoctorPresenterImpl.closeHireOrder(UserManger.getId(), demandId);
                            }
                        })
                        .show();
            }
        });


        // 跳转查看大图
        mImageGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped image's string from mImageData to LookPicAty under the key
                // uri.
                Bundle bundle = new Bundle();
                bundle.putString("uri", mImageData.get(position));
                startActivity(LookPicAty.class, bundle);
            }
        });

        // Selected means collapsed. Starting unselected keeps the image grid visible, and each
        // click flips both the grid and the flag.
        imgvOpenMore.setSelected(false);
        imgvOpenMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (imgvOpenMore.isSelected()) {
                    recyclerViewImg.setVisibility(View.VISIBLE);
                    imgvOpenMore.setSelected(false);
                } else {
                    recyclerViewImg.setVisibility(View.GONE);
                    imgvOpenMore.setSelected(true);
                }
            }
        });

        tvCallService.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                callPhone();
            }
        });

        // Needs a loaded info with a non-empty order id; otherwise the click only shows a toast.
        fbtnGoPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (doctorInfo != null) {
                    if (!Toolkit.isEmpty(doctorInfo.getOrder_id())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", doctorInfo.getOrder_id());
                        // The demand id, order id and detail type are also kept in global
                        // AppConfig fields besides the bundle extra.
                        AppConfig.DEMAND_ID = demandId;
                        AppConfig.ORDER_ID = doctorInfo.getOrder_id();
                        AppConfig.ORDER_DETAIL_TYPE = 1;
                        // onActivityResult checks request code 200 to pick up the payment result.
                        startActivityForResult(PayAty.class, bundle, 200);
                    } else {
                        showToast("订单Id为空");
                    }
                } else {
                    showToast("订单异常，请刷新页面");
                }

            }
        });


        fbtnAppeal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitAppeal();
            }
        });
        // 确认完成
        fbtnConfirmCompleted.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sends the current orderId. confirmLookDoctorSuccess then takes the new state
                // from the server's result.
                mOrderChooseDoctorPresenterImpl.confirmLookDoctorInfo(UserManger.getId(), orderId);
            }
        });

        fbtnAgainLookDoctor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });

        // 打评价框
        fbtnEvaluate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // initData has already built evaluateBottomDialog through commitEvaluate, so this
                // shows that dialog.
                if (evaluateBottomDialog != null)
                    evaluateBottomDialog.show();
                else
                    commitEvaluate();
            }
        });

        // Opens the map chooser, which searches for the hospital name stored by changePage.
        tvGoHosiptal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showDialog();
            }
        });
    }


    /**
     * The first request uses the full-page loading view and later ones a dialog. hideProgress must
     * close the same kind, which is why firstLoad is cleared there and not here.
     */
    @Override
    public void showProgress(String loadMsg) {
        if (firstLoad)
            showLoadingContent();
        else
            showLoadingDialog(loadMsg);
    }

    @Override
    public void hideProgress() {
        if (firstLoad)
            dismissLoadingContent();
        else
            dismissLoadingDialog();
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Runs after each successful detail fetch. It replaces the stored info and state, so
     * everything changePage draws comes from the latest reply.
     */
    @Override
    public void initOrderDoctorInfo(OrderChooseDoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        if (!Toolkit.isEmpty(doctorInfo.getOrder_id())) {
            orderId = doctorInfo.getOrder_id();
        }
        if (!Toolkit.isEmpty(doctorInfo.getOrder_status())) {
            // Integer.valueOf throws NumberFormatException on a non-numeric status. An empty
            // status falls back to state 1.
            JUMP_TYPE = Integer.valueOf(doctorInfo.getOrder_status());
        } else {
            JUMP_TYPE = 1;
        }
        Logger.i("刷新时的JUMP_TYPE", JUMP_TYPE + "");
        // More than three images need a second row of the three-column grid, so only then is the
        // expand toggle shown. For example, 4 images show it and 3 hide it.
        if (doctorInfo.getImage1().size() > 3) {
            imgvOpenMore.setVisibility(View.VISIBLE);
        } else {
            imgvOpenMore.setVisibility(View.GONE);
        }
        changePage();
    }

    @Override
    public void closeOrder() {

    }

    /**
     * The presenter calls this once closeHireOrder succeeds; leaving the screen is the only
     * reaction.
     */
    @Override
    public void closeHireOrder() {
        finish();
    }

    /**
     * Reachable only through the dialog's submit button, so bottomDialog exists here. After
     * dismissing it, the page moves to state 5 and refetches.
     */
    @Override
    public void commitAppealInfo() {
        Logger.i("提交申诉成功");
        bottomDialog.dismiss();
        JUMP_TYPE = 5;
        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
    }

    @Override
    public void confirmLookDoctorSuccess(UpLoadImgResult result) {
        // The server-returned type becomes the state sent with the refetch. A non-numeric type
        // throws NumberFormatException.
        JUMP_TYPE = Integer.valueOf(result.getType());
        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
    }

    @Override
    public void commitEvaluateInfoSuccess(UpLoadImgResult result) {
        JUMP_TYPE = Integer.valueOf(result.getType());
        // Disabling the button blocks a second evaluation until the refetch re-renders the page.
        fbtnEvaluate.setEnabled(false);
        evaluateBottomDialog.dismiss();
        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
    }

    /**
     * Replies to the change-tags request from the evaluation dialog. The list is replaced in place
     * so tagAdapter keeps its reference.
     */
    @Override
    public void getEvaluateLabel(List<GetCommentBean> result) {
        tagList.clear();
        tagList.addAll(result);
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Draws the page for JUMP_TYPE from doctorInfo. It always starts from hideAllLayout's
     * baseline, so each state only reveals or overrides what it needs. A state outside 1 to 7
     * keeps that baseline.
     */
    void changePage() {
        hideAllLayout();
        if (doctorInfo != null) {
            // 订单时间
            if (Toolkit.isEmpty(doctorInfo.getDemand_time()))
                tvTime.setText("暂未选择时间");
            else
                tvTime.setText(doctorInfo.getDemand_time());
            // 订单描述
            if (Toolkit.isEmpty(doctorInfo.getDemand_content()))
                tvDesc.setText("暂无描述");
            else
                tvDesc.setText(doctorInfo.getDemand_content());
            // 图片列表加载
            mImageData.clear();
            // The same list object backs the image grid, so notifying after the refill is enough
            // to redraw it.
            mImageData.addAll(doctorInfo.getImage1());
            mImageGridAdapter.notifyDataSetChanged();
            // 医生列表
            mDoctorData.clear();
            mDoctorData.addAll(doctorInfo.getStore());
            mDoctorDataAdapter.notifyDataSetChanged();

            // 医生信息展示
            if (JUMP_TYPE > 1 && JUMP_TYPE < 6) {
                // States 2 to 5 replace the doctor list with the chosen doctor's card, and swap
                // the price for the go-to-hospital link.
                rlDoctorLayout.setVisibility(View.VISIBLE);
                recyclerViewDoctor.setVisibility(View.GONE);
                if (!Toolkit.isEmpty(doctorInfo.getStore_avatar()))  // 头像
                    sdvDoctorFace.setImageURI(doctorInfo.getStore_avatar());
                // 信用分
                if (!Toolkit.isEmpty(doctorInfo.getStore_desccredit()))
                    tvDoctorScore.setText(Double.valueOf(doctorInfo.getStore_desccredit()) + "");
                // 姓名
                if (!Toolkit.isEmpty(doctorInfo.getMember_names()))
                    tvDoctorName.setText(doctorInfo.getMember_names());
                // 认证
                if (!Toolkit.isEmpty(doctorInfo.getMember_aptitude()))
                    tvDoctorAptitude.setText(doctorInfo.getMember_aptitude());
                // 医院
                if (!Toolkit.isEmpty(doctorInfo.getMember_occupation()))
                    tvDoctorHospital.setText(doctorInfo.getMember_occupation());
                // 科室
                if (!Toolkit.isEmpty(doctorInfo.getMember_ks()))
                    tvDoctorOffice.setText(doctorInfo.getMember_ks());

                if (!Toolkit.isEmpty(doctorInfo.getMember_occupation()))
                    searchHospitalName = doctorInfo.getMember_occupation();
                tvGoHosiptal.setVisibility(View.VISIBLE);
                tvDoctorPrice.setVisibility(View.GONE);
            }

            // Any state past 1 stops the step-1 timer and clears myCount, so returning to state 1
            // starts a new one.
            if (JUMP_TYPE > 1 && myCount != null) {
                myCount.cancel();
                myCount = null;
            }

            // State 1 is the only case that can start a timer. States with no case here keep the
            // baseline from hideAllLayout.
            switch (JUMP_TYPE) {
                case 1:  // 等待医生确认
                    Logger.i("进入步骤1");
                    // Count_down_desc picks the step-1 sub-state. "0" runs the countdown in
                    // tvDownTime, "2" reveals the payment rows with the appointment time, and "3"
                    // reveals llHireLayout3. Every sub-state except "0" shows the customer-service
                    // link, including an empty value.
                    if (!Toolkit.isEmpty(doctorInfo.getCount_down_desc())) {
                        if (doctorInfo.getCount_down_desc().equals("0")) {
                            // 分钟
                            tvDownTime.setVisibility(View.VISIBLE);
                            tvCallService.setVisibility(View.GONE);

                            // Count_down is read as an end time in epoch seconds. The timer runs
                            // for its milliseconds minus now: a now of 5,000,000 ms and a
                            // Count_down of 5600 give 600,000 ms, ten minutes.
                            Long currentMill = System.currentTimeMillis(); // 当前时间的毫秒值
                            Long endMill = Long.parseLong(doctorInfo.getCount_down()) * 1000;
                            // The timer is created only when none exists; later refreshes in step
                            // 1 keep its end time even if Count_down changes.
                            if (myCount == null) {
                                // A past end time gives a non-positive duration. CountDownTimer
                                // then finishes at once, and onFinish hides the countdown.
                                myCount = new MyCount(endMill - currentMill, 1000);
                                myCount.start();
                            }
                            Logger.i("currentMill", currentMill + "--");

                        } else if (doctorInfo.getCount_down_desc().equals("1")) {
                            tvDownTime.setVisibility(View.GONE);
                            tvCallService.setVisibility(View.VISIBLE);
                        } else if (doctorInfo.getCount_down_desc().equals("2")) {
                            tvDownTime.setVisibility(View.GONE);
                            tvCallService.setVisibility(View.VISIBLE);
                            // Sub-state "2": the doctor has accepted and payment is due, so the
                            // appointment time and pay rows appear.
                            llHireLayout.setVisibility(View.VISIBLE);
                            llHireLayout2.setVisibility(View.VISIBLE);
                            tvLookDoctorTime.setText(doctorInfo.getDemand_time());
                            tvOrderStatusTitle.setText("医生已接诊，请前往支付");
                        } else if (doctorInfo.getCount_down_desc().equals("3")) {
                            tvDownTime.setVisibility(View.GONE);
                            tvCallService.setVisibility(View.VISIBLE);
                            llHireLayout.setVisibility(View.GONE);
                            llHireLayout2.setVisibility(View.GONE);
                            llHireLayout3.setVisibility(View.VISIBLE);
                        } else {
                            tvDownTime.setVisibility(View.GONE);
                            tvCallService.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvDownTime.setVisibility(View.GONE);
                        tvCallService.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:  // 已支付
                    Logger.i("进入步骤1" + "2");
                    jumpType4.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    tvLookDoctorHint.setText("到院就诊时，请携带好医保卡，身份证，以及其他就诊资料");
                    tvOrderStatusTitle.setText("等待就诊");

                    // 就诊倒计时
                    if (!Toolkit.isEmpty(doctorInfo.getCount_down())) {
                        // Here Count_down is hours and minutes split on a colon, unlike the
                        // seconds value of step 1. For example, "5:30" puts 5 and 30 in the hour
                        // and minute views, while "5:00" hides the jumpType4 panel.
                        String[] time = doctorInfo.getCount_down().split(":");
                        if (!time[1].equals("00")) {
                            tvLookDoctorDownHour.setText(time[0] + "");
                            tvLookDoctorDownMinute.setText(time[1] + "");
                            jumpType4.setVisibility(View.VISIBLE);
                        } else {
                            jumpType4.setVisibility(View.GONE);
                        }

                    } else {
                        jumpType4.setVisibility(View.GONE);
                    }
                    // Only Count_down_desc "1" opens the appeal panel. complaint_id "1" greys out
                    // and disables the appeal button, and any other non-empty value enables it.
                    // appeal_desc "1" shows the button and any other non-empty value hides it.
                    // Empty values leave the button as an earlier render set it.
                    if (!Toolkit.isEmpty(doctorInfo.getCount_down_desc()) && !Toolkit.isEmpty(doctorInfo.getCount_down_desc()))
                        if (doctorInfo.getCount_down_desc().equals("1")) { // 显示 申诉
                            jumpType5.setVisibility(View.VISIBLE);
                            if (!Toolkit.isEmpty(doctorInfo.getComplaint_id())) {
                                if (!Toolkit.isEmpty(doctorInfo.getComplaint_id()))
                                    if (doctorInfo.getComplaint_id().equals("1")) {
                                        fbtnAppeal.setEnabled(false);
                                        fbtnAppeal.setTextColor(getResources().getColor(R.color.text_light_black));
                                    } else {
                                        fbtnAppeal.setEnabled(true);
                                        fbtnAppeal.setTextColor(getResources().getColor(R.color.text_white));
                                    }
                                if (!Toolkit.isEmpty(doctorInfo.getAppeal_desc()))
                                    if (doctorInfo.getAppeal_desc().equals("1"))
                                        fbtnAppeal.setVisibility(View.VISIBLE);
                                    else
                                        fbtnAppeal.setVisibility(View.GONE);
                            }
                        }
                    break;
                case 3:  // 完成，评价
                    recyclerViewDoctor.setVisibility(View.GONE);
                    Logger.i("进入步骤3");
                    jumpType7.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    tvOrderStatusTitle.setText("就诊完成");
                    // 加载查看评论
                    tagList.clear();
                    // Loads the info's comment list into the evaluation dialog's adapter, so the
                    // dialog offers those tags.
                    tagAdapter.addAll(doctorInfo.getGetComment());
                    tagAdapter.notifyDataSetChanged();
                    break;
                // State 4 is read-only. It shows the submitted tags and score, turns the rating
                // bar into an indicator and greys out the evaluate button.
                case 4: // 评价
                    Logger.i("进入步骤4");
                    recyclerViewDoctor.setVisibility(View.GONE);
                    jumpType7.setVisibility(View.VISIBLE);
                    jumpType8.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    tvOrderStatusTitle.setText("就诊完成");
                    // 加载评价标签
                    evaluateData.clear();
                    evaluateData.addAll(doctorInfo.getUser_ping());
                    // Setting the adapter again, instead of notifying it, makes the grid rebuild
                    // from the refilled evaluateData.
                    gridviewEvaluate.setAdapter(evaluteGridAdapter);
                    tvHuan.setVisibility(View.GONE);
                    if (!Toolkit.isEmpty(doctorInfo.getUser_score())) {
                        // Float.valueOf throws on a non-numeric score. An empty score leaves the
                        // rating bar untouched.
                        ratingBar.setRating(Float.valueOf(doctorInfo.getUser_score()));
                        ratingBar.setIsIndicator(true);
                    }
                    fbtnEvaluate.setEnabled(false);
                    fbtnEvaluate.setButtonColor(getResources().getColor(R.color.divider_color));
                    break;
                case 5: // 查看申诉
                    Logger.i("进入步骤5");
                    llHireStatusLayout.setVisibility(View.GONE);
                    jumpType6.setVisibility(View.VISIBLE);
                    tvLookAppealContent.setText(Html.fromHtml("<a href='https://appeal.example'>点击查看>></a>"));
                    // Html.fromHtml renders the anchor, and LinkMovementMethod makes it respond to
                    // taps. Without the movement method the text shows but taps do nothing.
                    tvLookAppealContent.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 6: // 已关闭
                    llHireStatusLayout.setVisibility(View.GONE);
                    jumpType9.setVisibility(View.VISIBLE);
                    break;
                case 7: // 网络错误
                    llNetWorkError.setVisibility(View.VISIBLE);
                    llHireStatusLayout.setVisibility(View.GONE);
                    break;
            }
        } else { // 异常退回
            // Without loaded info, state 7 shows the network error panel. Any other state is drawn
            // as a closed order with the doctor section hidden.
            if (JUMP_TYPE == 7) {
                llNetWorkError.setVisibility(View.VISIBLE);
                llHireStatusLayout.setVisibility(View.GONE);
            } else {
                jumpType9.setVisibility(View.VISIBLE);
                llHireLayoutDoctor.setVisibility(View.GONE);
            }
        }
    }

    // 申述弹窗
    void commitAppeal() {
        // Builds the appeal dialog once and afterwards only shows it again.
        if (bottomDialog != null) {
            bottomDialog.show();
        } else {
            bottomDialog = new AlertDialog.Builder(LookDoctorHireDetailAty.this).create();
            // show() runs before setContentView because AlertDialog installs its own content when
            // first shown, which would replace a layout set earlier.
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            window.setContentView(R.layout.order_commit_appeal_dialog);
            window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            WindowManager.LayoutParams params =
                    window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置dialog宽度为屏幕的
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Asks for the keyboard to appear with the dialog. Assigning flags replaces the
            // window's existing flags with the dim flag alone.
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.dialog_tran);
            // 去掉dialog的默认背景
            window.setBackgroundDrawableResource(android.R.color.transparent);

            final TextView tvContentLength = (TextView) window.findViewById(R.id.tv_content_length);
            final EditText editInputContent = (EditText) window.findViewById(R.id.edit_input_content);
            editInputContent.setFocusable(true);
            editInputContent.setFocusableInTouchMode(true);

            editInputContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Shows the typed length out of 300, e.g. 12 characters show 12/300. This
                    // listener does not enforce the limit.
                    tvContentLength.setText(editable.length() + "/300");
                }
            });

            window.findViewById(R.id.fbtn_commit_appeal).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The dialog stays open until commitAppealInfo reports success. The text and
                    // orderId are read at click time.
                    mOrderChooseDoctorPresenterImpl.commitAppealInfo(UserManger.getId(), orderId, editInputContent.getText().toString());
                    Logger.i("提交申诉");
                }
            });
        }

    }

    // 评价框
    void commitEvaluate() {
        // Each call builds a new dialog and replaces both evaluateBottomDialog and gridViewDialog.
        // initData calls it before wiring tagAdapter to the grid.
        evaluateBottomDialog = new FormBotomDialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.order_evaluate_dialog, null);
        evaluateBottomDialog.setFB_AddCustomView(view);
        gridViewDialog = (GridView) view.findViewById(R.id.gridview);
        view.findViewById(R.id.tv_huan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for a fresh tag set, which is delivered to getEvaluateLabel.
                mOrderChooseDoctorPresenterImpl.getEvaluateLabel();

            }
        });

        view.findViewById(R.id.fbtn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the names of selected tags with commas.
                userContent = "";
                // With tags A, B and C where A and C are selected, userContent becomes A,C. With
                // none selected it stays empty.
                for (int i = 0; i < tagList.size(); i++) {
                    if (tagList.get(i).is_sel()) {
                        if (TextUtils.isEmpty(userContent))
                            userContent = tagList.get(i).getEname();
                        else
                            userContent = userContent + "," + tagList.get(i).getEname();
                    }
                }
                // Closes the dialog right after sending. commitEvaluateInfoSuccess dismisses it
                // again and moves to the server's state.
                mOrderChooseDoctorPresenterImpl.commitEvaluateInfo(UserManger.getId(), orderId, userScore + "", userContent);
                evaluateBottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.imgv_cancle).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                evaluateBottomDialog.dismiss();
            }
        });

        // This local rating bar belongs to the dialog. It shadows the page's ratingBar field,
        // which state 4 uses only for display.
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast drops the fraction, so 4.5 stars records 4.
                userScore = (int) rating;
            }
        });
    }


    /**
     * Resets to the step-1 look. The doctor list, status section and call-service link are shown,
     * the status title is reset, and every state panel, the doctor card, the countdown and the
     * error panel are hidden. changePage relies on this so panels from an earlier state do not
     * stay visible.
     */
    private void hideAllLayout() {
        tvDoctorPrice.setVisibility(View.VISIBLE);
        llHireLayoutDoctor.setVisibility(View.VISIBLE);
        llHireStatusLayout.setVisibility(View.VISIBLE);
        llNetWorkError.setVisibility(View.GONE);
        tvOrderStatusTitle.setText("等待医生确认订单");
        recyclerViewDoctor.setVisibility(View.VISIBLE);
        tvCallService.setVisibility(View.VISIBLE);
        rlDoctorLayout.setVisibility(View.GONE);
        tvDownTime.setVisibility(View.GONE);
        tvGoHosiptal.setVisibility(View.GONE);
        llHireLayout.setVisibility(View.GONE);
        llHireLayout2.setVisibility(View.GONE);
        llHireLayout3.setVisibility(View.GONE);
        jumpType4.setVisibility(View.GONE);
        jumpType5.setVisibility(View.GONE);
        jumpType6.setVisibility(View.GONE);
        jumpType7.setVisibility(View.GONE);
        jumpType8.setVisibility(View.GONE);
        jumpType9.setVisibility(View.GONE);
        llBottomLayout.setVisibility(View.GONE);
        llBottomLayout.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views of a destroyed activity. The
        // presenter's subscriptions are released afterwards.
        if (myCount != null)
            myCount.cancel();
        mOrderChooseDoctorPresenterImpl.onUnsubscribe();
    }

    /**
     * Builds the call dialog once. Each row opens the dialer with a fixed number through
     * ACTION_DIAL, which only prefills the dialer, and then closes the dialog.
     */
    void callPhone() {
        if (callTelDialog != null) {
            callTelDialog.show();
        } else { //拨打电话
            callTelDialog = new MaterialDialog.Builder(LookDoctorHireDetailAty.this)
                    .customView(R.layout.home_call_server_phone_dialog, false)
                    .show();
            callTelDialog.setCanceledOnTouchOutside(true);
            View customeView = callTelDialog.getCustomView();
            customeView.findViewById(R.id.rl_call_tel1).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000001"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    callTelDialog.dismiss();
                }
            });
            customeView.findViewById(R.id.rl_call_tel2).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000002"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    callTelDialog.dismiss();
                }
            });
            customeView.findViewById(R.id.imgv_close_dialog).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    callTelDialog.dismiss();
                }
            });
            callTelDialog.show();
        }
    }


    /**
     * Builds the map chooser once. The first two buttons pass searchHospitalName to
     * OpenLocalMapUtil's two map routines, and the third closes the sheet. The name is read at
     * click time, so a later changePage updates what is searched.
     */
    public void showDialog() {
        if (goHospitalBottomDialog != null)
            goHospitalBottomDialog.show();
        else {
            goHospitalBottomDialog = new FormBotomDialogBuilder(this);
            View customView = getLayoutInflater().inflate(R.layout.choose_photo_layout1, null, false);
            goHospitalBottomDialog.setFB_AddCustomView(customView);
            goHospitalBottomDialog.setCanceledOnTouchOutside(true);

            ((TextView) goHospitalBottomDialog.findViewById(R.id.fbtn_one)).setText("百度地图");
            ((TextView) goHospitalBottomDialog.findViewById(R.id.fbtn_two)).setText("高德地图");
            ((TextView) goHospitalBottomDialog.findViewById(R.id.fbtn_two)).setTextColor(Color.BLACK);
            ((TextView) goHospitalBottomDialog.findViewById(R.id.fbtn_three)).setTextColor(getResources().getColor(R.color.text_light_black));
            goHospitalBottomDialog.findViewById(R.id.divider_height_1).setVisibility(View.GONE);
            goHospitalBottomDialog.findViewById(R.id.fbtn_one).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Logger.i("name", searchHospitalName);
                    OpenLocalMapUtil.openBDMap(LookDoctorHireDetailAty.this, "我的位置", searchHospitalName);
                }
            });
            goHospitalBottomDialog.findViewById(R.id.fbtn_two).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Logger.i("name", searchHospitalName);
                    OpenLocalMapUtil.openGDMap(LookDoctorHireDetailAty.this, "我的位置", searchHospitalName);
                }
            });
            goHospitalBottomDialog.findViewById(R.id.fbtn_three).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    goHospitalBottomDialog.dismiss();
                }
            });
            goHospitalBottomDialog.show();
        }
    }


    /**
     * Step-1 countdown. On each one-second tick it formats the remaining time according to the
     * current info's Count_down_desc.
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            SimpleDateFormat sd = new SimpleDateFormat("HH:mm:ss");
            if (doctorInfo != null && !Toolkit.isEmpty(doctorInfo.getCount_down_desc()))
                if (doctorInfo.getCount_down_desc().equals("0")) {
                    // Sub-state "0" drops the hour field and its colon and prefixes 00:, so only
                    // minutes and seconds come from the remaining time. Where the zone offset is
                    // whole hours, 125,000 ms shows as 00:02:05.
                    tvDownTime.setText("00:" + sd.format(new Date(millisUntilFinished)).replace(sd.format(new Date(millisUntilFinished)).substring(0, 3), ""));
                } else if (doctorInfo.getCount_down_desc().equals("2")) {
                    // Sub-state "2" writes hours, minutes and seconds of the remaining time into
                    // tvPayDownTime, using the default time zone.
                    if (millisUntilFinished / 1000 > 3600) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        tvPayDownTime.setText(sdf.format(new Date(millisUntilFinished)));
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        tvPayDownTime.setText(sdf.format(new Date(millisUntilFinished)));
                    }
                }
        }

        /**
         * When time runs out, the countdown gives way to the call-service link and the pay row is
         * hidden.
         */
        @Override
        public void onFinish() {

            tvDownTime.setVisibility(View.GONE);
            tvCallService.setVisibility(View.VISIBLE);
            llHireLayout2.setVisibility(View.GONE);
        }
    }


}
