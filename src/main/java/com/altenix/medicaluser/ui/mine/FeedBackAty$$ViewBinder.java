/*
 * Binds FeedBackAty's five view fields, namely toolbar, description box, length counter, image
 * grid and commit button, to the views with the matching ids, and clears them again on unbind.
 * Each lookup goes through findRequiredView with a message naming the target field, and castView
 * converts the found View to the field's type, such as FButton for the commit button.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

import info.hoang8f.widget.FButton;

public class FeedBackAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.FeedBackAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // Nulls each field that bind set, the same five, so no view stays reachable through the
    // activity after unbinding.
    target.mToolbar = null;
    target.editDesc = null;
    target.tvDescMaxLength = null;
    target.recyclerView = null;
    target.fbtnCommit = null;
  }
}
