/*
 * Loads coupon lists for a member through two overloads: one takes the member id alone and one
 * adds an order id. Each validates its ids against AppConfig messages, shows a loading indicator,
 * requests the list from CouponsInfoModuleImp and registers the Subscription with addSubscription.
 * The member-only list goes to initCouponsInfo and the order-specific list goes to
 * initUsableCounponsInfo, so the view receives the two results separately. Failures show the
 * message, and onComplete hides the indicator.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.CouponsInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.CouponsContract;
import com.altenix.medicaluser.mvp.module.CouponsInfoModuleImp;

import java.util.List;

public class CouponsInfoPresenterImpl extends CouponsContract.Presenter {

    private CouponsContract.View mOuponsView;
    private CouponsContract.CouponsInfoModule mCouponsInfoModule;
    private AppConfig appConfig;

    public CouponsInfoPresenterImpl(CouponsContract.View mOuponsView) {
        this.mOuponsView = mOuponsView;
        mCouponsInfoModule = new CouponsInfoModuleImp();
        this.appConfig = new AppConfig();
    }

    @Override
    public void getCouponsInfo(String member_id) {
        // An empty member id stops here with no request and no progress indicator.
        if (Toolkit.isEmpty(member_id)) {
            mOuponsView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            mOuponsView.showProgress("加载中...");
            addSubscription(mCouponsInfoModule.getCouponsInfo(member_id, new OnRequestCallback<List<CouponsInfo>>() {
                @Override
                public void onSuccess(List<CouponsInfo> call) {
                    mOuponsView.initCouponsInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mOuponsView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOuponsView.hideProgress();
                }
            }));
        }
    }


    /**
     * The member id is checked before the order id, so when both are empty only INVALIDIN_ID is
     * shown.
     */
    @Override
    public void getCouponsInfo(String memberId, String orderId) {
        if (Toolkit.isEmpty(memberId)) {
            mOuponsView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(orderId)) {
            mOuponsView.showMsg(appConfig.INVALIDIN_ORDER_ID);
        } else {
            mOuponsView.showProgress("加载中...");
            addSubscription(mCouponsInfoModule.getCouponsInfo(memberId, orderId, new OnRequestCallback<List<CouponsInfo>>() {
                @Override
                public void onSuccess(List<CouponsInfo> call) {
                    // Results of this overload go to initUsableCounponsInfo rather than
                    // initCouponsInfo.
                    mOuponsView.initUsableCounponsInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mOuponsView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOuponsView.hideProgress();
                }
            }));
        }
    }
}
