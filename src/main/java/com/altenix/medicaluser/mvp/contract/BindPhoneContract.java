/*
 * Contract for binding a phone number after a WeChat-style authorisation. The module sends the
 * profile fields plus the mobile number and returns a UserInfo, and it can also request a
 * verification code. The view gets register with the resulting user and a hook for a sent code.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface BindPhoneContract {

    interface BindPhoneModule {

        /**
         * The profile values, including gender, are all plain strings. The mobile number comes
         * last, before the callback.
         */
        Subscription signWxAuthLogin(String uid, String unionid, String nickname, String gender, String pic, String province
                , String city, String mobile, OnRequestCallback<UserInfo> callback);

        Subscription getCode(String phone, OnRequestCallback<BaseInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * Named signWXAuthLogin here but signWxAuthLogin in the module; implementations must match
         * each spelling exactly.
         */
        public abstract void signWXAuthLogin(String uid, String unionid, String nickname, String gender, String pic
                , String province, String city, String mobile);

        /**
         * Takes only the mobile number, which is passed on as the module's phone parameter.
         */
        public abstract void getCode(String mobile);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void register(UserInfo userInfo);

        void getCodeSuccess();
    }
}
