/*
 * Lists and deletes a member's bank cards. getBankCardInfo and delBankCard each check their ids,
 * show a progress indicator and hand a callback to BankCardModuleImp, registering the Subscription
 * through addSubscription. Loaded cards go to initBankListInfo. A delete ends in
 * delBankCardSuccess or delBankCardFailure, and onComplete hides the indicator in both methods.
 * The empty-id text is written inline here rather than taken from AppConfig.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.BankCardInfo;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.BankCardContract;
import com.altenix.medicaluser.mvp.module.BankCardModuleImp;

public class BankCardPresenterImpl extends BankCardContract.Presenter {

    private BankCardContract.View mBankCardView;
    private BankCardContract.BankCardModule mBankCardModule;

    public BankCardPresenterImpl(BankCardContract.View mBanCardView) {
        this.mBankCardView = mBanCardView;
        mBankCardModule = new BankCardModuleImp();
    }

    @Override
    public void getBankCardInfo(String member_id) {
        if (Toolkit.isEmpty(member_id)) {
            mBankCardView.showMsg("用户ID为空，请重新登录");
        } else {
            mBankCardView.showProgress("加载中");
            addSubscription(mBankCardModule.getBankCardInfo(member_id, new OnRequestCallback<BankCardInfo>() {
                @Override
                public void onSuccess(BankCardInfo call) {
                    mBankCardView.initBankListInfo(call);
                }

                // The msg argument is not used: every failure, including one reported by the
                // server, shows the same fixed network-error text.
                @Override
                public void onFailure(String msg) {
                    mBankCardView.showMsg("网络连接错误，请重试");
                }

                @Override
                public void onComplete() {
                    mBankCardView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void delBankCard(String member_id, String card_id) {
        if (Toolkit.isEmpty(member_id)) {
            mBankCardView.showMsg("用户ID为空，请重新登录");
        }else if (Toolkit.isEmpty(card_id)){
            mBankCardView.showMsg("该银行卡不存在，请刷新页面重新选择");
        } else {
            mBankCardView.showProgress("删除中...");
            addSubscription(mBankCardModule.delBankCard(member_id, card_id, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    mBankCardView.showMsg(call.getMessage());
                    mBankCardView.delBankCardSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    // Shows the same fixed text as getBankCardInfo, followed by delBankCardFailure
                    // so the view can react to the failed delete.
                    mBankCardView.showMsg("网络连接错误，请重试");
                    mBankCardView.delBankCardFailure();
                }

                @Override
                public void onComplete() {
                    mBankCardView.hideProgress();
                }
            }));
        }
    }
}
