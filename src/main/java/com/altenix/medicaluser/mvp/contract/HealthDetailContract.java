/*
 * Contract for a health article's detail page: loading its comment list by id and posting a new
 * comment. The view receives the list or a success hook.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.HealthCommentInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface HealthDetailContract {

    interface HealthDetailModule {

        Subscription getHealthComment(String id, OnRequestCallback<List<HealthCommentInfo>> callback);

        /**
         * Argument order is user_id, soft_id, content.
         */
        Subscription commitCommentInfo(String user_id, String soft_id, String content, OnRequestCallback<BaseInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getCommentInfo(String id);

        /**
         * The presenter takes soft_id before user_id, the reverse of the module, so
         * implementations must swap them when calling through.
         */
        public abstract void commitCommentInfo(String soft_id, String user_id, String content);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initCommentList(List<HealthCommentInfo> healthCommentInfos);

        void commitCommentInfoSuccess();
    }
}
