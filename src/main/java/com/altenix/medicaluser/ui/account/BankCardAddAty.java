/*
 * Form for adding a bank card. initData sets the toolbar and creates the presenter. The toolbar's
 * right action sends the user id and the three field texts to addBankCard. On success the screen
 * opens AccountAddCompleteAty and closes itself; a failure changes nothing here, and presenter
 * messages appear as toasts through showMsg. The presenter is unsubscribed in onDestroy.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.mvp.contract.BankCardAddContract;
import com.altenix.medicaluser.mvp.presenter.BankCardAddPresenterImpl;
import com.altenix.medicaluser.util.UserManger;

public class BankCardAddAty extends BaseAty implements BankCardAddContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_bank_addName)
    EditText etBankAddName;
    @Bind(R.id.et_bank_addNum)
    EditText etBankAddNum;
    @Bind(R.id.et_bank_addBankName)
    EditText etBankAddBankName;
    private BankCardAddPresenterImpl mBankCardAddImp;

    @Override
    protected int getLayoutID() {
        return R.layout.home_bank_add_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "添加银行卡", "完成");
        mBankCardAddImp = new BankCardAddPresenterImpl(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void netWorkFailure() {
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // The texts are sent untrimmed and unchecked, so empty or space-padded input
                // reaches the presenter as typed.
                mBankCardAddImp.addBankCard(UserManger.getId(), etBankAddName.getText().toString(), etBankAddNum.getText().toString(), etBankAddBankName.getText().toString());
            }
        });

    }

    @Override
    public void showProgress(String loadMsg) {
        showLoadingDialog(loadMsg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void addBankCardSuccess() {
        // Starting the next screen before finish removes this form from the back stack, so Back
        // from the completion screen does not return to it.
        startActivity(AccountAddCompleteAty.class, null);
        finish();
    }

    @Override
    public void addBankCardFailure() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBankCardAddImp.onUnsubscribe();
    }

}
