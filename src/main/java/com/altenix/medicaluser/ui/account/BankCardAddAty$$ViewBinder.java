/*
 * Binds the add-bank-card form's five views into the activity's annotated fields and nulls them on
 * unbind. bind looks up each id in the source with findRequiredView, which throws with the quoted
 * field description if the view is missing, and then casts it to the field's type. unbind clears
 * the same five fields so the activity stops referencing its views.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class BankCardAddAty$$ViewBinder<T extends BankCardAddAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_bank_addName, "field 'etBankAddName'");
    target.etBankAddName = finder.castView(view, R.id.et_bank_addName, "field 'etBankAddName'");
    view = finder.findRequiredView(source, R.id.et_bank_addNum, "field 'etBankAddNum'");
    target.etBankAddNum = finder.castView(view, R.id.et_bank_addNum, "field 'etBankAddNum'");
    view = finder.findRequiredView(source, R.id.et_bank_addBankName, "field 'etBankAddBankName'");
    target.etBankAddBankName = finder.castView(view, R.id.et_bank_addBankName, "field 'etBankAddBankName'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; a field added there must also be cleared here.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.etBankAddName = null;
    target.etBankAddNum = null;
    target.etBankAddBankName = null;
  }
}
