/*
 * Connects AttentionAty's four view fields to the views in its inflated layout and later drops
 * those references. bind looks up each id with findRequiredView, whose message string names the
 * field for error reporting, then castView converts the found View to the field's declared type.
 * unbind sets the same four fields back to null so the activity no longer holds the views.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class AttentionAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.AttentionAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up as required, so a layout lacking one of these ids fails the bind
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerView = null;
    target.tvCenterTitle = null;
    target.swipeRefresh = null;
  }
}
