/*
 * Binds EvaluateMainAty's toolbar, TabLayout and ViewPager fields from the layout by id, throwing
 * during bind if any id is absent, and nulls the three fields in unbind.
 */
package com.altenix.medicaluser.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class EvaluateMainAty$$ViewBinder<T extends EvaluateMainAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; castView converts it to the target field's declared
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
