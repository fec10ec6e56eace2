/*
 * Defines the recommendation contract. getRecommendInfo takes no arguments, and the module returns
 * a Subscription that delivers a single RecommendInfo through its callback, which the View
 * receives through initRecommendInfo.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.RecommendInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import rx.Subscription;

public interface RecommendContract {
    interface View extends BaseView {

        void initRecommendInfo(RecommendInfo recommendInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getRecommendInfo();
    }

    interface RecommendModule {
        Subscription getRecommendInfo(OnRequestCallback<RecommendInfo> callback);
    }
}
