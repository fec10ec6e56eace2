/*
 * Binds a phone number to a WeChat-authorized account. getCode validates a phone number and asks
 * BindPhoneModuleImp to send a verification code, calling getCodeSuccess when that succeeds.
 * signWXAuthLogin validates the code and phone, submits them with the WeChat account data, and
 * passes the returned UserInfo to register. Both methods show a progress indicator with empty
 * text, register the Subscription via addSubscription, and hide the indicator in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.BindPhoneContract;
import com.altenix.medicaluser.mvp.module.BindPhoneModuleImp;

public class BindPhonePresenterl extends BindPhoneContract.Presenter {

    private BindPhoneContract.View mBindPhoneView;
    private BindPhoneContract.BindPhoneModule mBindPhoneModule;
    private AppConfig appConfig;

    public BindPhonePresenterl(BindPhoneContract.View mBindPhoneView) {
        this.mBindPhoneView = mBindPhoneView;
        mBindPhoneModule = new BindPhoneModuleImp();
        this.appConfig = new AppConfig();
    }

    @Override
    public void getCode(String phone) {
        // Empty is tested before format, so an empty phone shows the empty-phone text rather than
        // the format error.
        if (Toolkit.isEmpty(phone)) {
            mBindPhoneView.showMsg(appConfig.INVALIDIN_PHONE_EMPTY);
        } else if (!Toolkit.isMobile(phone)) {
            mBindPhoneView.showMsg(appConfig.INVALIDIN_PHONE_FORMAT_ERROR);
        } else {
            mBindPhoneView.showProgress("");
            addSubscription(mBindPhoneModule.getCode(phone, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The server's message is shown first, then getCodeSuccess notifies the view;
                    // a failure only shows a message.
                    mBindPhoneView.showMsg(call.getMessage());
                    mBindPhoneView.getCodeSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mBindPhoneView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mBindPhoneView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void signWXAuthLogin(String userType, String type, String dataType, String uid, String userName, String memberAvatar, String code, String phone) {
        // code must not be null, since length() is called on it first. A length of 6 or more
        // passes: for example, 5 characters fail and 7 pass. The code is checked before the phone.
        if (code.length() < 6) {
            mBindPhoneView.showMsg(appConfig.INVALIDIN_CODE_FORMAT_ERROW);
        } else {
            if (Toolkit.isEmpty(phone)) {
                mBindPhoneView.showMsg(appConfig.INVALIDIN_PHONE_EMPTY);
            } else if (!Toolkit.isMobile(phone)) {
                mBindPhoneView.showMsg(appConfig.INVALIDIN_PHONE_FORMAT_ERROR);
            } else {


                mBindPhoneView.showProgress("");
                // Only code and phone are checked; the other six values go to the module
                // unchanged.
                addSubscription(mBindPhoneModule.signWxAuthLogin(userType, type, dataType, uid, userName, memberAvatar, code, phone, new OnRequestCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo call) {
                        mBindPhoneView.register(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mBindPhoneView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mBindPhoneView.hideProgress();
                    }
                }));
            }
        }
    }
}
