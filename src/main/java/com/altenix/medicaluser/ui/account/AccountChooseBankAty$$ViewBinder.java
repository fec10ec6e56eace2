/*
 * Binds AccountChooseBankAty's six @Bind fields by id, with findRequiredView for each one, so the
 * layout must contain every id. unbind nulls the same six fields.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class AccountChooseBankAty$$ViewBinder<T extends com.altenix.medicaluser.ui.account.AccountChooseBankAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // This tv_empty comes from the screen layout itself. It is separate from the tv_empty inside
    // the empty view that AccountChooseBankAty inflates for its adapter.
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_person_account_add, "field 'tvPersonAccountAdd'");
    target.tvPersonAccountAdd = finder.castView(view, R.id.tv_person_account_add, "field 'tvPersonAccountAdd'");
    view = finder.findRequiredView(source, R.id.tv_person_alipay_add, "field 'tvPersonAlipayAdd'");
    target.tvPersonAlipayAdd = finder.castView(view, R.id.tv_person_alipay_add, "field 'tvPersonAlipayAdd'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvEmpty = null;
    target.recyclerView = null;
    target.tvPersonAccountAdd = null;
    target.tvPersonAlipayAdd = null;
  }
}
