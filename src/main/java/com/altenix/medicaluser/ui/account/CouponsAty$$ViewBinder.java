/*
 * Attaches the three views of the coupons screen to its activity fields. Each view is looked up by
 * resource ID in the given source, must exist, and is cast to the field's type; the quoted field
 * name is used in the error when a lookup fails.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class CouponsAty$$ViewBinder<T extends CouponsAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clears the same three fields so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
