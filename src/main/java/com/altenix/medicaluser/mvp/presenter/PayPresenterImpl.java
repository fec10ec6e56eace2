/*
 * Handles the payment screen in two steps. getPayOrderInfo fetches the payment details for an
 * order, optionally with a coupon, and commitPayOrder submits the chosen payment way. Both
 * validate memberId and then orderId, stopping with a message on the first empty one. They then
 * show progress, send the request through PayModuleImp and hide progress when it completes.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.CommitPayOrderInfo;
import com.altenix.medicaluser.entity.PayOrderInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.PayContract;
import com.altenix.medicaluser.mvp.module.PayModuleImp;

public class PayPresenterImpl extends PayContract.Presenter {

    private PayContract.View mPayView;

    private PayContract.PayModule mPayModule;

    private AppConfig appConfig;

    public PayPresenterImpl(PayContract.View view) {
        this.mPayView = view;
        mPayModule = new PayModuleImp();
        appConfig = new AppConfig();
    }

    /**
     * couponId is not validated, so an empty coupon is forwarded for the module to handle.
     */
    @Override
    public void getPayOrderInfo(String memberId, String orderId, String couponId) {
        if (Toolkit.isEmpty(memberId)) {
            mPayView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(orderId)) {
            mPayView.showMsg(appConfig.INVALIDIN_ORDER_ID);
        } else {
            mPayView.showProgress("");
            addSubscription(mPayModule.getPayOrderInfo(memberId, orderId, couponId, new OnRequestCallback<PayOrderInfo>() {
                @Override
                public void onSuccess(PayOrderInfo call) {
                    mPayView.initPayOrderInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mPayView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mPayView.hideProgress();
                }
            }));
        }

    }

    /**
     * payWay is required after the two ids, and an empty one prompts with CHOOSE_PAY_WAY. couponId
     * again passes through unchecked.
     */
    @Override
    public void commitPayOrder(String memberId, String orderId, String payWay, String couponId) {
        if (Toolkit.isEmpty(memberId)) {
            mPayView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(orderId)) {
            mPayView.showMsg(appConfig.INVALIDIN_ORDER_ID);
        } else if (Toolkit.isEmpty(payWay)) {
            mPayView.showMsg(appConfig.CHOOSE_PAY_WAY);
        } else {
            mPayView.showProgress("");
            addSubscription(mPayModule.commitPayOrder(memberId, orderId, payWay, couponId, new OnRequestCallback<BaseInfo<CommitPayOrderInfo>>() {
                @Override
                public void onSuccess(BaseInfo<CommitPayOrderInfo> call) {
                    // Only the show_data payload inside BaseInfo reaches the view, not the wrapper
                    // itself.
                    mPayView.commitPayOrder(call.getShow_data());
                }

                @Override
                public void onFailure(String msg) {
                    // A failure is reported twice: once as a visible message and once to
                    // commitPayOrderFailure. This gives the view a separate hook besides the
                    // displayed text.
                    mPayView.showMsg(msg);
                    mPayView.commitPayOrderFailure(msg);
                }

                @Override
                public void onComplete() {
                    mPayView.hideProgress();
                }
            }));
        }
    }

}
