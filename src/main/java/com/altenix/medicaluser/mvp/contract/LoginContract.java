/*
 * Defines the login contract for three actions: a login, a request for a login code by phone, and
 * a WX auth sign-in. Each module call returns a Subscription and reports through
 * OnRequestCallback. login and signWxAuthLogin both resolve to a UserInfo, while getLoginCode
 * yields only a BaseInfo, and the View has separate no-argument success and failure methods for
 * the code request.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface LoginContract {

    interface View extends BaseView {
        void initUserInfo(UserInfo userInfo);

        void sendSMSCodeSuccess();

        void sendSMSCodeFailure();

        void initWXAuthInfo(UserInfo userInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter {
        /**
         * The module's login takes these same five values in the same order, followed by the
         * callback.
         */
        public abstract void login(int type, int role, String loginInfo, String phone, String deviceId);

        public abstract void getCode(String phone);

        public abstract void signWXAuthLogin(String openid, String unionid, String nickname, String headimgurl, String sex, String country, String province, String city);
    }

    interface LoginModule {
        Subscription login(int type, int role, String loginInfo, String phone, String deviceId, OnRequestCallback<UserInfo> callback);

        Subscription getLoginCode(String phone, OnRequestCallback<BaseInfo> callback);

        Subscription signWxAuthLogin(String openid, String unionid, String nickname, String headimgurl, String sex, String country, String province, String city, OnRequestCallback<UserInfo> callback);
    }
}
