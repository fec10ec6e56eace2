/*
 * Connects the choose-category screen's toolbar and expandable list to their fields. bind looks up
 * each id in source and casts the view, failing with the quoted field name on a missing or
 * mismatched view. unbind sets both fields back to null.
 */
package com.altenix.medicaluser.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class ChooseCategoryAty$$ViewBinder<T extends ChooseCategoryAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ExpandableListView) finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listview = null;
  }
}
