/*
 * Defines the registration contract. register sends a phone, a password, a code and an int role,
 * and resolves to a UserInfo for the View. getRegisterCode yields only a BaseInfo. The View learns
 * how the code request went through a single sendSMSCode(boolean) method, not through separate
 * success and failure methods.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface RegisterContract {

    interface View extends BaseView {
        void initUserInfo(UserInfo userInfo);

        void sendSMSCode(boolean flag);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter{
        public abstract void register(String phone, String password, String code, int role);

        public abstract void getRegisterCode(String phone);
    }

    interface RegisterModule{
        Subscription register(String phone, String password, String code, int role, OnRequestCallback<UserInfo> callback);

        Subscription getRegisterCode(String phone, OnRequestCallback<BaseInfo> callback);
    }
}
