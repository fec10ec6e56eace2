/*
 * Binds the eight views of the inflated payment dialog layout to the fields of the activity's
 * nested ViewHolder. The holder's constructor reaches this binder through ButterKnife.bind,
 * passing the inflated dialog view as source. Each id is looked up as required and cast to the
 * field's type, so the dialog layout must contain all eight ids or binding fails with an error
 * naming the field. unbind nulls the same eight fields.
 */
package com.altenix.medicaluser.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class AccountWithDrawAty$ViewHolder$$ViewBinder<T extends com.altenix.medicaluser.ui.account.AccountWithDrawAty.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Source is the root of the inflated dialog view, so ids are searched only within that view
	 * tree and not in the activity's layout.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.tv_pay_title, "field 'tvPayTitle'");
		target.tvPayTitle = finder.castView(view, R.id.tv_pay_title, "field 'tvPayTitle'");
		view = finder.findRequiredView(source, R.id.imgv_cancle, "field 'imgvCancle'");
		target.imgvCancle = finder.castView(view, R.id.imgv_cancle, "field 'imgvCancle'");
		view = finder.findRequiredView(source, R.id.edit_code_pwd, "field 'editCodePwd'");
		target.editCodePwd = finder.castView(view, R.id.edit_code_pwd, "field 'editCodePwd'");
		view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
		target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
		view = finder.findRequiredView(source, R.id.linerly_verify, "field 'linerlyVerify'");
		target.linerlyVerify = finder.castView(view, R.id.linerly_verify, "field 'linerlyVerify'");
		view = finder.findRequiredView(source, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
		target.llPersonAccountEdittext = finder.castView(view, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
		view = finder.findRequiredView(source, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
		target.tvSelPayWay = finder.castView(view, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
		view = finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
		target.keyboardView = finder.castView(view, R.id.keyboard_view, "field 'keyboardView'");
	}

	@Override public void unbind(T target) {

		target.tvPayTitle = null;
		target.imgvCancle = null;
		target.editCodePwd = null;
		target.tvSendCode = null;
		target.linerlyVerify = null;
		target.llPersonAccountEdittext = null;
		target.tvSelPayWay = null;
		target.keyboardView = null;
	}
}
