/*
 * Defines the payment contract with two calls: fetch the PayOrderInfo for an order, then commit a
 * payment with a total, a method and an order string. The commit callback is typed
 * BaseInfo<CommitPayOrderInfo>, while the View takes a bare CommitPayOrderInfo. A failed commit
 * has its own View method that takes a message, separate from the general showMsg.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.CommitPayOrderInfo;
import com.altenix.medicaluser.entity.PayOrderInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface PayContract {
    interface View extends BaseView {

        void initPayOrderInfo(PayOrderInfo payOrderInfo);

        void commitPayOrder(CommitPayOrderInfo commitPayOrderInfo);

        void commitPayOrderFailure(String message);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter {
        /**
         * order_num and order_ids are separate strings and are passed to the module in this same
         * order.
         */
        public abstract void getPayOrderInfo(String Id, String order_num, String order_ids);

        public abstract void commitPayOrder(String Id, String total_money,String pay_method, String order);
    }

    interface PayModule{
        Subscription getPayOrderInfo( String Id, String order_num, String order_ids, OnRequestCallback<PayOrderInfo> callback);
        Subscription commitPayOrder(String Id, String total_money,String pay_method, String order, OnRequestCallback<BaseInfo<CommitPayOrderInfo>> callback);
    }
}
