/*
 * Attaches the title text, the toolbar and the two input fields of the account add/edit screen to
 * the activity's fields. Each view is looked up by resource ID, must exist, and is cast to the
 * field's type; the quoted field name is reported when a lookup fails.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class ZFBAddAty$$ViewBinder<T extends ZFBAddAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_bank_addName, "field 'etBankAddName'");
    target.etBankAddName = finder.castView(view, R.id.et_bank_addName, "field 'etBankAddName'");
    view = finder.findRequiredView(source, R.id.et_bank_addAccount, "field 'etBankAddAccount'");
    target.etBankAddAccount = finder.castView(view, R.id.et_bank_addAccount, "field 'etBankAddAccount'");
  }

  /**
   * Nulls all four fields so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.etBankAddName = null;
    target.etBankAddAccount = null;
  }
}
