/*
 * Loads a member's attention list. getAttentionInfo validates the member id, shows a loading
 * indicator and requests the list from AttentionModuleImp, keeping the Subscription through
 * addSubscription. The callback fills the view with initAttentInfo, shows any failure message, and
 * hides the indicator in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.AttentionInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.AttentionContract;
import com.altenix.medicaluser.mvp.module.AttentionModuleImp;

import java.util.List;

public class AttentionPresenterImpl extends AttentionContract.Presenter {

    private AttentionContract.View mAttentionView;
    private AttentionContract.AttentionModule mAttentModule;
    private AppConfig appConfig;

    public AttentionPresenterImpl(AttentionContract.View mAttentionView) {
        this.mAttentionView = mAttentionView;
        mAttentModule = new AttentionModuleImp();
        this.appConfig = new AppConfig();
    }

    @Override
    public void getAttentionInfo(String member_id) {
        // An empty id is reported with the INVALIDIN_ID text from AppConfig, and no request is
        // made.
        if (Toolkit.isEmpty(member_id)) {
            mAttentionView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            mAttentionView.showProgress("加载中...");
            addSubscription(mAttentModule.getAttentionInfo(member_id, new OnRequestCallback<List<AttentionInfo>>() {
                @Override
                public void onSuccess(List<AttentionInfo> call) {
                    // The list is handed to the view as received; an empty list takes the same
                    // path.
                    mAttentionView.initAttentInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mAttentionView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mAttentionView.hideProgress();
                }
            }));
        }
    }
}
