/*
 * Defines the home screen contract for three requests: hot entries filtered by a doctorLevel
 * string, the user's own info, and an app update check. Each module call returns a Subscription
 * and reports through OnRequestCallback. getHomeMineInfo and getAllMineInfo both resolve to a
 * UserInfo. The View also has initLocalMineInfo, which takes a UserInfo as well.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.HomeHotInfo;
import com.altenix.medicaluser.entity.UpDataInfo;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface MainContract {

    interface View extends BaseView{
        void initHotInfo(List<HomeHotInfo> hotInfo);

        void initMineInfo(UserInfo userInfo);

        void initLocalMineInfo(UserInfo userInfo);

        void upDataSuccess(UpDataInfo upDataInfo);

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter{
        public abstract void getHotInfo(String doctorLevel);

        public abstract void getHomeMineInfo(String id);

        /**
         * The module method of the same name receives this value as its first argument, where the
         * parameter is named id.
         */
        public abstract void getAllMineInfo(String status);

        public abstract void upDataApp(String status);
    }

    interface MainModule{
        Subscription getHotInfo(String doctorLevel,OnRequestCallback<List<HomeHotInfo>> callback);

        Subscription getHomeMineInfo(String id, OnRequestCallback<UserInfo> callback);

        Subscription getAllMineInfo(String id, OnRequestCallback<UserInfo> callback);

        Subscription upDataApp(String status, OnRequestCallback<UpDataInfo> callback);
    }
}
