/*
 * Runs the home screen: a top bar with a non-editable search box, a side drawer with the user's
 * name, avatar, message badge and a six-entry menu, a notification banner, a hot-topic marquee, a
 * customer-service dial dialog and an app-update prompt. MainPresenterImpl, created at the end of
 * initData, loads user info, update info and hot topics, and answers through the MainContract.View
 * callbacks, which fill these views. firstPageLoad is the state shared by the callbacks: it picks
 * a full-page loader over a dialog and stops onResume from re-requesting user info until the first
 * load has finished. Most entries check UserManger.getId() and open the login screen when it is
 * empty.
 */
package com.altenix.medicaluser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.AppManger;
import com.android.frame.util.NetWorkUtils;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.adapter.MineCenterItemAdapter;
import com.altenix.medicaluser.entity.HomeHotInfo;
import com.altenix.medicaluser.entity.UpDataInfo;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.MainContract;
import com.altenix.medicaluser.mvp.presenter.MainPresenterImpl;
import com.altenix.medicaluser.ui.doctorinfo.DoctorRecommendAty;
import com.altenix.medicaluser.ui.home.HealthInfoAty;
import com.altenix.medicaluser.ui.home.InquiryAty;
import com.altenix.medicaluser.ui.home.LookDoctorAty;
import com.altenix.medicaluser.ui.login.CommonWebAty;
import com.altenix.medicaluser.ui.login.LoginAty;
import com.altenix.medicaluser.ui.mine.AccountAty;
import com.altenix.medicaluser.ui.mine.AttentionAty;
import com.altenix.medicaluser.ui.mine.FeedBackAty;
import com.altenix.medicaluser.ui.mine.HelperAty;
import com.altenix.medicaluser.ui.mine.MessageAty;
import com.altenix.medicaluser.ui.mine.MineCenterAty;
import com.altenix.medicaluser.ui.mine.OrderListAty;
import com.altenix.medicaluser.ui.mine.SettingAty;
import com.altenix.medicaluser.ui.mine.ShareAty;
import com.altenix.medicaluser.util.DownloaderUtil;
import com.altenix.medicaluser.util.MultiClickUtil;
import com.altenix.medicaluser.util.Permission;
import com.altenix.medicaluser.util.SystemSettingUtils;
import com.altenix.medicaluser.util.UpdateManager;
import com.altenix.medicaluser.util.UserManger;
import com.altenix.medicaluser.widget.marqueeview.CustomMarqueeView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAty implements MainContract.View, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.home_drawerlayout)
    DrawerLayout mDrawerlayout;
    @Bind(R.id.relative_title_bar)
    LinearLayout mLlTopBar;
    @Bind(R.id.tv_home_city)
    TextView mTvTopCity;
    @Bind(R.id.imgv_back)
    ImageView mIvTopBack;
    @Bind(R.id.imgv_open_drawer)
    ImageView mIvOpenDraweLayout;
    @Bind(R.id.imgv_home_look_doctor)
    ImageView mIvLookDoctorView;
    @Bind(R.id.imgv_home_consult)
    ImageView mIvInquiry;
    @Bind(R.id.imgv_home_server)
    ImageView mImgvCallServer;
    @Bind(R.id.imgv_home_info)
    ImageView mIvHealthNews;
    @Bind(R.id.rl_center_panel)
    RelativeLayout mRlCenterPanel;
    @Bind(R.id.edit_home_search)
    EditText mEditTopSearch;
    @Bind(R.id.imgv_trumpet)

    ImageView mImgvTrumpet;
    @Bind(R.id.imgv_mine_face)
    SimpleDraweeView mImgvUserFace;
    @Bind(R.id.tv_mine_name)
    TextView mTvUserName;
    @Bind(R.id.imgv_mine_msg)
    ImageView mImgvUserMsg;
    @Bind(R.id.rl_mine_msg)
    RelativeLayout mRlUserMsgLayout;
    @Bind(R.id.tv_oval_red)
    TextView mTvMsgOvalRed;
    @Bind(R.id.recyclerView)
    RecyclerView mRvUserCenter;
    @Bind(R.id.relative_mine_frame)
    RelativeLayout mRlUserLayout;
    @Bind(R.id.imgv_mine_center_setting)
    ImageView mIvSettings;
    @Bind(R.id.tv_mine_center_helper)
    TextView mTvHelper;
    @Bind(R.id.rl_notification_parent)
    RelativeLayout mRlMsgLayout;
    @Bind(R.id.imgv_notification_close)
    ImageView mIvCloseMsg;
    @Bind(R.id.tv_notification_content)
    TextView mTvMsgContent;
    @Bind(R.id.tv_marqueeview)
    CustomMarqueeView mTvBottomMarqueeview;
    @Bind(R.id.rl_hot_panel)
    RelativeLayout rlBottomHotLayout;

    private AnimationDrawable frameAnimDrawable; //消息喇叭动画
    /**
     * Adapter over mineCenterData; its row positions are the numbers onItemClick switches on.
     */
    private MineCenterItemAdapter mineCenerAdapter;
    /**
     * The order in which initData adds entries fixes the positions 0 to 5 used in onItemClick, so
     * reordering it changes which screen each row opens.
     */
    private List<String> mineCenterData;

    /**
     * Banner show and hide animations, loaded in initData and null until then.
     */
    private Animation showMsgAnim = null;
    private Animation hideMsgAnim = null;

    private MainPresenterImpl mMainPresenterImpl;
    /**
     * True between onDrawerOpened and onDrawerClosed; onBackPressed reads it to decide between
     * closing the drawer and counting an exit press.
     */
    private boolean isDrawlayoutStatus;

    /**
     * Stays true until the first hideProgress call.
     */
    private boolean firstPageLoad = true;

    /**
     * Latest hot topics from initHotInfo; only element 0 is ever shown or opened.
     */
    private List<HomeHotInfo> hotData;

    /**
     * Holds the most recently built dial dialog so its own button listeners can dismiss it.
     */
    private MaterialDialog callTelDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.home_main_activity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void initData() {
        mEditTopSearch.setFocusableInTouchMode(false);
        mEditTopSearch.setFocusable(false);
        mEditTopSearch.setKeyListener(null);

        // Assumes the trumpet image's drawable is an AnimationDrawable; any other drawable throws
        // ClassCastException here.
        frameAnimDrawable = (AnimationDrawable) mImgvTrumpet.getDrawable();
        showMsgAnim = AnimationUtils.loadAnimation(this, R.anim.anim_show_view);
        hideMsgAnim = AnimationUtils.loadAnimation(this, R.anim.anim_hide_view);

        mineCenterData = new ArrayList<>();
        mineCenterData.add("我的订单");
        mineCenterData.add("账户管理");
        mineCenterData.add("我的关注");
        mineCenterData.add("我的私人医生");
        mineCenterData.add("推荐给朋友");
        mineCenterData.add("意见反馈");
        mineCenerAdapter = new MineCenterItemAdapter(R.layout.home_mine_center_item_layout, mineCenterData);
        mRvUserCenter.setLayoutManager(new LinearLayoutManager(this));
        mRvUserCenter.setAdapter(mineCenerAdapter);
        mineCenerAdapter.setOnItemClickListener(this);
        // The badge starts hidden and only initMineInfo shows it, when the user has messages.
        mTvMsgOvalRed.setVisibility(View.GONE);

        // Created empty before any data arrives, so a marquee tap before initHotInfo runs sees an
        // empty list rather than null.
        hotData = new ArrayList<>();

        mTvBottomMarqueeview.setOnClickListener(new View.OnClickListener() { //热点资讯
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The marquee shows the first hot topic, so a tap opens that topic's page. With no
                // topics the web screen opens with an empty bundle.
                if (hotData!=null&&!hotData.isEmpty()){
                    bundle.putString("hot",hotData.get(0).getHotspot_url());
                }
                MainActivity.this.startActivity(CommonWebAty.class,bundle);
            }
        });

        // Created last in initData; requestData and onResume both use this field, so they depend
        // on initData having run first.
        mMainPresenterImpl = new MainPresenterImpl(this);
    }

    @Override
    public void requestData() {
        mMainPresenterImpl.getHomeMineInfo(UserManger.getId());
        mMainPresenterImpl.upDataApp("1");
        mMainPresenterImpl.getHotInfo("2");
        mMainPresenterImpl.getAllMineInfo(UserManger.getId());
    }

    @Override
    protected void netWorkFailure() {
        initLocalMineInfo(UserManger.getUserInfo());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onResume() {
        super.onResume();
        SystemSettingUtils.showSettingDialog(this);
        if (!firstPageLoad) {
            mMainPresenterImpl.getHomeMineInfo(UserManger.getId());
        }
    }

    @Override
    protected void initMultiClick() {
        mRlUserMsgLayout.setOnClickListener(new OnMultiClickListener() { // 用户消息跳转
            @Override
            public void onMultiClick(View v) {
                if (Toolkit.isEmpty(UserManger.getId())) {
                    startActivity(LoginAty.class, null);
                } else {
                    // The badge is cleared before opening the message list, which treats the
                    // messages as seen.
                    mTvMsgOvalRed.setVisibility(View.GONE);
                    startActivity(MessageAty.class, null);
                }
            }
        });
        mRlMsgLayout.setOnClickListener(new OnMultiClickListener() { // 消息通知跳转
            @Override
            public void onMultiClick(View v) {
                if (Toolkit.isEmpty(UserManger.getId())) {
                    startActivity(LoginAty.class, null);
                } else {
                    // The hide animation is started first and the view is then set to GONE, so the
                    // animation plays while the banner is removed.
                    mRlMsgLayout.startAnimation(hideMsgAnim);
                    mRlMsgLayout.setVisibility(View.GONE);
                    mTvMsgOvalRed.setVisibility(View.GONE);
                    startActivity(MessageAty.class, null);
                }
            }
        });
        mIvCloseMsg.setOnClickListener(new OnMultiClickListener() {
            // Closing only hides the banner; unlike the banner tap, it leaves the red badge
            // visible.
            @Override
            public void onMultiClick(View v) {
                if (Toolkit.isEmpty(UserManger.getId())) {
                    startActivity(LoginAty.class, null);
                } else {
                    mRlMsgLayout.startAnimation(hideMsgAnim);
                    mRlMsgLayout.setVisibility(View.GONE);
                }
            }
        });
        mEditTopSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(DoctorRecommendAty.class, null);
            }
        });
        mImgvCallServer.setOnClickListener(new View.OnClickListener() { // 打开联系客服
            @Override
            public void onClick(View v) {
                showCallPhoneDialog();
            }
        });
        mIvOpenDraweLayout.setOnClickListener(new OnMultiClickListener() { // 打开左侧快捷入口
            @Override
            public void onMultiClick(View v) {
                // Opens the drawer attached at the left edge; the drawer listener below then
                // records it as open.
                mDrawerlayout.openDrawer(Gravity.LEFT);
            }
        });
        mIvLookDoctorView.setOnClickListener(new OnMultiClickListener() { // 看医生
            @Override
            public void onMultiClick(View v) {
                if (Toolkit.isEmpty(UserManger.getId())) {
                    startActivity(LoginAty.class, null);
                } else {
                    startActivity(LookDoctorAty.class, null);
                }
            }
        });
        mIvInquiry.setOnClickListener(new OnMultiClickListener() { // 问诊
            @Override
            public void onMultiClick(View v) {
                if (Toolkit.isEmpty(UserManger.getId())) {
                    startActivity(LoginAty.class, null);
                } else {
                    startActivity(InquiryAty.class, null);
                }
            }
        });
        mIvHealthNews.setOnClickListener(new OnMultiClickListener() { // 资讯
            @Override
            public void onMultiClick(View v) {
                startActivity(HealthInfoAty.class, null);
            }
        });
        mRlUserLayout.setOnClickListener(new OnMultiClickListener() { // 用户主页
            @Override
            public void onMultiClick(View v) {
                if (Toolkit.isEmpty(UserManger.getId())) {
                    startActivity(LoginAty.class, null);
                } else {
                    startActivity(MineCenterAty.class, null);
                }
            }
        });
        mTvHelper.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(HelperAty.class, null);
            }
        });
        mIvSettings.setOnClickListener(new OnMultiClickListener() { // 用户设置
            @Override
            public void onMultiClick(View v) {
                if (Toolkit.isEmpty(UserManger.getId())) {
                    startActivity(LoginAty.class, null);
                } else {
                    startActivity(SettingAty.class, null);
                }
            }
        });
        // Keeps isDrawlayoutStatus in step with the drawer, whether it opens from the icon or from
        // a swipe.
        mDrawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isDrawlayoutStatus = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawlayoutStatus = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 4) {
            startActivity(ShareAty.class, null);
            return;
        }
        if (Toolkit.isEmpty(UserManger.getId())) {
            startActivity(LoginAty.class, null);
        } else {
            if (position == 0) {
                startActivity(OrderListAty.class, null);
            } else if (position == 1) {
                if (MultiClickUtil.isFastClick()) {
                    startActivity(AccountAty.class, null);
                }
            } else if (position == 2) {
                if (MultiClickUtil.isFastClick()) {
                    startActivity(AttentionAty.class, null);
                }
            } else if (position == 3) {
                if (MultiClickUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The "doctor" key sends CommonWebAty down a different path from the "hot" key
                    // set by the marquee tap.
                    bundle.putString("doctor", "doctor");
                    startActivity(CommonWebAty.class, bundle);
                }
            } else if (position == 5) {
                if (MultiClickUtil.isFastClick()) {
                    startActivity(FeedBackAty.class, null);
                }
            }
        }
    }

    @Override
    public void initMineInfo(UserInfo userInfo) {
        mTvUserName.setText(userInfo.getMember_truename());
        mImgvUserFace.setImageURI(userInfo.getMember_avatar());
        AppConfig.SHARE_TWO_CODE_URL=userInfo.getShare_registration_code();
        AppConfig.SHARE_APP_Url=userInfo.getShare_registration();

        // Started on every user-info result; onStop stops it, and it starts again only when this
        // method runs again.
        frameAnimDrawable.start();

        if (!Toolkit.listIsEmpty(userInfo.getMessage())) {
            mTvMsgContent.setText(userInfo.getMessage().get(0).getMessage_body());
            mRlMsgLayout.startAnimation(showMsgAnim);
            mRlMsgLayout.setVisibility(View.VISIBLE);
            mTvMsgOvalRed.setVisibility(View.VISIBLE);
        } else {
            mTvMsgOvalRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void initLocalMineInfo(UserInfo localUserInfo) {
        UserManger.setUserInfo(localUserInfo);
        if (!NetWorkUtils.isNetworkConnected(this)) {
            mTvUserName.setText(localUserInfo.getMember_truename());
            mImgvUserFace.setImageURI(localUserInfo.getMember_avatar());
            AppConfig.SHARE_TWO_CODE_URL=localUserInfo.getShare_registration_code();
            AppConfig.SHARE_APP_Url=localUserInfo.getShare_registration();
        }
    }

    @Override
    public void upDataSuccess(UpDataInfo upDataInfo) {
        updateApp(upDataInfo);
    }

    @Override
    public void initHotInfo(List<HomeHotInfo> homeHotInfo) {
        hotData.clear();
        hotData.addAll(homeHotInfo);
        if (!Toolkit.listIsEmpty(homeHotInfo)){
            mTvBottomMarqueeview.setText(hotData.get(0).getHotspot_title());
            mTvBottomMarqueeview.init(getWindowManager());
            mTvBottomMarqueeview.setSpeed(2.0);
            mTvBottomMarqueeview.startScroll();
        }
    }

    /**
     * Builds the dialog from a layout holding two dial rows and a close icon; touching outside the
     * dialog also dismisses it.
     */
    void showCallPhoneDialog() {
        callTelDialog = new MaterialDialog.Builder(this).customView(R.layout.home_call_server_phone_dialog, false).show();
        callTelDialog.setCanceledOnTouchOutside(true);
        View customeView = callTelDialog.getCustomView();
        customeView.findViewById(R.id.rl_call_tel1).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000001"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                callTelDialog.dismiss();
            }
        });
        customeView.findViewById(R.id.rl_call_tel2).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //用intent启动拨打电话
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

    /**
     * Nothing happens when the server version is empty or not newer. For example, a server version
     * of 1.2.0 against a local 1.1.5 compares above zero and the prompt is shown. Concatenating
     * onto "" turns a null local version name into the text "null" instead of throwing.
     */
    void updateApp(final UpDataInfo result) {
        // Versions are compared part by part on the dots: "1.10.0" sorts above "1.9.9".
        String localVersionName = "" + DownloaderUtil.getVersionName(MainActivity.this);
        if (!Toolkit.isEmpty(result.getBbh())) {
            if (DownloaderUtil.compareVersion(result.getBbh(), localVersionName) > 0) {
                final String versionCode=result.getBbh();
                // Type "0" means an optional update, cancellable and with an ignore choice, and
                // not offered again once ignored. Any other type means a forced update that cannot
                // be cancelled.
                if (result.getType().equals("0")) {//选择更新
                    // A version the user chose to ignore is skipped silently; a later, different
                    // version is prompted again.
                    if (UserManger.getIgnoreVersion().equals(versionCode)) {
                        return;
                    }
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle("有新的版本");
                    builder.setMessage(Html.fromHtml(result.getGxnr()));
                    // A null listener simply dismisses the dialog and changes nothing else.
                    builder.setNegativeButton("以后再说", null);
                    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // If storage access is missing, the user is told, permission is
                            // requested, and the same builder is shown again, so the prompt
                            // reappears.
                            if (Permission.isRead(MainActivity.this)) {
                                UpdateManager updateManager = new UpdateManager(MainActivity.this, result.getApk());
                                updateManager.showDownloadDialog();
                            } else {
                                showToast("您未打开存储权限,请重试或前往设置--更多应用--鸣医通打开存储权限");
                                Permission.getRead(MainActivity.this);
                                builder.show();//显示对话框
                            }
                        }
                    });
                    builder.setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stores the version string checked at the top of the optional branch,
                            // so this exact version is never offered again.
                            UserManger.setIgnoreVersion(versionCode);
                        }
                    });
                    builder.create();
                    builder.show();//显示对话框
                } else {//强制更新
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Forced updates cannot be dismissed with the back button or an outside touch;
                    // the only ways out are updating or exiting the app.
                    builder.setCancelable(false);
                    builder.setTitle("有新的版本");
                    builder.setMessage(Html.fromHtml(result.getGxnr()));
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Declining a forced update closes the whole app through AppManger.
                            AppManger.getInstance().AppExit(MainActivity.this);
                        }
                    });
                    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (Permission.isRead(MainActivity.this)) {
                                UpdateManager updateManager = new UpdateManager(MainActivity.this, result.getApk());
                                updateManager.showDownloadDialog();
                            } else {
                                showToast("您未打开存储权限,请重试或前往设置--更多应用--鸣医通打开存储权限");
                                Permission.getRead(MainActivity.this);
                                builder.show();//显示对话框
                            }
                        }
                    });
                    builder.create();
                    builder.show();//显示对话框
                }
            }
        }
    }

    @Override
    public void showProgress(String loadMsg) {
        if (firstPageLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstPageLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        firstPageLoad = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Stops the trumpet animation while the screen is hidden; the null check covers a stop
        // before initData has assigned the drawable.
        super.onStop();
        if (frameAnimDrawable != null) {
            frameAnimDrawable.stop();
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Time of the last back press made outside the drawer. Starting at 0 means the first press is
     * always more than 3000 ms later and only shows the hint.
     */
    private long lastTime = 0;

    @Override
    public void onBackPressed() {
        if (isDrawlayoutStatus) {
            mDrawerlayout.closeDrawers();
        } else {
            long time = System.currentTimeMillis();
            if (time - lastTime > 3000) {
                showToast("连按两次可退出APP");
            } else {
                super.onBackPressed();
                AppManger.getInstance().AppExit(this);
            }
            lastTime = time;
        }
    }

}
