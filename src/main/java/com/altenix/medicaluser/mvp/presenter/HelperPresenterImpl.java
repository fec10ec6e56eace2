/*
 * Loads helper articles. getHelperInfo fetches a list for a type, and getHelperDetailInfo fetches
 * one article by id. Each sends its result to its own view method and any failure text to showMsg.
 * The view and a HelperModuleImp module are set in the constructor and shared by both methods.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.altenix.medicaluser.entity.HelperDetailInfo;
import com.altenix.medicaluser.entity.HelperInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.HelperContract;
import com.altenix.medicaluser.mvp.module.HelperModuleImp;

import java.util.List;

/**
 * description:小助手P
 */

public class HelperPresenterImpl extends HelperContract.Presenter {

    private HelperContract.View mHelperView;
    private HelperContract.HelperModule mHelperModule;

    public HelperPresenterImpl(HelperContract.View helperView) {
        mHelperView = helperView;
        mHelperModule = new HelperModuleImp();
    }

    /**
     * type goes to the module unchecked. Progress is shown first and hidden in onComplete.
     */
    @Override
    public void getHelperInfo(String type) {
        mHelperView.showProgress("");
        addSubscription(mHelperModule.getHelperInfo(type,
                new OnRequestCallback<List<HelperInfo>>() {
                    @Override
                    public void onSuccess(List<HelperInfo> call) {
                        mHelperView.initHelperInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mHelperView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mHelperView.hideProgress();
                    }
                }));
    }

    /**
     * articleId is not checked, and no progress is shown before the request. onComplete calls
     * hideProgress.
     */
    @Override
    public void getHelperDetailInfo(String articleId) {
        addSubscription(mHelperModule.getHelperDetailInfo(articleId,
                new OnRequestCallback<HelperDetailInfo>() {
                    @Override
                    public void onSuccess(HelperDetailInfo call) {
                        mHelperView.initHelperDetailInfo(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mHelperView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mHelperView.hideProgress();
                    }
                }));
    }
}
