/*
 * Defines the personal center contract for three actions: loading the user's info, uploading a
 * face image file, and editing name, sex and birthday. The upload and edit module calls yield only
 * a BaseInfo. The View's success methods for them each take a String, so the Presenter supplies
 * that String itself, since the callback does not hand it over directly.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.io.File;

import rx.Subscription;

public interface MineCenterContract {
    interface View extends BaseView {
        void initMineCenterInfo(UserInfo userInfo);

        void uploadFaceSuccess(String url);

        void alterMineCenterInfoSuccess(String status);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getMineCenterInfo(String id);

        public abstract void uploadFaceUrl(String id, File image);

        public abstract void alterMineCenterInfo(String id, String name, String sex, String birthday);
    }

    interface MineCenterModule {
        Subscription getMineCenterInfo(String id, OnRequestCallback<UserInfo> callback);

        Subscription uploadFaceUrl(String id, File image, OnRequestCallback<BaseInfo> callback);

        Subscription alterMineCenterInfo(String id, String name, String sex, String birthday, OnRequestCallback<BaseInfo> callback);
    }
}
