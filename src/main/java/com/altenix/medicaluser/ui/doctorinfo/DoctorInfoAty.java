/*
 * Shows a doctor's profile for the storeId passed in the intent: header details, specialty tags, a
 * collapsible description and two tabbed fragments. As the view of DoctorHomePagePresenterImpl, it
 * asks for data from requestData, onResume and onEvent. Answers come back through contract
 * callbacks such as initDoctorHomePageInfo, showMsg and the success methods. Only onEvent fetches
 * without checking for a stored user id; elsewhere a missing id brings up a login prompt instead.
 * Each loaded DoctorHomePageInfo is kept in doctorInfos and posted on the default EventBus, where
 * the activity itself is registered from onCreate to onDestroy.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.app.AlertDialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.ui.BaseFragment;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MyFragmentAdapter;
import com.altenix.medicaluser.entity.DoctorHomePageInfo;
import com.altenix.medicaluser.entity.InterrogationBean;
import com.altenix.medicaluser.entity.MemberCommentInfo;
import com.altenix.medicaluser.mvp.contract.DoctorHomePageContract;
import com.altenix.medicaluser.mvp.presenter.DoctorHomePagePresenterImpl;
import com.altenix.medicaluser.ui.login.LoginAty;
import com.altenix.medicaluser.ui.mine.ShareAty;
import com.altenix.medicaluser.util.UserManger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoctorInfoAty extends BaseAty implements DoctorHomePageContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.imgv_attention)
    ImageView imgvAttention;
    @Bind(R.id.imgv_share)
    ImageView imgvShare;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sdv_doctor_face)
    SimpleDraweeView sdvDoctorFace;
    @Bind(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @Bind(R.id.tv_doctor_aptitude)
    TextView tvDoctorAptitude;
    @Bind(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @Bind(R.id.tv_doctor_score)
    TextView tvDoctorScore;
    @Bind(R.id.tv_choose_expand)
    TextView tvChooseExpand;
    @Bind(R.id.tagflow_skill)
    TagFlowLayout tagFlowLayout;
    @Bind(R.id.tv_doctor_desc)
    TextView tvDoctorDesc;
    @Bind(R.id.tablayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tv_skill_title)
    TextView tvSkillTitle;//特长
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_input_inquiry_content)
    TextView tvInputInquiryContent;//输入问题
    @Bind(R.id.ll_inquiry_content)
    LinearLayout llInquiryContent;//输入内容
    @Bind(R.id.tv_none_skill)
    TextView tvNoneSkill;

    /**
     * Backs tagFlowLayout and builds its tag views from skillData. initDoctorHomePageInfo refills
     * that list in place, so the adapter keeps working on the same list object.
     */
    private TagAdapter skillAdapter;
    private List<String> skillData;


    /**
     * True until the first hideProgress call. It picks the in-content loader for the first load
     * and a loading dialog for every later one.
     */
    private boolean firstLoad = true;

    private List<String> titles;
    private List<BaseFragment> fragments;
    /**
     * Store id sent with every doctor-info request. It stays empty if the intent has no extras,
     * and becomes null if extras exist without a storeId key, because Bundle.getString returns
     * null then.
     */
    private String storeId = "";
    private DoctorHomePagePresenterImpl mDoctorHomePagePresenterImp;
    private DoctorHomePageInfo.DoctorInfoBean mDoctorInfoBean;
    //描述
    private double descWidth = 0;
    /**
     * Pixel width of tvDoctorDesc and pixel width of its whole text on one line, both measured
     * once after layout in initDoctorHomePageInfo. Both stay 0 until then, and the expand toggle
     * divides the second by the first to get a line count.
     */
    private double descContentWidth = 0;
    private MaterialDialog signDoctorDialog; //提醒登陆的Dialog
    private DoctorHireServiceFgt doctorHireServiceFgt;
    private DoctorLightInquiryFgt inquiryFgt;
    /**
     * Created on the first inquiry tap and reused on later taps, so typed text and listeners
     * survive between openings.
     */
    private AlertDialog bottomInquiryDialog;
    /**
     * Last info received from the presenter. It is null until the first load and is checked before
     * posting to the bus or submitting an inquiry.
     */
    private DoctorHomePageInfo doctorInfos;

    @Override
    protected int getLayoutID() {
        return R.layout.order_doctor_info_aty;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers before super.onCreate, so the activity is already a subscriber while the base
        // class sets the screen up. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "医生主页");
        if (getIntent().getExtras() != null) {
            storeId = getIntent().getExtras().getString("storeId");
        }

        skillData = new ArrayList<>();


        // Reads skillData by position instead of using the name argument. Each tag is a
        // single_text_item TextView inflated without attaching it to the flow layout, which adds
        // the view itself.
        skillAdapter = new TagAdapter<String>(skillData) {
            @Override
            public View getView(FlowLayout flowLayout, int i, String name) {
                TextView textView = (TextView) getLayoutInflater()
                        .inflate(R.layout.single_text_item, tagFlowLayout, false);
                textView.setText(skillData.get(i));
                return textView;
            }
        };

        tagFlowLayout.setAdapter(skillAdapter);

        titles = new ArrayList<>();
        titles.add("预约服务");
        titles.add("轻问诊");
        // The two titles fix the tab order. Position 0 is the booking-service fragment and
        // position 1 the quick-inquiry fragment, matching the order the fragments are added below
        // and the position checks in the tab listener.
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }

        // Each direct child of the TabLayout is cast to LinearLayout and given a middle divider,
        // which draws a vertical line between neighbouring tabs. A child of any other type would
        // make the cast throw.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(i);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                    R.drawable.layout_divider_vertical));
        }
        fragments = new ArrayList<>();

        doctorHireServiceFgt = new DoctorHireServiceFgt();
        inquiryFgt = new DoctorLightInquiryFgt();
        fragments.add(doctorHireServiceFgt);
        fragments.add(inquiryFgt);
        viewPager.setAdapter(MyFragmentAdapter.newInstance(getSupportFragmentManager(), fragments, titles));
        // Links tabs and pages, so selecting a tab moves the pager and swiping moves the tab
        // selection.
        tabLayout.setupWithViewPager(viewPager);

        // Added after the pager link. On every selection it re-posts the loaded info for bus
        // subscribers, and it shows the inquiry input bar only on the second tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    if (doctorInfos!=null){
                        EventBus.getDefault().post(doctorInfos);
                    }
                    llInquiryContent.setVisibility(View.GONE);
                    viewPager.setCurrentItem(0);
                } else {
                    if (doctorInfos!=null){
                        EventBus.getDefault().post(doctorInfos);
                    }
                    llInquiryContent.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Created with this activity as its view. Every fetch and submit below goes through this
        // one instance, and onDestroy calls its onUnsubscribe.
        mDoctorHomePagePresenterImp = new DoctorHomePagePresenterImpl(this);
    }

    /**
     * Fetches only when a user id is stored. With none, the login prompt is shown and nothing is
     * requested.
     */
    @Override
    public void requestData() {
        if (!Toolkit.isEmpty(UserManger.getId())) {
            mDoctorHomePagePresenterImp.getDoctorInfo(storeId, UserManger.getId());
        }else {
            signIsDoctor();
        }
    }

    @Override
    protected void netWorkFailure() {

    }


    /**
     * Any String posted on the default bus triggers a refetch. The flag value is never read, and
     * unlike requestData, no user id check is made here.
     */
    @Subscribe
    public void onEvent(String flag) {
        mDoctorHomePagePresenterImp.getDoctorInfo(storeId, UserManger.getId());
    }

    /**
     * Whatever firstLoad holds, this fetches when a user id is present and otherwise shows the
     * login prompt. So coming back from the login screen reloads the page; firstLoad only changes
     * how progress is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!firstLoad){
            if (!Toolkit.isEmpty(UserManger.getId())) {
                mDoctorHomePagePresenterImp.getDoctorInfo(storeId, UserManger.getId());
            }else {
                signIsDoctor();
            }
        }else {
            if (!Toolkit.isEmpty(UserManger.getId())) {
                mDoctorHomePagePresenterImp.getDoctorInfo(storeId, UserManger.getId());
            }else {
                signIsDoctor();
            }
        }

    }

    @Override
    protected void initMultiClick() {
        imgvShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ShareAty.class, null);
            }
        });

        imgvAttention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Does nothing until doctor info has loaded, because the member id to follow comes
                // from it. The icon flips only when the presenter reports success.
                if (mDoctorInfoBean == null) {
                    return;
                }
                mDoctorHomePagePresenterImp.commitAttention(UserManger.getId(), mDoctorInfoBean.getMember_id());
            }
        });

        // The toggle's selected state means expanded, and it starts collapsed.
        tvChooseExpand.setSelected(false);
        tvChooseExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvChooseExpand.isSelected()) {
                    tvChooseExpand.setSelected(false);
                    tvChooseExpand.setText("展开");
                    tvDoctorDesc.setMaxLines(1);
                } else {
                    tvChooseExpand.setSelected(true);
                    tvChooseExpand.setText("收起");
                    // Expanding sets the line count to the text width over the view width, rounded
                    // up. Text 900 px wide in a 400 px view gives 2.25, so 3 lines. A zero text
                    // width gives a ratio of 0 and one line. If both widths are still 0, 0/0 is
                    // NaN, which fails the == 0 test but casts to int 0, so the length check also
                    // falls back to one line.
                    if (descContentWidth / descWidth == 0) {
                        tvDoctorDesc.setMaxLines(1);
                    } else {
                        int length = (int) Math.ceil(descContentWidth / descWidth);
                        if (length == 0) {
                            tvDoctorDesc.setMaxLines(1);
                        } else {
                            tvDoctorDesc.setMaxLines((int) Math.ceil(descContentWidth / descWidth));
                        }
                    }

                }
            }
        });

        tvInputInquiryContent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitInquiry();
            }
        });
    }

    @Override
    public void showProgress(String title) {
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(title);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared only here, after the first request ends, so only that first load uses the
        // in-content loader.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        if (!Toolkit.isEmpty(msg)) {
            // The message "1" is handled as a signal rather than as text: it opens a certification
            // dialog, and both of its buttons close this screen. Other non-empty messages are
            // shown as a toast, and empty ones are dropped.
            if (msg.equals("1")) {
                new MaterialDialog.Builder(this)
                        .title("医生认证提示")
                        .content("您还未认证医生资格,请及时认证")
                        .positiveText(R.string.app_dialog_confirm)
                        .negativeText(R.string.app_dialog_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        })
                        .show();
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void commitAttentionSuccess() {
        // Flips the follow icon locally instead of refetching. It relies on the icon already
        // matching is_follow from the last load.
        if (imgvAttention.isSelected()) {
            imgvAttention.setSelected(false);
        } else {
            imgvAttention.setSelected(true);
        }
    }

    @Override
    public void initDoctorHomePageInfo(DoctorHomePageInfo doctorHomePageInfo) {
         this.doctorInfos=doctorHomePageInfo;
        // Stored first, so the follow button and the inquiry submit can read it later from their
        // callbacks.
        mDoctorInfoBean = doctorHomePageInfo.getDoctor_info();
        // Only the exact string "1" counts as followed; any other value clears the icon.
        if (doctorHomePageInfo.getDoctor_info().getIs_follow().equals("1")) {
            imgvAttention.setSelected(true);
        } else {
            imgvAttention.setSelected(false);
        }
        sdvDoctorFace.setImageURI(Uri.parse(mDoctorInfoBean.getMember_avatar()));
        tvDoctorName.setText(mDoctorInfoBean.getMember_names());
        tvDoctorAptitude.setText(mDoctorInfoBean.getMember_aptitude());
        tvDoctorHospital.setText(mDoctorInfoBean.getMember_occupation());
        // The score goes through Double, so a score of 4 is shown as 综合:4.0.
        tvDoctorScore.setText("综合:" + Double.valueOf(mDoctorInfoBean.getAvg_score()));
        //特长数据
        if (!Toolkit.listIsEmpty(doctorHomePageInfo.getDoctor_info().getSpecialty_tags())) {
            // A non-empty tag list replaces skillData in place and the adapter is notified. When
            // the new list is empty, the old tags stay in skillData but the flow layout is hidden
            // behind the no-specialty text.
            skillData.clear();
            skillData.addAll(doctorHomePageInfo.getDoctor_info().getSpecialty_tags());
            skillAdapter.notifyDataChanged();
            tagFlowLayout.setVisibility(View.VISIBLE);
            tvNoneSkill.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
            tvNoneSkill.setVisibility(View.VISIBLE);
        }

        if (!Toolkit.isEmpty(mDoctorInfoBean.getMember_service())) {
            tvDoctorDesc.setText(mDoctorInfoBean.getMember_service());
            ViewTreeObserver viewTreeObserver = tvDoctorDesc.getViewTreeObserver();
            // The view's width is only known after layout, so measuring waits for the next global
            // layout pass. The listener removes itself first, so it runs once per load. It then
            // compares the one-line text width with the view width and shows the expand toggle
            // only when the text width is at least the view width.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                //当View中的Measure或者Layout或者DrawPass等等发变化时，就会调用onGlobalLayout
                public void onGlobalLayout() {
                    tvDoctorDesc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = tvDoctorDesc.getHeight();
                    descWidth = tvDoctorDesc.getWidth();
                    TextPaint textPaint = tvDoctorDesc.getPaint();
                    descContentWidth = textPaint.measureText(tvDoctorDesc.getText().toString());
                    if (descContentWidth >= descWidth) {
                        tvChooseExpand.setVisibility(View.VISIBLE);
                    } else {
                        tvChooseExpand.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            tvDoctorDesc.setText("该医生暂未添加个人描述");
            tvChooseExpand.setVisibility(View.GONE);
        }
        // Posted on every load, not only on tab changes, so bus subscribers get fresh info after
        // each refetch.
        EventBus.getDefault().post(doctorInfos);
    }

    @Override
    public void initCommentInfo(MemberCommentInfo commentBean) {

    }



    @Override
    public void initMoreInquiryInfo(List<InterrogationBean> interrogationList) {

    }
    /**
     * The dialog is built once and only shown again on later taps. It is shown before its window
     * is changed, so the custom layout set here replaces the content AlertDialog installs on first
     * show.
     */
    void commitInquiry(){
        if (bottomInquiryDialog != null) {
            bottomInquiryDialog.show();
        } else {
            bottomInquiryDialog = new AlertDialog.Builder(this).create();
            bottomInquiryDialog.show();
            Window window = bottomInquiryDialog.getWindow();
            window.setContentView(R.layout.order_commit_appeal_dialog);
            window.setGravity(Gravity.BOTTOM);

            //底部输入框随软键盘一起弹出
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width at the bottom of the screen. The soft input mode asks for the keyboard
            // whenever the dialog window gains focus. Assigning flags replaces all window flags
            // with dim-behind alone rather than adding it to them.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            //将属性设置给窗体
            window.setAttributes(params);
            window.setWindowAnimations(R.style.dialog_tran);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            final TextView tvContentLength = (TextView) window.findViewById(R.id.tv_content_length);
            final EditText editInputContent = (EditText) window.findViewById(R.id.edit_input_content);
            tvContentLength.setText("0/80");
            editInputContent.setHint("请在此填写您的问题...");
            editInputContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The counter shows the current length against 80; for example, 81 characters
                    // shows 81/80 in red. It only signals the limit, since the submit below does
                    // not check the length.
                    tvContentLength.setText(editable.length() + "/80");
                    if (editable.length() > 80) {
                        tvContentLength.setTextColor(Color.RED);
                    } else {
                        tvContentLength.setTextColor(getResources().getColor(R.color.text_light_black));
                    }
                }
            });

            FButton fBtnConfirmCommit = (FButton) window.findViewById(R.id.fbtn_commit_appeal);
            fBtnConfirmCommit.setButtonColor(getResources().getColor(R.color.fbutton_blue));
            window.findViewById(R.id.fbtn_commit_appeal).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Sends only after doctor info has loaded. The doctor's member id is turned
                    // into a string by concatenating it with "".
                    if (doctorInfos!=null){
                        mDoctorHomePagePresenterImp.commitInquiryInfo(UserManger.getId(),editInputContent.getText().toString(),""+doctorInfos.getDoctor_info().getMember_id());
                    }
                }
            });
        }
    }

    @Override
    public void commitInquirySuccess() {
        // The only submit call in this activity comes from this dialog's button, so
        // bottomInquiryDialog is non-null when the presenter answers. The typed text is kept for
        // the next opening.
        bottomInquiryDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the bus and then calls the presenter's onUnsubscribe, pairing the registration
        // made in onCreate.
        EventBus.getDefault().unregister(this);
        mDoctorHomePagePresenterImp.onUnsubscribe();
    }
    /**
     * Builds a new login prompt on every call, and a reload with no user id calls it again. It
     * cannot be cancelled by touching outside or pressing back. "Confirm" closes the dialog and
     * opens login, and "cancel" closes this screen.
     */
    void signIsDoctor(){
        // A visible earlier prompt is dismissed before a new one is built, so repeated calls from
        // requestData and onResume leave only one prompt on screen.
        if (signDoctorDialog != null && signDoctorDialog.isShowing()) {
            signDoctorDialog.dismiss();
        }
        //提示登录的dialog
        signDoctorDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.home_sign_login_dialog, false)
                .show();
        signDoctorDialog.setCanceledOnTouchOutside(false);
        signDoctorDialog.setCancelable(false);
        TextView tvCenterDesc = (TextView) signDoctorDialog.findViewById(R.id.tv_center_desc);
        tvCenterDesc.setVisibility(View.VISIBLE);

        signDoctorDialog.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signDoctorDialog.dismiss();
                startActivity(LoginAty.class,null);
            }
        });

        signDoctorDialog.findViewById(R.id.fbtn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signDoctorDialog.dismiss();
                finish();
            }
        });
    }

}
