/*
 * Validates and submits Alipay account details, or loads the saved ones, for a member through
 * ZFBAddModuleImp. It sends the results to the view. Each method shows the first failed check's
 * message and returns, or it shows progress with its own label, passes the module's Subscription
 * to addSubscription, and hides progress in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.ZFBInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.ZfbAddContract;
import com.altenix.medicaluser.mvp.module.ZFBAddModuleImp;

public class ZFBAddPresenterImpl extends ZfbAddContract.Presenter {

    private ZfbAddContract.View mZFBAddView;
    private ZfbAddContract.ZFBAddModule mZFBAddModule;
    private AppConfig appConfig;

    public ZFBAddPresenterImpl(ZfbAddContract.View mZFBAddView) {
        this.mZFBAddView = mZFBAddView;
        mZFBAddModule = new ZFBAddModuleImp();
        appConfig = new AppConfig();
    }

    /**
     * Checks run in a fixed order: member id, account holder name, account number, then bank_id.
     * Only the first failure's message is shown.
     */
    @Override
    public void addZFBAccount(String member_id, String memz_name, String cardz_num, String isAdd,String bank_id) {
        if (Toolkit.isEmpty(member_id)) {
            mZFBAddView.showMsg(appConfig.INVALIDIN_ID);
            return;
        } else if (Toolkit.isEmpty(memz_name)) {
            mZFBAddView.showMsg(appConfig.INVALIDIN_BANK_USERNAME);
            return;
        } else if (Toolkit.isEmpty(cardz_num)) {
            mZFBAddView.showMsg(appConfig.INVALIDIN_ZFB_ACCOUNT);
            return;
        } else if (isAdd.equals("2") && Toolkit.isEmpty(bank_id)){
            mZFBAddView.showMsg("网络错误请重试或重新进入页面");
            return;
        }else {
            mZFBAddView.showProgress("提交中...");
            addSubscription(mZFBAddModule.addZFBAccount(member_id, memz_name, cardz_num, isAdd, bank_id, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The server's message is shown before addZFBSuccess, so the user sees it
                    // whatever the view does next.
                    mZFBAddView.showMsg(call.getMessage());
                    mZFBAddView.addZFBSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mZFBAddView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mZFBAddView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void getZFBAccountInfo(String member_id) {
        // Only the member id is checked. The account info that comes back is handed to
        // setZFBAccountInfo unchanged.
        if (Toolkit.isEmpty(member_id)) {
            mZFBAddView.showMsg(appConfig.INVALIDIN_ID);
            return;
        } else {
            mZFBAddView.showProgress("请求中...");
            addSubscription(mZFBAddModule.getZFBAccountInfo(member_id, new OnRequestCallback<ZFBInfo>() {
                @Override
                public void onSuccess(ZFBInfo call) {
                    mZFBAddView.setZFBAccountInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mZFBAddView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mZFBAddView.hideProgress();
                }
            }));
        }
    }
}
