/*
 * Login screen that lets the user sign in with an SMS code, a password or WeChat. initData sets up
 * the countdown timer, the Umeng API and the presenter, and starts in code mode; initMultiClick
 * attaches the click handlers. Each submit goes to LoginPresenterImpl, which replies through the
 * LoginContract.View callbacks here. For WeChat, authListener copies openid, name and avatar into
 * fields, and initWXAuthInfo later reads them to either finish login or open BindPhoneAty. The
 * static TYPE_LOGIN records the current mode, and onDestroy cancels the timer and unsubscribes the
 * presenter.
 */
package com.altenix.medicaluser.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.frame.util.DensityUtils;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.jaeger.library.StatusBarUtil;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.GuideAty;
import com.altenix.medicaluser.MainActivity;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.LoginContract;
import com.altenix.medicaluser.mvp.presenter.LoginPresenterImpl;
import com.altenix.medicaluser.util.EditTextUtils;
import com.altenix.medicaluser.util.TimeUtil;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import info.hoang8f.widget.FButton;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 登录
 */

public class LoginAty extends BaseAty implements LoginContract.View {


    /**
     * These fields are package-private so that LoginAty$$ViewBinder can assign them directly.
     */
    @Bind(R.id.ll_register)
    LinearLayout llRegister;
    @Bind(R.id.tv_sms_login)
    TextView tvSMSLogin;
    @Bind(R.id.tv_pw_login)
    TextView tvPWLogin;
    @Bind(R.id.linear_login_frame)
    RelativeLayout linearLoginFrame;
    @Bind(R.id.edit_input_account)
    EditText editInputAccount;
    @Bind(R.id.edit_input_code)
    EditText editInputCode;
    @Bind(R.id.linear_input_frame)
    LinearLayout linearInputFrame;
    @Bind(R.id.tv_forget_pw)
    TextView tvForgetPw;
    @Bind(R.id.fbtn_login_sure)
    FButton fbtnLoginSure;
    @Bind(R.id.tv_login_getCode)
    TextView tvLoginGetCode;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.imgv_close_login)
    ImageView imgvCloseLogin;
    @Bind(R.id.edit_input_password)
    EditText editInputPassword;
    @Bind(R.id.imgv_look_pw)
    ImageView imgLookPw;
    @Bind(R.id.imgv_wx_login)
    ImageView imgvWxLogin;
    @Bind(R.id.imgv_zfb_login)
    ImageView imgvZfbLogin;
    /**
     * 1 密码 2 验证码
     */
    public static int TYPE_LOGIN = 2;
    /**
     * Created with this activity as its view, so every presenter result comes back through the
     * callbacks in this class.
     */
    private LoginPresenterImpl mLoginPresenterImpl;
    /**
     * type and dataType stay "1" in this class and are only sent to signWXAuthLogin.
     */
    private String type = "1";
    private String dataType = "1";
    private String phone = "";
    private String code = "";

    @Override
    protected int getLayoutID() {
        return R.layout.login_login_aty;
    }


    @Override
    protected void initData() {
        StatusBarUtil.setTransparentForImageView(this, imgvCloseLogin);
        // The timer is given the get-code TextView so it can show the countdown there. It only
        // starts once sendSMSCodeSuccess runs.
        timeUtil = new TimeUtil(AppConfig.CONTINUE_TIME, AppConfig.INTERVAL_TIME, tvLoginGetCode);
        umShareApi = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        // The config is applied to umShareApi here, before any authorization call can be made from
        // the WeChat button.
        config.isNeedAuthOnGetUserInfo(false);
        umShareApi.setShareConfig(config);
        // Opens in code mode, which also sets TYPE_LOGIN to 2 before any login can be submitted.
        chooseLoginUI(2);
        mLoginPresenterImpl = new LoginPresenterImpl(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        // Closing goes to the guide on first open and to the main screen otherwise. finish removes
        // this screen so Back does not return to it.
        imgvCloseLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (UserManger.isFirstOpen()) {
                    startActivity(GuideAty.class, null);
                } else {
                    startActivity(MainActivity.class, null);
                }
                finish();
            }
        });
        tvSMSLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseLoginUI(2);
            }
        });
        tvPWLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseLoginUI(3);
            }
        });
        tvForgetPw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ForGetPWAty.class, null);
            }
        });
        tvLoginGetCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The account text is sent as the phone number. The countdown waits for
                // sendSMSCodeSuccess, so a failed request does not lock the button.
                mLoginPresenterImpl.getCode(editInputAccount.getText().toString());
            }
        });
        fbtnLoginSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // All three fields are sent whatever the mode, and TYPE_LOGIN (1 password, 2 code)
                // tells the presenter which one applies.
                editInputAccount.setSelection(editInputAccount.length());
                editInputPassword.setSelection(editInputPassword.length());
                editInputCode.setSelection(editInputCode.length());
                mLoginPresenterImpl.login(AppConfig.USER_TYPE, LoginAty.TYPE_LOGIN, editInputAccount.getText().toString(), editInputPassword.getText().toString(), editInputCode.getText().toString());
            }
        });
        llRegister.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(RegisterAty.class, null);
            }
        });
        // Each tap switches editInputPassword between showing and hiding its text.
        imgLookPw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                EditTextUtils.setShowContent(editInputPassword);
            }
        });
        imgvWxLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is dismissed in onComplete, onError and onCancel of authListener, but
                // not in onStart.
                showLoadingDialog("授权中");
                // Already authorized users skip straight to fetching profile data. Both branches
                // report to the same authListener, so the result is handled the same way.
                if (umShareApi.isAuthorize(LoginAty.this, SHARE_MEDIA.WEIXIN)) {
                    umShareApi.getPlatformInfo(LoginAty.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    umShareApi.doOauthVerify(LoginAty.this, SHARE_MEDIA.WEIXIN, authListener);
                }
            }
        });
        imgvZfbLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
    }

    /**
     * Stores the user, then marks the session as logged in after choosing the next screen: the
     * guide on first open, otherwise the main screen.
     */
    @Override
    public void initUserInfo(UserInfo user) {
        UserManger.setUserInfo(user);
        if (UserManger.isFirstOpen()) {
            startActivity(GuideAty.class, null);
        } else {
            startActivity(MainActivity.class, null);
        }
        UserManger.setIsLogin(true);
        finish();
    }

    @Override
    public void sendSMSCodeSuccess() {
        timeUtil.start();
    }

    /**
     * Runs the timer's finish step without starting it, so the get-code button returns to its idle
     * state.
     */
    @Override
    public void sendSMSCodeFailure() {
        timeUtil.onFinish();
    }

    /**
     * For example, is_member_mobile "1" logs in and opens the main screen. A value of "0" or an
     * empty value opens BindPhoneAty instead, passing the openID, screenName and profileImageUrl
     * that authListener stored. Unlike initUserInfo, this path does not check first open.
     */
    @Override
    public void initWXAuthInfo(final UserInfo wxAuthInfo) {
        Bundle bundle = new Bundle();
        if (!Toolkit.isEmpty(wxAuthInfo.getIs_member_mobile())) {
            if (wxAuthInfo.getIs_member_mobile().equals("1")) {
                UserManger.setIsLogin(true);
                UserManger.setUserInfo(wxAuthInfo);
                startActivity(MainActivity.class, null);
                finish();
            } else {
                bundle.putString("openID", openID);
                bundle.putString("screenName", screenName);
                bundle.putString("profileImageUrl", profileImageUrl);
                startActivity(BindPhoneAty.class, bundle);
            }
        } else {
            bundle.putString("openID", openID);
            bundle.putString("screenName", screenName);
            bundle.putString("profileImageUrl", profileImageUrl);
            startActivity(BindPhoneAty.class, bundle);
        }
    }

    /**
     * 2 selects code mode and 3 selects password mode; any other value changes nothing. The active
     * tab is disabled so it can't be clicked again, and is drawn at alpha 1 and 17sp. The other
     * tab is drawn at alpha 0.7 and 15sp.
     */
    private void chooseLoginUI(int what) {
        if (what == 2) {
            tvSMSLogin.setEnabled(false);
            tvPWLogin.setEnabled(true);
            tvSMSLogin.setAlpha(1);
            tvPWLogin.setAlpha(0.7f);
            DensityUtils.setTextSizeSp(tvSMSLogin, 17);
            DensityUtils.setTextSizeSp(tvPWLogin, 15);
            divider.setVisibility(View.VISIBLE);
            tvLoginGetCode.setVisibility(View.VISIBLE);
            imgLookPw.setVisibility(View.GONE);
            editInputPassword.setVisibility(View.GONE);
            editInputCode.setVisibility(View.VISIBLE);
            // Forces a numeric keyboard for the SMS code.
            editInputCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            TYPE_LOGIN = 2;
        } else if (what == 3) {
            tvPWLogin.setEnabled(false);
            tvSMSLogin.setEnabled(true);
            tvPWLogin.setAlpha(1);
            tvSMSLogin.setAlpha(0.7f);
            DensityUtils.setTextSizeSp(tvPWLogin, 17);
            DensityUtils.setTextSizeSp(tvSMSLogin, 15);
            divider.setVisibility(View.GONE);
            tvLoginGetCode.setVisibility(View.GONE);
            editInputCode.setVisibility(View.GONE);
            editInputPassword.setVisibility(View.VISIBLE);
            imgLookPw.setVisibility(View.VISIBLE);
            editInputPassword.setHint("请输入密码");
            // Password mode stores 1, matching the 1 password / 2 code rule that the presenter
            // receives.
            TYPE_LOGIN = 1;
        }
    }

    private TimeUtil timeUtil;

    /**
     * 友盟三方授权
     */
    private UMShareAPI umShareApi;

    /**
     * Passes the result on to Umeng so it can finish authorization flows started from this
     * activity. The super call comes first so BaseAty's own handling still runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These start empty and are overwritten by onComplete. A key missing from a later response
     * leaves its previous value in place.
     */
    String openID = "";
    String screenName = "";
    String gender = "";
    String profileImageUrl = "";
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            showToast("授权成功");
            dismissLoadingDialog();
            // Only the four known keys are copied, and every key is logged. A null map skips this
            // block, yet the login request below still runs with the current field values.
            if (map != null) {
                Set<String> it = map.keySet();
                if (it != null) {
                    for (Iterator<String> ie = it.iterator(); ie.hasNext(); ) {
                        String key = ie.next();
                        String temp = map.get(key);
                        Logger.i("AuthInfo", key + "---------------" + temp);
                        //获取第三方返回的相关信息
                        if (key.equals("openid")) {  //openid
                            openID = temp;
                        }
                        if (key.equals("screen_name")) {  //用户名称
                            screenName = temp;
                        }
                        if (key.equals("gender")) {  //性别
                            gender = temp;
                        }
                        if (key.equals("profile_image_url")) {  //头像
                            profileImageUrl = temp;
                        }
                    }
                }
            }
            // USER_TYPE is turned into a String by concatenating it with "". The last two
            // arguments are always empty.
            mLoginPresenterImpl.signWXAuthLogin("" + AppConfig.USER_TYPE, type, dataType, openID, screenName, profileImageUrl, "", "");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismissLoadingDialog();
            // The error text is shown for the long toast duration, after the loading dialog is
            // closed.
            Toast.makeText(LoginAty.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismissLoadingDialog();
            Toast.makeText(LoginAty.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The presenter's progress and message calls map straight onto BaseAty's loading dialog and
     * toast.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating tvLoginGetCode after the screen is destroyed.
        // Unsubscribing stops presenter replies from reaching this view.
        timeUtil.cancel();

        mLoginPresenterImpl.onUnsubscribe();
    }
}
