/*
 * Groups the three roles for the account screen. The module starts the account request and returns
 * its Subscription. The abstract presenter triggers it, and the view shows progress, messages and
 * the resulting AccountInfo.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.AccountInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface AccountContract {

    interface AccountModule {

        /**
         * All arguments, including page, are passed as strings. The returned Subscription lets the
         * caller cancel the request.
         */
        Subscription getAccountInfo(String user_id, String city_id, String page, OnRequestCallback<AccountInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getAccountInfo(String user_id, String city_id, String page);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initAccountInfo(AccountInfo accountInfos);
    }
}
