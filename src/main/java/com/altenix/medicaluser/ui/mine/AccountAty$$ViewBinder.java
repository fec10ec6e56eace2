/*
 * Connects each view field of an AccountAty to the view with the same layout id, and clears those
 * fields again. bind looks up every id through the Finder in the given source. It then casts the
 * view to the field's declared type or, for the three fields typed as plain View, stores it
 * unchanged. unbind nulls all nineteen fields that bind sets, so it belongs after bind, once the
 * screen's views are no longer used.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

/**
 * Typed on T so the binder also serves subclasses of AccountAty through the fields they inherit.
 */
public class AccountAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.AccountAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, which fails with an error quoting the description string
    // if the layout lacks the id; every id listed here must exist in the account layout.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_account_money, "field 'tvAccountMoney'");
    // castView infers the class from the field being assigned, so changing a field's type in
    // AccountAty changes what this cast expects, and a mismatched view fails with the description
    // string.
    target.tvAccountMoney = finder.castView(view, R.id.tv_account_money, "field 'tvAccountMoney'");
    view = finder.findRequiredView(source, R.id.tv_oupons_img, "field 'tvOuponsImg'");
    target.tvOuponsImg = finder.castView(view, R.id.tv_oupons_img, "field 'tvOuponsImg'");
    view = finder.findRequiredView(source, R.id.imgv_bank_card, "field 'imgvBankCard'");
    target.imgvBankCard = finder.castView(view, R.id.imgv_bank_card, "field 'imgvBankCard'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is declared as a plain View, so no cast is needed and a view of any class with this
    // id is accepted; viewLine and viewLin1 below are handled the same way.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_account_order_record_date, "field 'tvAccountOrderRecordDate'");
    target.tvAccountOrderRecordDate = finder.castView(view, R.id.tv_account_order_record_date, "field 'tvAccountOrderRecordDate'");
    view = finder.findRequiredView(source, R.id.relative_account_coupons, "field 'relativeAccountCoupons'");
    target.relativeAccountCoupons = finder.castView(view, R.id.relative_account_coupons, "field 'relativeAccountCoupons'");
    view = finder.findRequiredView(source, R.id.relative_account_bank, "field 'relativeAccountBank'");
    target.relativeAccountBank = finder.castView(view, R.id.relative_account_bank, "field 'relativeAccountBank'");
    view = finder.findRequiredView(source, R.id.tv_oupons_count, "field 'tvOuponsCount'");
    target.tvOuponsCount = finder.castView(view, R.id.tv_oupons_count, "field 'tvOuponsCount'");
    view = finder.findRequiredView(source, R.id.tv_bank_count, "field 'tvBankCount'");
    target.tvBankCount = finder.castView(view, R.id.tv_bank_count, "field 'tvBankCount'");
    view = finder.findRequiredView(source, R.id.tv_account_with_draw, "field 'tvAccountWithDraw'");
    target.tvAccountWithDraw = finder.castView(view, R.id.tv_account_with_draw, "field 'tvAccountWithDraw'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.tv_oupons, "field 'tvOupons'");
    target.tvOupons = finder.castView(view, R.id.tv_oupons, "field 'tvOupons'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.view_lin1, "field 'viewLin1'");
    target.viewLin1 = view;
    view = finder.findRequiredView(source, R.id.tv_order_record, "field 'tvOrderRecord'");
    target.tvOrderRecord = finder.castView(view, R.id.tv_order_record, "field 'tvOrderRecord'");
    view = finder.findRequiredView(source, R.id.tv_with_draw_record, "field 'tvWithDrawRecord'");
    target.tvWithDrawRecord = finder.castView(view, R.id.tv_with_draw_record, "field 'tvWithDrawRecord'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same set of fields that bind filled, leaving the activity with no references to
    // its views; the two lists have to be kept in step.
    target.mToolbar = null;
    target.tvAccountMoney = null;
    target.tvOuponsImg = null;
    target.imgvBankCard = null;
    target.divider = null;
    target.recyclerView = null;
    target.tvAccountOrderRecordDate = null;
    target.relativeAccountCoupons = null;
    target.relativeAccountBank = null;
    target.tvOuponsCount = null;
    target.tvBankCount = null;
    target.tvAccountWithDraw = null;
    target.tvCenterTitle = null;
    target.tvOupons = null;
    target.tvBank = null;
    target.viewLine = null;
    target.viewLin1 = null;
    target.tvOrderRecord = null;
    target.tvWithDrawRecord = null;
  }
}
