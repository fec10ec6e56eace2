/*
 * Connects five views in LookDoctorAty's layout to its fields and later releases them. bind looks
 * up each view by resource id and casts it to the field's type. unbind nulls the same five fields,
 * so the activity keeps no view references after teardown.
 */
package com.altenix.medicaluser.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class LookDoctorAty$$ViewBinder<T extends com.altenix.medicaluser.ui.home.LookDoctorAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is missing from
    // the inflated layout, so every @Bind id must exist there.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_desc, "field 'editDesc'");
    target.editDesc = finder.castView(view, R.id.edit_desc, "field 'editDesc'");
    view = finder.findRequiredView(source, R.id.tv_desc_max_length, "field 'tvDescMaxLength'");
    target.tvDescMaxLength = finder.castView(view, R.id.tv_desc_max_length, "field 'tvDescMaxLength'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit'");
    target.fbtnCommit = finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields that bind sets.
    target.mToolbar = null;
    target.editDesc = null;
    target.tvDescMaxLength = null;
    target.recyclerView = null;
    target.fbtnCommit = null;
  }
}
