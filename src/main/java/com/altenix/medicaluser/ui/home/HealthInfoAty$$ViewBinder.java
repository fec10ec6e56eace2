/*
 * Connects a HealthInfoAty's toolbar, tab bar and pager fields to their views. bind finds each of
 * the three by id, fails if one is missing from the layout and casts it to the field's type.
 * unbind nulls the same three fields again.
 */
package com.altenix.medicaluser.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class HealthInfoAty$$ViewBinder<T extends com.altenix.medicaluser.ui.home.HealthInfoAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
