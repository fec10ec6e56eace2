/*
 * Binds GuideAty's fbtnGuideStart to the fbtn_guide_start view; findRequiredView fails, naming the
 * field, when the layout lacks it, and unbind sets the field back to null.
 */
package com.altenix.medicaluser;

import android.view.View;

import butterknife.ButterKnife;

public class GuideAty$$ViewBinder<T extends GuideAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fbtn_guide_start, "field 'fbtnGuideStart'");
    target.fbtnGuideStart = finder.castView(view, R.id.fbtn_guide_start, "field 'fbtnGuideStart'");
  }

  @Override
  public void unbind(T target) {
    target.fbtnGuideStart = null;
  }
}
