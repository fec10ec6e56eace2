/*
 * Screen offering two ways to add a payout account, bank card or Alipay. Each option opens its own
 * add screen. Once the view fields are bound, it only sets the toolbar title and two click
 * handlers, and loads no data.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;

//账户添加
public class AccountAddAty extends BaseAty {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_bank_add)
    TextView tvBankAdd;
    @Bind(R.id.tv_zfb_add)
    TextView tvZFBAdd;


    /**
     * BaseAty inflates this layout, and it must contain the four ids bound below.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.home_account_add_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "添加账户");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    /**
     * Both handlers use OnMultiClickListener and only start the matching add screen. Choosing a
     * type does not finish this screen.
     */
    @Override
    protected void initMultiClick() {
        tvBankAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(BankCardAddAty.class, null);
            }
        });
        tvZFBAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ZFBAddAty.class, null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
