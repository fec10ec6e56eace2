/*
 * Connects each view field of PayUtils.ViewHolder to its view in an inflated layout, and clears
 * those fields again. bind looks up every id in the source through the finder and casts the view
 * to the field's type. unbind sets the same eight fields back to null.
 */
package com.altenix.medicaluser.util;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

// Generated code from Butter Knife. Do not modify!
public class PayUtils$ViewHolder$$ViewBinder<T extends PayUtils.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name goes into the error Butter Knife raises when an id is missing from the
   * layout or its view has the wrong type. Each lookup reuses the one local view before casting it
   * into the target.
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

  /**
   * Releases every reference that bind stored, in the same order. After this the holder no longer
   * keeps the dialog's views reachable.
   */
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
