/*
 * Binds AccountAddAty's four @Bind fields to views found by id in source, and clears them again.
 * bind uses findRequiredView, so a layout missing any of these ids fails at bind time. The quoted
 * field name labels that error.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class AccountAddAty$$ViewBinder<T extends com.altenix.medicaluser.ui.account.AccountAddAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_bank_add, "field 'tvBankAdd'");
    target.tvBankAdd = finder.castView(view, R.id.tv_bank_add, "field 'tvBankAdd'");
    view = finder.findRequiredView(source, R.id.tv_zfb_add, "field 'tvZFBAdd'");
    target.tvZFBAdd = finder.castView(view, R.id.tv_zfb_add, "field 'tvZFBAdd'");
  }

  /**
   * Setting each bound field to null drops the target's references to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvBankAdd = null;
    target.tvZFBAdd = null;
  }
}
