/*
 * Loads the health showcase list. getHealthInfo shows progress, asks the module for the list with
 * no arguments, passes a successful result to initHealthInfo, shows any failure text, and hides
 * progress in onComplete. The module is a HealthInfoModuleImp made in the constructor, and the
 * value it returns goes to addSubscription.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.altenix.medicaluser.entity.HealthInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.HealthInfoContract;
import com.altenix.medicaluser.mvp.module.HealthInfoModuleImp;

import java.util.List;

/**
 * description: 健康展示P层
 */

public class HealthInfoPresenterImpl extends HealthInfoContract.Presenter {

    private HealthInfoContract.View mHealthInfoView;
    private HealthInfoContract.HealthInfoModule mHealthInfoModule;


    public HealthInfoPresenterImpl(HealthInfoContract.View healthInfoView) {
        mHealthInfoView = healthInfoView;
        mHealthInfoModule = new HealthInfoModuleImp();
    }

    /**
     * Takes no input, so there is no validation step. Each call starts a new module request.
     */
    @Override
    public void getHealthInfo() {
        mHealthInfoView.showProgress("");
        addSubscription(mHealthInfoModule.getHealthInfo(
                new OnRequestCallback<List<HealthInfo>>() {
                    @Override
                    public void onSuccess(List<HealthInfo> call) {
                        mHealthInfoView.initHealthInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mHealthInfoView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mHealthInfoView.hideProgress();
                    }
                }));
    }
}
