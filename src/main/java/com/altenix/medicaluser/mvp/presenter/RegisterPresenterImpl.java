/*
 * Runs sign-up. getRegisterCode asks the module to send an SMS code to a phone number, and
 * register submits the phone, password, code and user type. Both reject an empty phone, or one
 * that fails Toolkit.isMobile, before anything else. register then checks the code and the
 * password before showing a progress message and calling the module. The resulting UserInfo goes
 * to initUserInfo.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.RegisterContract;
import com.altenix.medicaluser.mvp.module.RegisterModuleImp;

public class RegisterPresenterImpl extends RegisterContract.Presenter {

    private RegisterContract.View mRegisterView;

    private RegisterContract.RegisterModule mRegisterModule;

    private AppConfig appConfig;


    public RegisterPresenterImpl(RegisterContract.View view) {
        this.mRegisterView = view;
        mRegisterModule = new RegisterModuleImp();
        appConfig = new AppConfig();
    }


    /**
     * Checks run in this order: phone empty, phone format, code empty, password empty, length
     * under 6, then Toolkit.isPassword. The first failure is shown and nothing is sent. For
     * "abc12" the length test fires with INVALIDIN_PASS_FORMAT6_ERROR and isPassword is never
     * consulted. user_type is forwarded unchecked.
     */
    @Override
    public void register(String phone, String password, String code, int user_type) {
        if (Toolkit.isEmpty(phone)) {
            mRegisterView.showMsg(appConfig.INVALIDIN_PHONE_EMPTY);
        } else if (!Toolkit.isMobile(phone)) {
            mRegisterView.showMsg(appConfig.INVALIDIN_PHONE_FORMAT_ERROR);
        } else {

            if (Toolkit.isEmpty(code)) {
                mRegisterView.showMsg("短信验证不能为空");
            } else if (Toolkit.isEmpty(password)) {
                mRegisterView.showMsg(appConfig.INVALIDIN_PASS_EMPTY);
            } else if (password.length() < 6) {
                mRegisterView.showMsg(appConfig.INVALIDIN_PASS_FORMAT6_ERROR);
            } else if (!Toolkit.isPassword(password)) {
                mRegisterView.showMsg(appConfig.INVALIDIN_PASS_FORMAT_ERROR);
            } else {
                mRegisterView.showProgress("注册中...");
                addSubscription(mRegisterModule.register(phone, password, code, user_type, new OnRequestCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        mRegisterView.initUserInfo(userInfo);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Every failure shows the same fixed retry text, and the msg passed by the
                        // module is not displayed.
                        mRegisterView.showMsg("注册失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        mRegisterView.hideProgress();
                    }
                }));
            }
        }

    }

    /**
     * Only the phone is validated here, and the code is requested on its own, separately from
     * register.
     */
    @Override
    public void getRegisterCode(String phone) {
        if (Toolkit.isEmpty(phone)) {
            mRegisterView.showMsg(appConfig.INVALIDIN_PHONE_EMPTY);
        } else if (!Toolkit.isMobile(phone)) {
            mRegisterView.showMsg(appConfig.INVALIDIN_PHONE_FORMAT_ERROR);
        } else {
            mRegisterView.showProgress("正在向您的手机发送验证码...");
            mRegisterModule.getRegisterCode(phone, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    mRegisterView.showMsg("验证码已发送到您的手机,请注意查收");
                    // sendSMSCode receives true on success and false on failure, so the view
                    // learns the outcome through one method alongside the displayed message.
                    mRegisterView.sendSMSCode(true);
                }

                @Override
                public void onFailure(String msg) {
                    mRegisterView.showMsg(msg);
                    mRegisterView.sendSMSCode(false);
                }

                @Override
                public void onComplete() {
                    mRegisterView.hideProgress();
                }
            });
        }
    }

}
