/*
 * Connects the withdrawal screen's fields to views in its layout. bind looks up each of the twelve
 * views by resource id inside the given source, casts it to the field's declared type and stores
 * it on the target. unbind clears the same twelve fields to null. ButterKnife's Finder reports a
 * missing or wrongly typed view with an error that names the field from the quoted description
 * string, so each id here must match both the layout and the annotated field in the activity. bind
 * must run before any field is read, and any field read after unbind is null.
 */
package com.altenix.medicaluser.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class AccountWithDrawAty$$ViewBinder<T extends com.altenix.medicaluser.ui.account.AccountWithDrawAty> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// One reused local holds each found view just long enough to be cast and assigned to its
		// field.
		View view;
		view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
		target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
		view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.tv_mine_account_put, "field 'tvMineAccountPut'");
		target.tvMineAccountPut = finder.castView(view, R.id.tv_mine_account_put, "field 'tvMineAccountPut'");
		view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
		target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
		view = finder.findRequiredView(source, R.id.et_mine_account_money, "field 'etMineAccountMoney'");
		target.etMineAccountMoney = finder.castView(view, R.id.et_mine_account_money, "field 'etMineAccountMoney'");
		view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
		target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
		view = finder.findRequiredView(source, R.id.tv_mine_account_bank, "field 'tvMineAccountBank'");
		target.tvMineAccountBank = finder.castView(view, R.id.tv_mine_account_bank, "field 'tvMineAccountBank'");
		view = finder.findRequiredView(source, R.id.iv_arrow_right_white, "field 'ivArrowRightWhite'");
		target.ivArrowRightWhite = finder.castView(view, R.id.iv_arrow_right_white, "field 'ivArrowRightWhite'");
		view = finder.findRequiredView(source, R.id.tv_mine_account_selBankName, "field 'tvMineAccountSelBankName'");
		target.tvMineAccountSelBankName = finder.castView(view, R.id.tv_mine_account_selBankName, "field 'tvMineAccountSelBankName'");
		view = finder.findRequiredView(source, R.id.tv_bank_username, "field 'tvBankUsername'");
		target.tvBankUsername = finder.castView(view, R.id.tv_bank_username, "field 'tvBankUsername'");
		view = finder.findRequiredView(source, R.id.rl_sel_bank, "field 'rlSelBank'");
		target.rlSelBank = finder.castView(view, R.id.rl_sel_bank, "field 'rlSelBank'");
		view = finder.findRequiredView(source, R.id.fbtn_with_draw, "field 'fbtnWithDraw'");
		target.fbtnWithDraw = finder.castView(view, R.id.fbtn_with_draw, "field 'fbtnWithDraw'");
	}

	/**
	 * Clears exactly the fields bind assigned, so a field added to bind also needs a matching null
	 * here.
	 */
	@Override public void unbind(T target) {

		target.tvCenterTitle = null;
		target.mToolbar = null;
		target.tvMineAccountPut = null;
		target.textView4 = null;
		target.etMineAccountMoney = null;
		target.tvHint = null;
		target.tvMineAccountBank = null;
		target.ivArrowRightWhite = null;
		target.tvMineAccountSelBankName = null;
		target.tvBankUsername = null;
		target.rlSelBank = null;
		target.fbtnWithDraw = null;
	}
}
