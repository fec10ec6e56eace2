/*
 * Wires the account-manager screen's views for ButterKnife: bind finds the toolbar and the
 * change-payment-password row by id and stores them on the target. It also routes row clicks
 * through a debouncing listener to the target's onClick, and unbind clears both fields.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineAccountManagerAty$$ViewBinder<T extends MineAccountManagerAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    // The description names both the field and the click method, so the error for a missing view
    // covers both uses.
    view = finder.findRequiredView(source, R.id.rl_mine_accountAlertPW, "field 'rlMineAccountAlertPW' and method 'onClick'");
    target.rlMineAccountAlertPW = finder.castView(view, R.id.rl_mine_accountAlertPW, "field 'rlMineAccountAlertPW'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.rlMineAccountAlertPW = null;
  }
}
