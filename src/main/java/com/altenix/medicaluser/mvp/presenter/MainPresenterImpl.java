/*
 * Loads data for the main screen into one view: the user's own profile, app update info and hot
 * items. The two profile loads fall back on failure to the user info held by UserManger, so the
 * view still receives a profile when the request fails. None of the methods checks its id before
 * calling the module, and only getHomeMineInfo shows progress.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.altenix.medicaluser.entity.HomeHotInfo;
import com.altenix.medicaluser.entity.UpDataInfo;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.MainContract;
import com.altenix.medicaluser.mvp.module.MainModuleImp;
import com.altenix.medicaluser.util.UserManger;

import java.util.List;

public class MainPresenterImpl extends MainContract.Presenter {
    private MainContract.View mMainView;
    private MainContract.MainModule mMainModule;
    private AppConfig appConfig;

    public MainPresenterImpl(MainContract.View mMainView) {
        this.mMainView = mMainView;
        this.mMainModule = new MainModuleImp();
        appConfig = new AppConfig();
    }

    @Override
    public void getHomeMineInfo(String member_id) {
        mMainView.showProgress("");
        addSubscription(mMainModule.getHomeMineInfo(member_id, new OnRequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo call) {
                // Fresh server data goes to initMineInfo, while the failure path below uses
                // initLocalMineInfo.
                mMainView.initMineInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mMainView.showMsg(msg);
                // After the error is shown, the view is filled from the locally held user instead
                // of the server response.
                mMainView.initLocalMineInfo(UserManger.getUserInfo());
            }

            @Override
            public void onComplete() {
                mMainView.hideProgress();
            }
        }));
    }

    @Override
    public void upDataApp(String type) {
        // Runs without any progress indicator, and its onComplete does nothing.
        addSubscription(mMainModule.upDataApp(type, new OnRequestCallback<UpDataInfo>() {

            @Override
            public void onSuccess(UpDataInfo call) {
                mMainView.upDataSuccess(call);
            }

            @Override
            public void onFailure(String msg) {
                mMainView.showMsg(msg);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    @Override
    public void getHotInfo(String user_id) {
        addSubscription(mMainModule.getHotInfo(user_id, new OnRequestCallback<List<HomeHotInfo>>() {
            @Override
            public void onSuccess(List<HomeHotInfo> call) {
                mMainView.initHotInfo(call);
            }

            // A failed hot-items load produces no message.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {
                mMainView.hideProgress();
            }
        }));
    }

    @Override
    public void getAllMineInfo(String member_id) {
        addSubscription(mMainModule.getAllMineInfo(member_id, new OnRequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo call) {
                // Unlike getHomeMineInfo, success here goes to initLocalMineInfo, so one view
                // method handles both server data and the stored fallback.
                mMainView.initLocalMineInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mMainView.showMsg(msg);
                mMainView.initLocalMineInfo(UserManger.getUserInfo());
            }

            @Override
            public void onComplete() {
                mMainView.hideProgress();
            }
        }));
    }
}
