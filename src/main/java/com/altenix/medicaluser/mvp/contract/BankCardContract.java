/*
 * Contract for a user's bank cards with two operations, loading the card info and deleting one
 * card by id. The view has one hook for the loaded BankCardInfo and separate success and failure
 * hooks for deletion.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.BankCardInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface BankCardContract {

    interface BankCardModule {

        Subscription getBankCardInfo(String user_id, OnRequestCallback<BankCardInfo> callback);

        /**
         * The deletion result arrives as raw BaseInfo; the view learns the outcome only through
         * delBankCardSuccess or delBankCardFailure.
         */
        Subscription delBankCard(String user_id, String card_id, OnRequestCallback<BaseInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getBankCardInfo(String user_id);

        public abstract void delBankCard(String user_id, String card_id);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        /**
         * Receives a single BankCardInfo object rather than a list.
         */
        void initBankListInfo(BankCardInfo bankCardInfo);

        void delBankCardSuccess();

        void delBankCardFailure();
    }
}
