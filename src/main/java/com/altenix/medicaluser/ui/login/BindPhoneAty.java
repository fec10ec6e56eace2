/*
 * Screen where the user completes an external-account sign-in by binding a phone number. initData
 * reads the openID, screenName and profileImageUrl extras and creates a BindPhonePresenterl with
 * this activity as its view. The get-code text and the confirm button pass the typed phone number
 * and code to that presenter. The presenter answers through the View callbacks: getCodeSuccess
 * starts timeUtil, and register stores the returned user, opens MainActivity and closes both this
 * screen and LoginAty. Leaving by the toolbar or the back key asks for confirmation first, and
 * onDestroy cancels the timer and unsubscribes the presenter.
 */
package com.altenix.medicaluser.ui.login;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.AppManger;
import com.android.frame.util.OnMultiClickListener;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.MainActivity;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.BindPhoneContract;
import com.altenix.medicaluser.mvp.presenter.BindPhonePresenterl;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

/**
 * 绑定手机号页面
 */
public class BindPhoneAty extends BaseAty implements BindPhoneContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_input_account)
    EditText editInputAccount;
    @Bind(R.id.edit_input_code)
    EditText editInputCode;
    @Bind(R.id.edit_input_password)
    EditText editInputPassword;
    @Bind(R.id.imgv_look_pw)
    ImageView imgvLookPw;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.tv_login_getCode)
    TextView tvLoginGetCode;
    @Bind(R.id.linear_input_frame)
    LinearLayout linearInputFrame;
    @Bind(R.id.fbtn_login_sure)
    FButton fbtnLoginSure;
    /**
     * Created in initData with this activity as its View; every click handler and onDestroy assume
     * it is already set.
     */
    private BindPhonePresenterl mBindPhonePresenterl;

    @Override
    protected int getLayoutID() {
        return R.layout.login_bind_phone_aty;
    }


    @Override
    protected void initData() {

        // Field initializers have already run, so with no extras the three fields keep their
        // initial values. If extras exist but a key is missing, getString sets that field to null.
        if (getIntent().getExtras() != null) {
            openID = getIntent().getExtras().getString("openID");
            screenName = getIntent().getExtras().getString("screenName");
            profileImageUrl = getIntent().getExtras().getString("profileImageUrl");
        }

        initToolbar(mToolbar, "绑定手机");

        // tvLoginGetCode is handed to the timer, which is started only in getCodeSuccess, after
        // the presenter reports that a code was sent.
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, tvLoginGetCode);

        mBindPhonePresenterl = new BindPhonePresenterl(this);
    }




    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        tvLoginGetCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The phone number is passed exactly as typed, with no check in this class.
                mBindPhonePresenterl.getCode(editInputAccount.getText().toString());
            }
        });

        fbtnLoginSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The argument order is: the user type as a string, the fixed type and dataType,
                // the three identity extras, then the code, and the phone number last.
                mBindPhonePresenterl.signWXAuthLogin(
                        "" + AppConfig.USER_TYPE,
                        type,
                        dataType,
                        openID,
                        screenName,
                        profileImageUrl,
                        editInputCode.getText().toString(),
                        editInputAccount.getText().toString()
                );
            }
        });
        // This dialog is the same as the one in onBackPressed. Only the positive button finishes
        // the activity, and tapping outside the dialog does not dismiss it.
        mToolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                new MaterialDialog.Builder(BindPhoneAty.this)
                        .title("温馨提示")
                        .content("退出即放弃本次登录")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        })
                        .canceledOnTouchOutside(false)
                        .show();
            }
        });
    }



    @Override
    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getCodeSuccess() {
        timeUtil.start();
    }

    /**
     * Called by the presenter when binding succeeds. The user is saved and flagged as logged in
     * before MainActivity starts. LoginAty is then closed through AppManger, and this screen
     * finishes last.
     */
    @Override
    public void register(UserInfo userInfo) {
        //保存登录信息
        UserManger.setUserInfo(userInfo);
        UserManger.setIsLogin(true);
        //切换界面
        startActivity(MainActivity.class,null);

        AppManger.getInstance().killActivity(LoginAty.class);

        finish();
    }

    /**
     * type and dataType are fixed and are sent unchanged with every confirm request.
     */
    private String type = "1";
    private String dataType = "2";
    String openID = "";
    String screenName = "";
    String profileImageUrl = "";

    private TimeUtil timeUtil;

    /**
     * These are passed to TimeUtil as its first two arguments, together with tvLoginGetCode.
     */
    private final int CONTINUE_TIME = 60000;

    private final int INTERVAL_TIME = 1000;

    /**
     * super.onBackPressed is not called, so the back key never closes the screen directly; only
     * the dialog's positive button calls finish.
     */
    @Override
    public void onBackPressed() {
        //返回键
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("退出即放弃本次登录")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        finish();
                    }
                })
                .canceledOnTouchOutside(false)
                .show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling keeps the timer from updating tvLoginGetCode after the screen is destroyed.
        timeUtil.cancel();

        mBindPhonePresenterl.onUnsubscribe();
    }
}
