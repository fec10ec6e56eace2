/*
 * Binds HelperAty's title, toolbar and recyclerView by id and nulls them on unbind.
 * findRequiredView makes binding fail, naming the field, if an id is absent from the layout. Item
 * clicks are not wired here; the activity sets them on its adapter.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class HelperAty$$ViewBinder<T extends HelperAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
