/*
 * Loads one page of the user's orders and routes it to the view either as a fresh list or as an
 * appended page. The action argument decides both whether a progress indicator is shown and which
 * view method receives the result. memberId must be non-empty, or only a message is shown.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.OrderInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.OrderContract;
import com.altenix.medicaluser.mvp.module.OrderModuleImp;

import java.util.List;

public class OrderPresenterImpl extends OrderContract.Presenter {

    private OrderContract.View mOrderView;

    private OrderContract.OrderModule mOrderModule;

    private AppConfig appConfig;

    public OrderPresenterImpl(OrderContract.View mOrderView) {
        this.mOrderView = mOrderView;
        mOrderModule = new OrderModuleImp();
        appConfig = new AppConfig();
    }

    /**
     * curpage is passed through as a string without checks. Only REFRESH_ACTION shows progress, so
     * paging in more rows does not raise the indicator, yet hideProgress still runs on every
     * completion.
     */
    @Override
    public void getOrderInfo(String memberId, String curpage, int action) {
        if (Toolkit.isEmpty(memberId)) {
            mOrderView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            if (action == AppConfig.REFRESH_ACTION) {
                mOrderView.showProgress("");
            }
            addSubscription(mOrderModule.getOrderInfo(memberId, curpage, new OnRequestCallback<List<OrderInfo>>() {
                @Override
                public void onSuccess(List<OrderInfo> call) {
                    // An action equal to neither constant still sends the request, but its result
                    // reaches no view method.
                    if (action == AppConfig.REFRESH_ACTION) {
                        mOrderView.initOrderInfo(call);
                    } else if (action == AppConfig.LOAD_MORD_ACTION) {
                        mOrderView.loadMoreDoctorLibInfo(call);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mOrderView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderView.hideProgress();
                }
            }));
        }
    }

}
