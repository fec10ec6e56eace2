/*
 * Binds the toolbar of a ChatListAty: bind looks up the required view by its id and casts it into
 * mToolbar, and unbind sets that field back to null.
 */
package com.altenix.medicaluser.ui.message;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class ChatListAty$$ViewBinder<T extends ChatListAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
