/*
 * Contract for adding a bank card from a user id, bank name, card number and holder name. The view
 * has separate success and failure hooks besides showMsg.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface BankCardAddContract {

    interface BankCardAddModule {

        /**
         * The callback is typed on the raw BaseInfo envelope, not on a payload type.
         */
        Subscription addBankCard(String user_id, String bank_name, String bank_num, String user_name, OnRequestCallback<BaseInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void addBankCard(String user_id, String bank_name, String bank_num, String user_name);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void addBankCardSuccess();

        void addBankCardFailure();
    }
}
