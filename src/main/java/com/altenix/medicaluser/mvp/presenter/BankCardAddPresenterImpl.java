/*
 * Validates and submits a new bank card. addBankCard checks the member id, holder name, card
 * number and bank name, and only when all pass does it show a submitting indicator and call
 * BankCardAddModuleImp. The callback shows the server or failure message and then reports the
 * outcome through addBankCardSuccess or addBankCardFailure. onComplete hides the indicator.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.BankCardAddContract;
import com.altenix.medicaluser.mvp.module.BankCardAddModuleImp;

public class BankCardAddPresenterImpl extends BankCardAddContract.Presenter {

    private BankCardAddContract.View mBankCardAddView;
    private BankCardAddContract.BankCardAddModule mBankCardAddModule;
    private AppConfig appConfig;

    public BankCardAddPresenterImpl(BankCardAddContract.View mBankCardAddView) {
        this.mBankCardAddView = mBankCardAddView;
        mBankCardAddModule = new BankCardAddModuleImp();
        this.appConfig = new AppConfig();
    }

    @Override
    public void addBankCard(String member_id, String mem_name, String card_num, String name) {

        // The checks run in this order and stop at the first failure, so only one message is
        // shown. For example, an empty holder name together with a 15-digit card number reports
        // only the name.
        if (Toolkit.isEmpty(member_id)) {
            mBankCardAddView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(mem_name)) {
            mBankCardAddView.showMsg("持卡人姓名不能为空");
        } else if (Toolkit.isEmpty(card_num) || card_num.length() < 16 || card_num.length() > 22) {
            mBankCardAddView.showMsg("银行卡号格式错误，请输入大于16位且小于22位卡号");
        }else if (Toolkit.isEmpty(name)){
            mBankCardAddView.showMsg("银行卡所属银行不能为空");
        }else {
            mBankCardAddView.showProgress("提交中...");
            addSubscription(mBankCardAddModule.addBankCard(member_id, mem_name, card_num, name, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    mBankCardAddView.showMsg(call.getMessage());
                    mBankCardAddView.addBankCardSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mBankCardAddView.showMsg(msg);
                    mBankCardAddView.addBankCardFailure();
                }

                @Override
                public void onComplete() {
                    mBankCardAddView.hideProgress();
                }
            }));
        }
    }
}
