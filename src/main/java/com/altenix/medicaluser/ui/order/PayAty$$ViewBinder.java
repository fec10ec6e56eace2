/*
 * Binds fifteen PayAty view fields from the layout by id. bind looks up each view with
 * findRequiredView, which throws when the id is not in the layout, then casts it to the field's
 * declared type. unbind nulls every field in the same order, and the binder attaches no click
 * listeners to any of these views.
 */
package com.altenix.medicaluser.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class PayAty$$ViewBinder<T extends PayAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in the source layout; the first missing one aborts bind, leaving the
   * fields bound before it set and the rest untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup; its value only matters until the following
    // castView.
    View view;
    // The description string passed to each call names the field and appears in the exception
    // message if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_doctor_name, "field 'tvOrderDoctorName'");
    target.tvOrderDoctorName = finder.castView(view, R.id.tv_order_doctor_name, "field 'tvOrderDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_choose_coupon, "field 'tvOrderChooseCoupon'");
    target.tvOrderChooseCoupon = finder.castView(view, R.id.tv_order_choose_coupon, "field 'tvOrderChooseCoupon'");
    // rbChooseWx, rbChooseZfb and radioGroup are bound as separate fields, so code can read either
    // button or the whole group.
    view = finder.findRequiredView(source, R.id.rb_choose_wx, "field 'rbChooseWx'");
    target.rbChooseWx = finder.castView(view, R.id.rb_choose_wx, "field 'rbChooseWx'");
    view = finder.findRequiredView(source, R.id.rb_choose_zfb, "field 'rbChooseZfb'");
    target.rbChooseZfb = finder.castView(view, R.id.rb_choose_zfb, "field 'rbChooseZfb'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.fbtn_confirm_pay, "field 'fbtnConfirmPay'");
    target.fbtnConfirmPay = finder.castView(view, R.id.fbtn_confirm_pay, "field 'fbtnConfirmPay'");
    view = finder.findRequiredView(source, R.id.tv_order_money_end, "field 'tvOrderMoneyEnd'");
    target.tvOrderMoneyEnd = finder.castView(view, R.id.tv_order_money_end, "field 'tvOrderMoneyEnd'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.tt, "field 'tt'");
    target.tt = finder.castView(view, R.id.tt, "field 'tt'");
    view = finder.findRequiredView(source, R.id.ll_wx_layout, "field 'llWxLayout'");
    target.llWxLayout = finder.castView(view, R.id.ll_wx_layout, "field 'llWxLayout'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
  }

  /**
   * Nulling the fields does not change the views themselves; a later bind assigns fresh
   * references.
   */
  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvOrderDoctorName = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvOrderChooseCoupon = null;
    target.rbChooseWx = null;
    target.rbChooseZfb = null;
    target.radioGroup = null;
    target.fbtnConfirmPay = null;
    target.tvOrderMoneyEnd = null;
    target.tvPlace = null;
    target.tt = null;
    target.llWxLayout = null;
    target.tvOrderNumber = null;
  }
}
