/*
 * Connects the withdrawal screen's fields to views in its layout and sends clicks on the bank
 * selector and the withdraw button to the screen's one onClick handler; bind fills the four fields
 * and unbind clears them.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineAccountWithDrawAty$$ViewBinder<T extends MineAccountWithDrawAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so every listed view must exist; the found view is then cast and given its click
        // listener.
        view = (View)finder.findRequiredView(source, R.id.tv_mine_account_selBankName, "field 'tvMineAccountSelBankName' and method 'onClick'");
        target.tvMineAccountSelBankName = (TextView)finder.castView(view, R.id.tv_mine_account_selBankName, "field 'tvMineAccountSelBankName'");
        // The debouncing listener drops clicks that come in quick succession before forwarding to
        // onClick, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View)finder.findRequiredView(source, R.id.btn_mine_tx, "field 'btnMineTX' and method 'onClick'");
        target.btnMineTX = (Button)finder.castView(view, R.id.btn_mine_tx, "field 'btnMineTX'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View)finder.findRequiredView(source, R.id.et_mine_account_money, "field 'etMineAccountMoney'");
        target.etMineAccountMoney = (EditText)finder.castView(view, R.id.et_mine_account_money, "field 'etMineAccountMoney'");
        view = (View)finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar)finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    }

    /**
     * Only the four bound fields are reset, so the screen keeps no view references after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tvMineAccountSelBankName = null;
        target.btnMineTX = null;
        target.etMineAccountMoney = null;
        target.mToolbar = null;
    }
}
