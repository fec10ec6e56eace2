/*
 * Contract for coupon lists, loaded either for a user alone or for a user with a status filter.
 * The view has two separate hooks, one for the full list and one for the usable list.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.CouponsInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface CouponsContract {

    interface CouponsInfoModule {

        /**
         * Overloads differ only by the status argument; both report a List of CouponsInfo through
         * the callback.
         */
        Subscription getCouponsInfo(String user_id, OnRequestCallback<List<CouponsInfo>> callback);

        Subscription getCouponsInfo(String user_id, String status, OnRequestCallback<List<CouponsInfo>> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getCouponsInfo(String user_id);

        /**
         * Which view hook each overload's result reaches, initCouponsInfo or
         * initUsableCounponsInfo, is decided in the presenter implementation.
         */
        public abstract void getCouponsInfo(String user_id, String status);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        /**
         * Receives the list loaded for the coupon screen.
         */
        void initCouponsInfo(List<CouponsInfo> couponsInfos);

        // 初始化可用优惠券数据
        void initUsableCounponsInfo(List<CouponsInfo> couponsInfos);
    }
}
