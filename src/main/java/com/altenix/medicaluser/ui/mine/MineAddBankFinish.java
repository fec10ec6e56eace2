/*
 * Completion screen that only sets up its titled toolbar.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

/**
 * 添加成功返回的界面
 */
public class MineAddBankFinish extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.mine_add_bank_finish;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "完成");
    }

    /**
     * Left empty, so nothing is requested when the screen starts.
     */
    @Override
    public void requestData() {

    }

}
