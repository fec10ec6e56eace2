/*
 * Validates login input and sends the password login, SMS-code login, code request and WeChat
 * sign-in to the module, reporting results and errors to the login view. login checks the phone
 * first, then checks either the code or the password depending on the login type. It blanks the
 * unused credential and only then calls the module. Every request shows progress before it starts
 * and hides it in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.LoginContract;
import com.altenix.medicaluser.mvp.module.LoginModuleImp;
import com.orhanobut.logger.Logger;

public class LoginPresenterImpl extends LoginContract.Presenter {

    private LoginContract.View mLoginView;
    private LoginContract.LoginModule mLoginModule;

    private AppConfig appConfig;
    public LoginPresenterImpl(LoginContract.View mLoginView) {
        this.mLoginView = mLoginView;
        this.mLoginModule = new LoginModuleImp();
        appConfig = new AppConfig();
    }

    @Override
    public void login(int terminal, int loginType, String phone, String password, String code) {
        // Both login types run the phone checks first: an empty phone, then its format through
        // Toolkit.isMobile.
        if (Toolkit.isEmpty(phone)) {
            mLoginView.showMsg(appConfig.INVALIDIN_PHONE_EMPTY);
        } else if (!Toolkit.isMobile(phone)) {
            mLoginView.showMsg(appConfig.INVALIDIN_PHONE_FORMAT_ERROR);
        } else {
            // 2: SMS code login, 1: password login
            if (loginType == 2) {
                // A code needs at least 6 characters, so "12345" is rejected and "123456" passes.
                // No upper limit is checked.
                if (Toolkit.isEmpty(code)) {
                    mLoginView.showMsg(appConfig.INVALIDIN_CODE_EMPTY);
                    return;
                } else if (code.length() < 6) {
                    mLoginView.showMsg(appConfig.INVALIDIN_CODE_FORMAT_ERROW);
                    return;
                }
                // The password is blanked so that an SMS-code login never sends one.
                password = "";
            } else if (loginType == 1) {
                if (Toolkit.isEmpty(password)) {
                    mLoginView.showMsg(appConfig.INVALIDIN_PASS_EMPTY);
                    return;
                } else if (password.length() < 6) {
                    mLoginView.showMsg(appConfig.INVALIDIN_PASS_FORMAT6_ERROR);
                    return;
                } else if (password.length() > 16) {
                    mLoginView.showMsg(appConfig.INVALIDIN_PASS_FORMAT16_ERROR);
                    return;
                }
                // The code is blanked so that a password login never sends one. For any other
                // loginType neither block runs, and the password and code go out unchanged.
                code = "";
            }
            mLoginView.showProgress("加载中");
            addSubscription(mLoginModule.login(terminal, loginType, phone, password, code, new OnRequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo call) {
                    // The returned user goes straight to the view. A failure shows the module's
                    // message instead.
                    mLoginView.initUserInfo(call);
                    Logger.i("getCode方法结束");
                }

                @Override
                public void onFailure(String msg) {
                    mLoginView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mLoginView.hideProgress();
                }
            }));
        }

    }

    @Override
    public void getCode(String phone) {
        Logger.i("获取验证码");
        // The same empty and format checks as login guard the phone before a code is requested.
        if (Toolkit.isEmpty(phone)) {
            mLoginView.showMsg(appConfig.INVALIDIN_PHONE_EMPTY);
        } else if (!Toolkit.isMobile(phone)) {
            mLoginView.showMsg(appConfig.INVALIDIN_PHONE_FORMAT_ERROR);
        } else {
            mLoginView.showProgress("发送验证码中...");
            addSubscription(mLoginModule.getLoginCode(phone, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    mLoginView.showMsg("验证码已经发送到您的手机");
                    // The view is told after the confirmation text has been shown.
                    mLoginView.sendSMSCodeSuccess();
                    Logger.i("getCode方法结束");
                }

                @Override
                public void onFailure(String msg) {
                    // The module's failure text is replaced by a fixed retry message, and the view
                    // is told so it can react to the failed send.
                    mLoginView.showMsg("发送失败，请重试");
                    mLoginView.sendSMSCodeFailure();
                }

                @Override
                public void onComplete() {
                    mLoginView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void signWXAuthLogin(String terminal ,String loginType, String terminalType, String openId, String nickname,
                                String faceImg, String sex, String mobileNum ) {
        mLoginView.showProgress("");
        // Unlike login, no field is checked here, and every argument goes to the module as given.
        addSubscription(mLoginModule.signWxAuthLogin(terminal, loginType, terminalType, openId, nickname, faceImg, sex, mobileNum, new OnRequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo call) {
                mLoginView.initWXAuthInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mLoginView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mLoginView.hideProgress();
            }
        }));
    }
}
