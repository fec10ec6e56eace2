/*
 * Fetches recommendation data with no input and hands the single RecommendInfo result to the view,
 * or shows the error message on failure. The progress indicator shown before the request is hidden
 * in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.altenix.medicaluser.entity.RecommendInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.RecommendContract;
import com.altenix.medicaluser.mvp.module.RecommendModuleImp;

public class RecommendPresenterImpl extends RecommendContract.Presenter {

    private RecommendContract.View mRecommendView;

    private RecommendContract.RecommendModule mRecommendModule;

    /**
     * Builds its own RecommendModuleImp. It keeps no AppConfig because nothing here is validated.
     */
    public RecommendPresenterImpl(RecommendContract.View view) {
        this.mRecommendView = view;
        mRecommendModule = new RecommendModuleImp();
    }

    @Override
    public void getRecommendInfo() {
        mRecommendView.showProgress("");
        addSubscription(mRecommendModule.getRecommendInfo(new OnRequestCallback<RecommendInfo>() {
            @Override
            public void onSuccess(RecommendInfo call) {
                mRecommendView.initRecommendInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mRecommendView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mRecommendView.hideProgress();
            }
        }));
    }

}
