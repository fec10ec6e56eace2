/*
 * Wires the bank-selection screen's views: bind finds the list, the toolbar and the empty-state
 * text by id, casts them and stores them on the target. It gives the add-account button a
 * debouncing listener that forwards to the target's onClick.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.medicaluser.R;

public class MineAccountSelBankAty$$ViewBinder<T extends MineAccountSelBankAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
    target.llvListView = (LinearListView) finder.castView(view, R.id.llv_listView, "field 'llvListView'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    // The add button is looked up only for its click handler, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_person_account_add, "method 'onClick'");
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

  /**
   * Nulls the three stored views so the target no longer references them.
   */
  @Override
  public void unbind(T target) {
    target.llvListView = null;
    target.toolbar = null;
    target.tvEmpty = null;
  }
}
