/*
 * Binds LookPicAty's imgvPic to the imgv_pic view and fails, naming the field, if the layout lacks
 * it; unbind drops the reference.
 */
package com.altenix.medicaluser;

import android.view.View;

import butterknife.ButterKnife;

public class LookPicAty$$ViewBinder<T extends LookPicAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_pic, "field 'imgvPic'");
    target.imgvPic = finder.castView(view, R.id.imgv_pic, "field 'imgvPic'");
  }

  @Override
  public void unbind(T target) {
    target.imgvPic = null;
  }
}
