/*
 * Binds the toolbar, empty text and list of MineAccountBillHistoryAty. The id m_toolbar fills the
 * field toolbar, and llv_listView fills listView. bind fails if any of the three ids is missing
 * from the layout. unbind sets all three fields back to null.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class MineAccountBillHistoryAty$$ViewBinder<T extends MineAccountBillHistoryAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.llv_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.llv_listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvEmpty = null;
    target.listView = null;
  }
}
