/*
 * Lets the user add or modify an account name and number, and chooses the mode by whether the
 * launching intent has extras. In modify mode requestData loads the current values through the
 * presenter, which fills the fields through setZFBAccountInfo. The toolbar's right button submits
 * the entered name and account together with the mode code and card ID. The presenter reports
 * progress, messages and success back through the view methods, and its subscriptions are released
 * in onDestroy.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.ZFBInfo;
import com.altenix.medicaluser.mvp.contract.ZfbAddContract;
import com.altenix.medicaluser.mvp.presenter.ZFBAddPresenterImpl;
import com.altenix.medicaluser.util.UserManger;

public class ZFBAddAty extends BaseAty implements ZfbAddContract.View{


    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_bank_addName)
    EditText etBankAddName;
    @Bind(R.id.et_bank_addAccount)
    EditText etBankAddAccount;

    private ZFBAddPresenterImpl mZFBAddPresenterImpl;

    /**
     * type is "1" for add and "2" for modify; cardId stays empty in add mode.
     */
    private String type = "1",cardId = "";
    /**
     * Selects the full-content loader for the first progress cycle and a dialog for every later
     * one.
     */
    private boolean firstLoad = true;



    @Override
    protected int getLayoutID() {
        return R.layout.home_zfb_add_aty;
    }

    @Override
    protected void initData() {
        mZFBAddPresenterImpl = new ZFBAddPresenterImpl(this);

    }

    @Override
    public void requestData() {
        // Extras mean modify mode; addZFBSuccess checks the same condition to choose how the
        // screen exits.
        if(getIntent().getExtras() != null){
            initToolbar(mToolbar, "修改支付宝", "完成");
            mZFBAddPresenterImpl.getZFBAccountInfo(UserManger.getId());
            cardId = getIntent().getExtras().getString("cardId");
            type = "2";
        }else {
            initToolbar(mToolbar, "添加支付宝", "完成");
            type = "1";
        }
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                mZFBAddPresenterImpl.addZFBAccount(UserManger.getId(),etBankAddName.getText().toString(),etBankAddAccount.getText().toString(),type,cardId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mZFBAddPresenterImpl.onUnsubscribe();
    }

    @Override
    public void showProgress(String loadMsg) {
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared after the first hide. In modify mode the submit's progress therefore uses the
        // dialog. In add mode the submit is the first progress cycle, so it uses the content
        // loader.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void addZFBSuccess() {
        if(getIntent().getExtras() != null){
           finish();
        }else {
            startActivity(AccountAddCompleteAty.class, null);
            finish();

        }
    }

    @Override
    public void setZFBAccountInfo(ZFBInfo zfbInfo) {
        etBankAddName.setText("" + zfbInfo.getMem_name());
        etBankAddAccount.setText("" + zfbInfo.getCard_num());
    }
}
