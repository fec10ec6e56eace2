/*
 * Contract for loading a user's attention list: the module fetches by user id and reports through
 * a callback, the presenter starts it, and the view receives the list.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.AttentionInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface AttentionContract {

    /**
     * Unlike the other modules here, it is generic in the callback's result type, while the view
     * still expects a List of AttentionInfo.
     */
    interface AttentionModule<T> {

        Subscription getAttentionInfo(String user_id, OnRequestCallback<T> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getAttentionInfo(String user_id);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initAttentInfo(List<AttentionInfo> attentionInfos);
    }
}
