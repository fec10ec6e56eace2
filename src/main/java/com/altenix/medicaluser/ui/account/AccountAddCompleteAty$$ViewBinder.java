/*
 * Binds AccountAddCompleteAty's title TextView and Toolbar by id in bind, and sets both to null in
 * unbind. A layout lacking either id fails at bind time because findRequiredView is used.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class AccountAddCompleteAty$$ViewBinder<T extends com.altenix.medicaluser.ui.account.AccountAddCompleteAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
  }
}
