/*
 * Account-management screen: it supplies its layout, titles the toolbar and opens the
 * payment-password change screen when the bound row is tapped.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

public class MineAccountManagerAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_mine_accountAlertPW)
    RelativeLayout rlMineAccountAlertPW;

    @Override
    public int getLayoutId() {
        return R.layout.mine_account_manager_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar,"修改支付密码");
    }

    /**
     * No data is fetched for this screen, so the override stays empty.
     */
    @Override
    public void requestData() {

    }
    @OnClick({R.id.rl_mine_accountAlertPW})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only this id is registered through @OnClick, so any other id falls through the
            // switch without effect.
            case R.id.rl_mine_accountAlertPW:
                startActivity(MineAlterPayPWAty.class, null);
                break;
        }
    }
}
