/*
 * Confirmation screen shown after an account is added. It only sets its toolbar title, and it
 * requests no data and handles no clicks.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;

//添加成功
public class AccountAddCompleteAty extends BaseAty {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayoutID() {
        return R.layout.home_bank_add_complete_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "添加完成");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {

    }
}
