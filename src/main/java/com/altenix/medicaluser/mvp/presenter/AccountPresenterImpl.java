/*
 * Fetches a member's account info. getAccountInfo checks the member id, shows a loading indicator
 * and asks AccountModuleImp for the data with the bill date and type, registering the returned
 * Subscription through addSubscription. The callback then drives the view: data goes to
 * initAccountInfo, a failure message goes to showMsg, and onComplete hides the progress indicator.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.AccountInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.AccountContract;
import com.altenix.medicaluser.mvp.module.AccountModuleImp;

public class AccountPresenterImpl extends AccountContract.Presenter {

    private AccountContract.View mAccountView;
    private AccountContract.AccountModule mAccountModule;
    private AppConfig appConfig;

    public AccountPresenterImpl(AccountContract.View mAccountView) {
        this.mAccountView = mAccountView;
        mAccountModule = new AccountModuleImp();
        this.appConfig = new AppConfig();
    }

    @Override
    public void getAccountInfo(String member_id, String bill_date, String type) {
        // An empty id returns after the message and before showProgress, so no progress indicator
        // is left to hide. bill_date and type are not checked.
        if (Toolkit.isEmpty(member_id)) {
            mAccountView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            mAccountView.showProgress("加载中...");
            addSubscription(mAccountModule.getAccountInfo(member_id, bill_date, type, new OnRequestCallback<AccountInfo>() {
                @Override
                public void onSuccess(AccountInfo info) {
                    mAccountView.initAccountInfo(info);
                }

                @Override
                public void onFailure(String msg) {
                    mAccountView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mAccountView.hideProgress();
                }
            }));
        }
    }
}
