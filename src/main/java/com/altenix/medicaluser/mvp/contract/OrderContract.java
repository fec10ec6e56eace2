/*
 * Defines the order list contract. The Presenter takes an Id, a status and a page, but the module
 * call takes only Id and status. Each List<OrderInfo> result is passed to either initOrderInfo or
 * loadMoreDoctorLibInfo on the View.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.OrderInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface OrderContract {
    interface View extends BaseView{
        void initOrderInfo(List<OrderInfo> orderInfo);

        void loadMoreDoctorLibInfo(List<OrderInfo> orderInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter{
        public abstract void getOrderInfo(String Id, String status, int page);
    }

    interface OrderModule{
        Subscription getOrderInfo(String Id, String status, OnRequestCallback<List<OrderInfo>> callback);
    }
}
