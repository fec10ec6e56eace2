/*
 * Contract for help content: a list loaded page by page and one item's detail loaded by id. Each
 * has its own view hook.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.HelperDetailInfo;
import com.altenix.medicaluser.entity.HelperInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface HelperContract {

    interface HelperModule {

        /**
         * The page number is passed as a String; each call returns a List of HelperInfo for that
         * page.
         */
        Subscription getHelperInfo(String page, OnRequestCallback<List<HelperInfo>> callback);

        /**
         * The detail is fetched by id as a single HelperDetailInfo, separate from the list
         * request.
         */
        Subscription getHelperDetailInfo(String id, OnRequestCallback<HelperDetailInfo> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getHelperInfo(String page);

        public abstract void getHelperDetailInfo(String id);
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initHelperInfo(List<HelperInfo> helperInfos);

        /**
         * Receives the result of getHelperDetailInfo, separate from the list hook.
         */
        void initHelperDetailInfo(HelperDetailInfo helperDetailInfo);
    }
}
