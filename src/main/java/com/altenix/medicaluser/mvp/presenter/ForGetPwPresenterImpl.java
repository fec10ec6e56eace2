/*
 * Handles the forgot-password screen. getCode asks the module to send a verification code, and
 * alterPw checks the code and both password fields before asking the module to change the
 * password. Each request shows progress first, reports the server text or the error through
 * showMsg, and hides progress in onComplete. Messages for empty fields come from an AppConfig
 * instance made in the constructor.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.ForGetPwContract;
import com.altenix.medicaluser.mvp.module.ForGetPwModuleImp;
import com.orhanobut.logger.Logger;

/**
 * description:忘记密码presenter实现
 */

public class ForGetPwPresenterImpl extends ForGetPwContract.Presenter {

    /**
     * The view that every message, progress call and success signal goes to.
     */
    private ForGetPwContract.View mForGetPwView;
    private ForGetPwContract.ForGetPwModule mForGetPwModule;

    private AppConfig appConfig;

    public ForGetPwPresenterImpl(ForGetPwContract.View mForGetPwView) {
        this.mForGetPwView = mForGetPwView;
        this.mForGetPwModule = new ForGetPwModuleImp();

        appConfig = new AppConfig();
    }

    @Override
    public void alterPw(String code, String password, String confirmPassword, String passType, String phone) {

        // The checks run in this order: code, then password, then confirmPassword. The first empty
        // one shows its message and returns without sending a request.
        if (Toolkit.isEmpty(code)) {
            mForGetPwView.showMsg(appConfig.INVALIDIN_CODE_EMPTY);
            return;
        }

        if (Toolkit.isEmpty(code)) {
            mForGetPwView.showMsg(appConfig.INVALIDIN_CODE_FORMAT_ERROW);
            return;
        }

        if (Toolkit.isEmpty(password)) {
            mForGetPwView.showMsg(appConfig.INVALIDIN_PW);
            return;
        }

        if (Toolkit.isEmpty(confirmPassword)) {
            mForGetPwView.showMsg(appConfig.INVALIDIN_CONFIRM_PW);
            return;
        }

        mForGetPwView.showProgress("");
        // passType and phone go to the module unchecked, along with the three checked values.
        addSubscription(mForGetPwModule
                .alterLoginPw(code, password, confirmPassword, passType, phone,
                        new OnRequestCallback<BaseInfo>() {
                            @Override
                            public void onSuccess(BaseInfo call) {
                                // The server message is shown first, and then the view is told the
                                // password was changed.
                                mForGetPwView.showMsg(call.getMessage());
                                mForGetPwView.findPwSuccess();
                            }

                            @Override
                            public void onFailure(String msg) {
                                mForGetPwView.showMsg(msg);
                            }

                            @Override
                            public void onComplete() {
                                mForGetPwView.hideProgress();
                            }
                        }));
    }

    /**
     * Requests a verification code with no validation. type is turned into a string by
     * concatenation, so 2 is sent as "2".
     */
    @Override
    public void getCode(String phone, String memberId, int type) {
        // Writes the phone number to the log through Logger before the request.
        Logger.i("phone--------" + phone);
        mForGetPwView.showProgress("");
        addSubscription(mForGetPwModule.getCode(phone, memberId, type + "",
                new OnRequestCallback<BaseInfo>() {
                    @Override
                    public void onSuccess(BaseInfo call) {
                        // getCodeSuccess runs before the server message is shown.
                        mForGetPwView.getCodeSuccess();
                        mForGetPwView.showMsg(call.getMessage());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mForGetPwView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mForGetPwView.hideProgress();
                    }
                }));
    }
}
