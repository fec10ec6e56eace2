/*
 * Shows one medical-visit demand and switches its layout among numbered stages held in the static
 * JUMP_TYPE field. initData reads the demand id, the stage and an optional order id from the
 * intent, builds the image grid, the doctor list and the evaluate dialog, and then creates the
 * presenter. getOrderDoctorInfo fetches the demand. Its callback, initOrderDoctorInfo, stores the
 * result in doctorInfo, takes the stage from order_status, and calls changePage to show the
 * sections for that stage. Confirming the visit, appealing and evaluating go through the
 * presenter; their success callbacks set JUMP_TYPE and fetch again, so the page is redrawn from
 * fresh data. Closing the order finishes the screen instead.
 */
package com.altenix.medicaluser.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.altenix.medicaluser.adapter.LookDoctorDetailAdapter;
import com.altenix.medicaluser.adapter.LookDoctorDetailGridAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself to the presenter in initData, so the contract methods below are where
 * request results come back into this screen.
 */
public class LookDoctorDemandDetailAty extends BaseAty implements OrderChooseDoctorContract.View {

    @Bind(R.id.tv_go_hosiptal)
    TextView tvGoHosiptal;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_office)
    TextView tvOffice;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @Bind(R.id.imgv_open_more)
    ImageView imgvOpenMore;
    @Bind(R.id.tv_doctor_number)
    TextView tvDoctorNumber;
    @Bind(R.id.recyclerView_doctor)
    RecyclerView recyclerViewDoctor;
    @Bind(R.id.tv_look_doctor_title)
    TextView tvLookDoctorTitle;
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
    @Bind(R.id.fbtn_evaluate)
    FButton fbtnEvaluate;
    @Bind(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @Bind(R.id.fbtn_confirm_completed)
    FButton fbtnConfirmCompleted;
    @Bind(R.id.fbtn_appeal)
    FButton fbtnAppeal;
    @Bind(R.id.fbtn_again_look_doctor)
    FButton fbtnAgainLookDoctor;
    @Bind(R.id.jump_type1)
    RelativeLayout jumpType1;
    @Bind(R.id.jump_type3)
    LinearLayout jumpType3;
    @Bind(R.id.jump_type4)
    LinearLayout jumpType4;
    @Bind(R.id.jump_type5)
    LinearLayout jumpType5;
    @Bind(R.id.jump_type6)
    LinearLayout jumpType6;
    @Bind(R.id.jump_type7)
    LinearLayout jumpType7;
    @Bind(R.id.jump_type8)
    LinearLayout jumpType8;
    @Bind(R.id.tv_look_doctor_hint)
    TextView tvLookDoctorHint;
    @Bind(R.id.gridview)
    MyGridView gridviewEvaluate;
    @Bind(R.id.tv_huan)
    TextView tvHuan;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.tv_look_doctor_down_hour)
    TextView tvLookDoctorDownHour;
    @Bind(R.id.tv_look_doctor_down_minute)
    TextView tvLookDoctorDownMinute;
    @Bind(R.id.tv_look_appeal_content)
    TextView tvLookAppealContent;
    @Bind(R.id.jump_type9)
    LinearLayout jumpType9;
    @Bind(R.id.ll_network_error)
    LinearLayout llNetWorkError;

    //订单状态: 每次点击进来时请求网络获取
    private static int JUMP_TYPE = 1;
    private LookDoctorDetailAdapter mDoctorDataAdapter;
    /**
     * This list is the same one the doctor adapter was built with. The default branch of
     * changePage refills it in place, then notifies the adapter, and the child-click handler reads
     * order ids from it by position.
     */
    private List<OrderChooseDoctorInfo.StoreBean> mDoctorData;
    /**
     * This is the image adapter's backing list. changePage clears and refills it on every redraw,
     * and the item click reads the image uri from it by position.
     */
    private List<String> mImageData;
    private LookDoctorDetailGridAdapter mImageGridAdapter;
    /**
     * The appeal dialog is built on the first commitAppeal call and reused afterwards.
     * commitAppealInfo dismisses it, which assumes it was opened first.
     */
    private AlertDialog bottomDialog;
    /**
     * Assigned by commitEvaluate, which initData already calls, so this field is set before any
     * click can reach it.
     */
    private FormBotomDialogBuilder evaluateBottomDialog;
    private FormBotomDialogBuilder goHospitalBottomDialog;
    private OrderChooseDoctorPresenterImpl mOrderChooseDoctorPresenterImpl;


    //评价tag相关
    private GridView gridViewDialog;
    /**
     * gridViewDialog is assigned only inside commitEvaluate, which initData runs before giving
     * this adapter to that grid.
     */
    private EvaluteDialogAdapter tagAdapter;
    /**
     * Holds the evaluation tags. On submit, each tag's is_sel flag decides whether its name is
     * sent.
     */
    private List<GetCommentBean> tagList;

    /**
     * Holds the user's past evaluation entries, shown read-only in stage 4.
     */
    private List<String> evaluateData;
    private EvaluteGridAdapter evaluteGridAdapter;


    /**
     * Keys every fetch and the close-order request. It stays "" when the intent carries no extras.
     */
    private String demandId = "";   //看诊需求id
    /**
     * Used by the confirm, appeal and evaluate requests. It comes from the intent, and any
     * non-empty order_id in a fetched response overwrites it.
     */
    private String orderId = "";   //订单id
    /**
     * True until the first hideProgress. It decides whether loading shows in the content area or
     * in a dialog.
     */
    private boolean firstLoad = true;
    /**
     * The star rating as a whole number, taken from the dialog's rating bar. It is 0 until the
     * user moves the bar.
     */
    private int userScore = 0;
    private String userContent = "";  //评价内容
    /**
     * The destination passed to both map options. Only stage 2–5 redraws fill it, so it stays ""
     * until one of those stages has been shown.
     */
    private String searchHospitalName = "";
    private OrderChooseDoctorInfo doctorInfo;
    private boolean isOnResume = false; //标识是否是第一次运行


    @Override
    protected int getLayoutID() {
        return R.layout.order_look_doctor_detail_aty;
    }

    @Override
    protected void initData() {
        // Without extras, demandId stays "", JUMP_TYPE keeps whatever the static field already
        // held, and the toolbar is not set up here.
        if (getIntent().getExtras() != null) {
            demandId = getIntent().getExtras().getString("demandId");
            // Because JUMP_TYPE is static, this write replaces any value left by an earlier
            // instance. getInt returns 0 when "jumpType" is absent, and changePage handles 0 in
            // its default branch, like stage 1.
            JUMP_TYPE = getIntent().getExtras().getInt("jumpType");
            if (getIntent().hasExtra("orderId")) {
                orderId = getIntent().getExtras().getString("orderId");
            }
            // Stages 3 and 4 get a plain toolbar. Every other stage gets the right-hand delete
            // icon, whose tap opens the close-order dialog registered in initMultiClick.
            if (JUMP_TYPE == 3 || JUMP_TYPE == 4) {
                initToolbar(mToolbar, "就医详情");
            } else {
                initToolbar(mToolbar, "就医详情", R.drawable.imgv_order_delete, "");
            }

        }
        mImageData = new ArrayList<>();
        mImageGridAdapter = new LookDoctorDetailGridAdapter(R.layout.home_look_doctor_grid_item, mImageData);
        // Lays the demand images out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewImg.setLayoutManager(gridLayoutManager);
        recyclerViewImg.setAdapter(mImageGridAdapter);

        mDoctorData = new ArrayList<>();
        mDoctorDataAdapter = new LookDoctorDetailAdapter(R.layout.order_look_doctor_item, mDoctorData);
        setLinearVertcailAdapter(mDoctorDataAdapter, recyclerViewDoctor, true, "暂无可选医生...");
        recyclerViewDoctor.setHasFixedSize(true);

        // This call must come before gridViewDialog.setAdapter below, because it is what assigns
        // gridViewDialog. Moved lower, setAdapter would run on null.
        commitEvaluate();
        tagList = new ArrayList<>();
        tagAdapter = new EvaluteDialogAdapter(this, tagList, R.layout.evaluate_tag_item);
        gridViewDialog.setAdapter(tagAdapter);


        evaluateData = new ArrayList<>();
        evaluteGridAdapter = new EvaluteGridAdapter(this, evaluateData, R.layout.evaluate_tag_item);
        gridviewEvaluate.setAdapter(evaluteGridAdapter);

        // The presenter is created last. Every handler and callback below that calls it relies on
        // initData having completed.
        mOrderChooseDoctorPresenterImpl = new OrderChooseDoctorPresenterImpl(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the startActivityForResult in the doctor-list click. A result
        // carrying "paySuccess" moves the stage to 2 and fetches again. The server's order_status
        // then sets the final stage in initOrderDoctorInfo.
        if (requestCode == 100 && resultCode == RESULT_OK) { //支付页面返回的结果
            if (data.hasExtra("paySuccess")) {
                JUMP_TYPE = 2;
                mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestData() {
        // Sends the current stage as the third argument, e.g. "1" on a first open whose intent
        // said jumpType 1.
        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
    }

    @Override
    protected void netWorkFailure() {
        // Stage 7 shows only the network-error layout. changePage does nothing while doctorInfo is
        // null, so a failure before the first successful fetch leaves the layout unchanged.
        JUMP_TYPE = 7;
        changePage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume only sets the flag. Each later resume, such as returning from payment
        // or the picture viewer, fetches again so the stage shown follows the server.
        if (isOnResume) {
            mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
        }
        isOnResume = true;
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // On confirm the presenter closes the order by demand id. Its closeOrder callback
                // then finishes the activity.
                new MaterialDialog.Builder(LookDoctorDemandDetailAty.this)
                        .content("是否要关闭这个订单？")
                        .positiveText(R.string.app_dialog_confirm).negativeText(R.string.app_dialog_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                mOrderChooseDoctorPresenterImpl.closeOrder(UserManger.getId(), demandId);
                            }
                        }).show();
            }
        });

        mImageGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mImageData, the adapter's own list, so the tapped cell's uri is
                // what LookPicAty receives.
                bundle.putString("uri", mImageData.get(position));
                startActivity(LookPicAty.class, bundle);
            }
        });

        mDoctorDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mDoctorData.get(position).getOrder_id());
                // Besides the bundle extra, the demand id, order id and a detail type of 0 go into
                // static AppConfig fields.
                AppConfig.DEMAND_ID=demandId;
                AppConfig.ORDER_ID=mDoctorData.get(position).getOrder_id();
                AppConfig.ORDER_DETAIL_TYPE=0;
                // When PayAty returns, onActivityResult handles request code 100.
                startActivityForResult(PayAty.class, bundle, 100);
            }
        });

        imgvOpenMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Selected means the image grid is collapsed; each tap flips it.
                if (imgvOpenMore.isSelected()) {
                    recyclerViewImg.setVisibility(View.VISIBLE);
                    imgvOpenMore.setSelected(false);
                } else {
                    recyclerViewImg.setVisibility(View.GONE);
                    imgvOpenMore.setSelected(true);
                }
            }
        });

        fbtnAppeal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitAppeal();
            }
        });
        //确认就诊
        fbtnConfirmCompleted.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Depends on orderId having been set from the intent or a fetch. On success,
                // confirmLookDoctorSuccess takes the new stage from the result.
                mOrderChooseDoctorPresenterImpl.confirmLookDoctorInfo(UserManger.getId(), orderId);
            }
        });
        //再次就诊
        fbtnAgainLookDoctor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });

        fbtnEvaluate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // initData has already built the dialog, so the first branch is the usual path.
                // The else branch builds a new dialog and does not show it on this tap.
                if (evaluateBottomDialog != null) {
                    evaluateBottomDialog.show();
                } else {
                    commitEvaluate();
                }
            }
        });

        tvGoHosiptal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showMapDialog();
            }
        });
    }

    @Override
    public void showProgress(String loadMsg) {
        // The first request shows a loader in the content area; later ones use a dialog, so
        // refreshes after an action leave the page visible.
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared after the first hide, so every later showProgress and hideProgress pair uses the
        // dialog.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initOrderDoctorInfo(OrderChooseDoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        // Only a non-empty order_id replaces orderId, so the id from the intent survives a
        // response without one.
        if (!Toolkit.isEmpty(doctorInfo.getOrder_id())) { //获取订单id
            orderId = doctorInfo.getOrder_id();
        }
        if (!Toolkit.isEmpty(doctorInfo.getOrder_status())) { //订单状态
            // order_status must be a decimal integer string, e.g. "3" gives stage 3, or
            // Integer.valueOf throws NumberFormatException. An empty status falls back to stage 1.
            JUMP_TYPE = Integer.valueOf(doctorInfo.getOrder_status());
        } else
            JUMP_TYPE = 1;
        Logger.i("刷新时的JUMP_TYPE", JUMP_TYPE + "");
        changePage();
    }

    @Override
    public void closeOrder() {
        finish();
    }

    @Override
    public void closeHireOrder() {

    }

    @Override
    public void commitAppealInfo() {
        Logger.i("提交申诉成功");
        // This callback follows a submit from the appeal dialog, so bottomDialog exists. The stage
        // is forced to 5 and the fetch passes "5" directly.
        bottomDialog.dismiss();
        JUMP_TYPE = 5;
        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, "5");
    }

    @Override
    public void confirmLookDoctorSuccess(UpLoadImgResult result) {
        // The result type must parse as an int. It becomes the new stage before the fetch that
        // redraws the page.
        JUMP_TYPE = Integer.valueOf(result.getType());
        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");


    }

    @Override
    public void commitEvaluateInfoSuccess(UpLoadImgResult result) {
        JUMP_TYPE = Integer.valueOf(result.getType());
        // The button is disabled right away, before the fetch returns. Stage 4 in changePage also
        // disables and recolours it.
        fbtnEvaluate.setEnabled(false);
        evaluateBottomDialog.dismiss();

        mOrderChooseDoctorPresenterImpl.getOrderDoctorInfo(UserManger.getId(), demandId, JUMP_TYPE + "");
    }

    @Override
    public void getEvaluateLabel(List<GetCommentBean> result) {
        // Replaces all tags with the fetched set, so selections made on the old tags are lost.
        tagList.clear();
        tagList.addAll(result);
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 根据订单状态改变布局
     */
    void changePage() {
        // Does nothing until a fetch has stored doctorInfo. Otherwise it fills the demand summary
        // with fallback text for empty fields, hides every section, reloads the images, and then
        // turns on the sections for JUMP_TYPE.
        if (doctorInfo != null) {
            if (Toolkit.isEmpty(doctorInfo.getSmall_ks())) {
                tvOffice.setText("暂未选择科室");
            } else {
                tvOffice.setText(doctorInfo.getSmall_ks());
            }
            if (Toolkit.isEmpty(doctorInfo.getDemand_time())) {
                tvTime.setText("暂未选择时间");
            } else {
                tvTime.setText(doctorInfo.getDemand_time());
            }
            if (Toolkit.isEmpty(doctorInfo.getDemand_content())) {
                tvDesc.setText("暂无描述");
            } else {
                tvDesc.setText(doctorInfo.getDemand_content());
            }
            // Clearing everything first, including the network-error layout, means each stage only
            // has to switch on its own sections.
            hideAllLayout();
            mImageData.clear();
            // The list is refilled in place, so the adapter keeps the same list reference and the
            // notify that follows is enough to redraw it.
            mImageData.addAll(doctorInfo.getImage1());
            mImageGridAdapter.notifyDataSetChanged();

            //显示医生的具体个人信息（几步里都有）
            if (JUMP_TYPE >= 2 && JUMP_TYPE < 6) {
                // Stages 2 to 5 share the doctor card in jumpType3. Stage 1, 6, 7 and any other
                // value hide it.
                Logger.i("进入步骤2");
                jumpType3.setVisibility(View.VISIBLE);
                if (!Toolkit.isEmpty(doctorInfo.getStore_avatar())) {
                    sdvDoctorFace.setImageURI(doctorInfo.getStore_avatar());
                }
                if (!Toolkit.isEmpty(doctorInfo.getStore_desccredit())) {
                    // Double.valueOf reformats the score, so "4" is shown as "4.0". A non-numeric
                    // value throws NumberFormatException.
                    tvDoctorScore.setText(Double.valueOf(doctorInfo.getStore_desccredit()) + "");
                }
                if (!Toolkit.isEmpty(doctorInfo.getMember_names())) {
                    tvDoctorName.setText(doctorInfo.getMember_names());
                }
                if (!Toolkit.isEmpty(doctorInfo.getMember_aptitude())) {
                    tvDoctorAptitude.setText(doctorInfo.getMember_aptitude());
                }
                if (!Toolkit.isEmpty(doctorInfo.getMember_occupation())) {
                    tvDoctorHospital.setText(doctorInfo.getMember_occupation());
                    // This is the only place searchHospitalName is set, so the map dialog can
                    // search for the doctor's hospital only after a stage 2–5 redraw.
                    searchHospitalName = doctorInfo.getMember_occupation();
                }
                if (!Toolkit.isEmpty(doctorInfo.getMember_ks())) {
                    tvDoctorOffice.setText(doctorInfo.getMember_ks());
                }
            } else {
                jumpType3.setVisibility(View.GONE);
            }

            switch (JUMP_TYPE) {
                case 2:
                    Logger.i("进入步骤12");
                    jumpType3.setVisibility(View.VISIBLE);
                    jumpType4.setVisibility(View.VISIBLE);
                    jumpType1.setVisibility(View.GONE);
                    jumpType5.setVisibility(View.GONE);
                    jumpType6.setVisibility(View.GONE);
                    jumpType7.setVisibility(View.GONE);
                    jumpType8.setVisibility(View.GONE);
                    jumpType9.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    tvLookDoctorHint.setText("到院就诊时，请携带好医保卡，身份证，以及其他就诊资料");
                    tvLookDoctorTitle.setText("等待就诊");
                    if (!Toolkit.isEmpty(doctorInfo.getCount_down())) {
                        // count_down must contain a colon: "05:30" gives hour "05" and minute
                        // "30". Without a colon, time[1] throws ArrayIndexOutOfBoundsException.
                        String[] time = doctorInfo.getCount_down().split(":");
                        tvLookDoctorDownHour.setText(time[0]);
                        tvLookDoctorDownMinute.setText(time[1]);
                    }
                    //步骤2的查看医生结果
                    if (!Toolkit.isEmpty(doctorInfo.getCount_down_desc()) && !Toolkit.isEmpty(doctorInfo.getCount_down_desc()) && doctorInfo.getCount_down_desc().equals("1")) {
                        // A count_down_desc of "1" swaps the waiting section jumpType4 for the
                        // result section jumpType5.
                        jumpType5.setVisibility(View.VISIBLE);
                        jumpType1.setVisibility(View.GONE);
                        jumpType4.setVisibility(View.GONE);
                        jumpType6.setVisibility(View.GONE);
                        jumpType7.setVisibility(View.GONE);
                        jumpType8.setVisibility(View.GONE);
                        jumpType9.setVisibility(View.GONE);
                        llBottomLayout.setVisibility(View.GONE);
                        llBottomLayout.setVisibility(View.GONE);
                        // complaint_id "1" disables and greys the appeal button, and any other
                        // non-empty value enables it. appeal_desc "1" shows the button, and
                        // another non-empty value hides it. When complaint_id is empty neither
                        // check runs, and the button keeps its previous state.
                        if (!Toolkit.isEmpty(doctorInfo.getComplaint_id())) {
                            if (!Toolkit.isEmpty(doctorInfo.getComplaint_id())) {
                                if (doctorInfo.getComplaint_id().equals("1")) {
                                    fbtnAppeal.setEnabled(false);
                                    fbtnAppeal.setTextColor(getResources().getColor(R.color.text_light_black));
                                } else {
                                    fbtnAppeal.setEnabled(true);
                                    fbtnAppeal.setTextColor(getResources().getColor(R.color.text_white));
                                }
                            }
                            if (!Toolkit.isEmpty(doctorInfo.getAppeal_desc())) {
                                if (doctorInfo.getAppeal_desc().equals("1")) {
                                    fbtnAppeal.setVisibility(View.VISIBLE);
                                } else {
                                    fbtnAppeal.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    Logger.i("进入步骤3");
                    jumpType7.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    tvLookDoctorTitle.setText("就诊完成");
                    // The tags are cleared and then refilled through the adapter from the
                    // response, so the evaluate dialog starts from the server's tag set.
                    tagList.clear();
                    tagAdapter.addAll(doctorInfo.getGetComment());
                    tagAdapter.notifyDataSetChanged();

                    jumpType1.setVisibility(View.GONE);
                    jumpType4.setVisibility(View.GONE);
                    jumpType5.setVisibility(View.GONE);
                    jumpType6.setVisibility(View.GONE);
                    jumpType8.setVisibility(View.GONE);
                    jumpType9.setVisibility(View.GONE);
                    break;
                case 4:
                    Logger.i("进入步骤4");
                    jumpType7.setVisibility(View.VISIBLE);
                    jumpType8.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    llBottomLayout.setVisibility(View.VISIBLE);
                    tvLookDoctorTitle.setText("就诊完成");

                    evaluateData.clear();
                    // The user's earlier evaluation entries are loaded, and setting the adapter
                    // again makes the grid rebuild from the refilled list.
                    evaluateData.addAll(doctorInfo.getUser_ping());
                    gridviewEvaluate.setAdapter(evaluteGridAdapter);

                    tvHuan.setVisibility(View.GONE);
                    if (!Toolkit.isEmpty(doctorInfo.getUser_score())) {
                        // user_score must parse as a float, e.g. "4" gives four stars.
                        // setIsIndicator makes the bar read-only.
                        ratingBar.setRating(Float.valueOf(doctorInfo.getUser_score()));
                        ratingBar.setIsIndicator(true);
                    }
                    // An evaluation already exists in this stage, so the evaluate button is
                    // disabled and recoloured.
                    fbtnEvaluate.setEnabled(false);
                    fbtnEvaluate.setButtonColor(getResources().getColor(R.color.divider_color));


                    jumpType1.setVisibility(View.GONE);
                    jumpType4.setVisibility(View.GONE);
                    jumpType5.setVisibility(View.GONE);
                    jumpType6.setVisibility(View.GONE);
                    jumpType9.setVisibility(View.GONE);
                    break;
                case 5:
                    Logger.i("进入步骤5");
                    jumpType6.setVisibility(View.VISIBLE);
                    // Html.fromHtml only renders the link text; the movement method lets a tap
                    // open the link.
                    tvLookAppealContent.setText(Html.fromHtml("<a href='https://appeal.example'>点击查看>></a>"));
                    tvLookAppealContent.setMovementMethod(LinkMovementMethod.getInstance());
                    jumpType1.setVisibility(View.GONE);
                    jumpType4.setVisibility(View.GONE);
                    jumpType5.setVisibility(View.GONE);
                    jumpType7.setVisibility(View.GONE);
                    jumpType8.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    jumpType9.setVisibility(View.GONE);
                    break;
                case 6:
                    // Stage 6 shows only jumpType9 and hides the doctor card as well.
                    jumpType9.setVisibility(View.VISIBLE);
                    jumpType1.setVisibility(View.GONE);
                    jumpType3.setVisibility(View.GONE);
                    jumpType4.setVisibility(View.GONE);
                    jumpType5.setVisibility(View.GONE);
                    jumpType6.setVisibility(View.GONE);
                    jumpType7.setVisibility(View.GONE);
                    jumpType8.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    break;
                case 7:
                    // Stage 7 shows only the network-error layout. It is reached from
                    // netWorkFailure once doctorInfo is set.
                    llNetWorkError.setVisibility(View.VISIBLE);

                    jumpType1.setVisibility(View.GONE);
                    jumpType3.setVisibility(View.GONE);
                    jumpType4.setVisibility(View.GONE);
                    jumpType5.setVisibility(View.GONE);
                    jumpType6.setVisibility(View.GONE);
                    jumpType7.setVisibility(View.GONE);
                    jumpType8.setVisibility(View.GONE);
                    jumpType9.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    break;
                default:
                    // Handles stage 1 and any value not listed above, including 0 from a missing
                    // jumpType extra.
                    Logger.i("进入步骤1");
                    mDoctorData.clear();
                    // Fills the list of doctors to choose from out of the response's store list.
                    mDoctorData.addAll(doctorInfo.getStore());
                    if (!Toolkit.isEmpty(doctorInfo.getDoctor_number())) {
                        tvDoctorNumber.setText(doctorInfo.getDoctor_number() + "");
                    }
                    // count_down_desc "1" marks the first doctor item visible. Another non-empty
                    // value marks it hidden and hides the doctor count. An empty value leaves the
                    // items as the adapter sets them.
                    if (!Toolkit.isEmpty(doctorInfo.getCount_down_desc())) {
                        if (doctorInfo.getCount_down_desc().equals("1")) {
                            if (!mDoctorData.isEmpty()) {
                                mDoctorData.get(0).setItemVisible(true);
                            }
                        } else {
                            if (!mDoctorData.isEmpty()) {
                                mDoctorData.get(0).setItemVisible(false);
                            }
                            tvDoctorNumber.setVisibility(View.GONE);
                        }
                    }
                    mDoctorDataAdapter.notifyDataSetChanged();

                    jumpType1.setVisibility(View.VISIBLE);
                    jumpType3.setVisibility(View.GONE);
                    jumpType4.setVisibility(View.GONE);
                    jumpType5.setVisibility(View.GONE);
                    jumpType6.setVisibility(View.GONE);
                    jumpType7.setVisibility(View.GONE);
                    jumpType8.setVisibility(View.GONE);
                    jumpType9.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    llBottomLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    void commitAppeal() {
        // Built on the first call and reused after that, so text typed earlier is still in the
        // field when the dialog reopens.
        if (bottomDialog != null) {
            bottomDialog.show();
        } else {
            bottomDialog = new AlertDialog.Builder(this).create();
            bottomDialog.show();
            Window window = bottomDialog.getWindow();
            window.setContentView(R.layout.order_commit_appeal_dialog);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // 此处可以设置dialog显示的位置等属性
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //键盘打开模式
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // Full width and content height at the bottom, with the keyboard shown as the dialog
            // opens and the activity dimmed behind it.
            window.setAttributes(params);
            window.setWindowAnimations(R.style.dialog_tran);
            window.setBackgroundDrawableResource(android.R.color.transparent);


            final TextView tvContentLength = (TextView) window.findViewById(R.id.tv_content_length);
            final EditText editInputContent = (EditText) window.findViewById(R.id.edit_input_content);
            editInputContent.setFocusable(true);
            editInputContent.setFocusableInTouchMode(true);
            editInputContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Updates the counter after every edit, e.g. 12 characters shows "12/300".
                    tvContentLength.setText(editable.length() + "/300");
                }
            });
            //确认提交申诉内容
            window.findViewById(R.id.fbtn_commit_appeal).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Sends the current text with orderId. On success the presenter's
                    // commitAppealInfo callback dismisses this dialog and moves the page to stage
                    // 5.
                    mOrderChooseDoctorPresenterImpl.commitAppealInfo(UserManger.getId(), orderId, editInputContent.getText().toString());
                    Logger.i("提交申诉");
                }
            });
        }
    }

    void commitEvaluate() {
        // Each call builds a new dialog and points gridViewDialog at that dialog's grid.
        evaluateBottomDialog = new FormBotomDialogBuilder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.order_evaluate_dialog, null);
        evaluateBottomDialog.setFB_AddCustomView(view);
        gridViewDialog = (GridView) view.findViewById(R.id.gridview);
        view.findViewById(R.id.tv_huan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for a new set of tags. Its getEvaluateLabel callback replaces
                // tagList.
                mOrderChooseDoctorPresenterImpl.getEvaluateLabel();
            }
        });
        view.findViewById(R.id.fbtn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userContent = "";
                // Joins the name of every selected tag with commas: with tags A, B and C where A
                // and C are selected, the result is "A,C". With none selected, "" is sent.
                for (int i = 0; i < tagList.size(); i++) {
                    if (tagList.get(i).is_sel()) {
                        if (TextUtils.isEmpty(userContent)) {
                            userContent = tagList.get(i).getEname();
                        } else {
                            userContent += "," + tagList.get(i).getEname();
                        }
                    }
                }
                // Sends the whole-star score and the joined tags for orderId.
                // commitEvaluateInfoSuccess later takes the new stage from the result.
                mOrderChooseDoctorPresenterImpl.commitEvaluateInfo(UserManger.getId(),orderId,userScore+"",userContent);
                evaluateBottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.imgv_cancle).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                evaluateBottomDialog.dismiss();
            }
        });

        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so 3.5 stars becomes 3.
                userScore = (int) rating;
            }
        });
    }

    //隐藏所有布局
    private void hideAllLayout() {
        // Called at the start of every changePage redraw, so switching stage never leaves the
        // previous stage's sections on screen.
        jumpType1.setVisibility(View.GONE);
        jumpType3.setVisibility(View.GONE);
        jumpType4.setVisibility(View.GONE);
        jumpType5.setVisibility(View.GONE);
        jumpType6.setVisibility(View.GONE);
        jumpType7.setVisibility(View.GONE);
        jumpType8.setVisibility(View.GONE);
        jumpType9.setVisibility(View.GONE);
        llBottomLayout.setVisibility(View.GONE);
        // Also hides llNetWorkError; case 7 shows it again when needed.
        llNetWorkError.setVisibility(View.GONE);
        llBottomLayout.setVisibility(View.GONE);
    }

    public void showMapDialog() {
        // The map dialog is built once; later taps only show it again.
        if (goHospitalBottomDialog != null) {
            goHospitalBottomDialog.show();
        } else {
            goHospitalBottomDialog = new FormBotomDialogBuilder(this);
            View customView = getLayoutInflater().inflate(R.layout.choose_photo_layout1, null, false);
            goHospitalBottomDialog.setFB_AddCustomView(customView);
            // A tap outside the dialog closes it, as does the third button.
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
                    // Both map options pass searchHospitalName as the destination, which is ""
                    // unless a stage 2–5 redraw has set it.
                    OpenLocalMapUtil.openBDMap(LookDoctorDemandDetailAty.this, "我的位置", searchHospitalName);
                }
            });
            goHospitalBottomDialog.findViewById(R.id.fbtn_two).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Logger.i("name", searchHospitalName);
                    OpenLocalMapUtil.openGDMap(LookDoctorDemandDetailAty.this, "我的位置", searchHospitalName);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and lets the presenter drop the subscriptions it holds for
        // this screen.
        mOrderChooseDoctorPresenterImpl.onUnsubscribe();
    }
}
