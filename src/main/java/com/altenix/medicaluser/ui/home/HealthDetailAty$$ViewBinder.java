/*
 * Binds eight views of a HealthDetailAty to its fields and clears them again. bind looks up each
 * view by id in source through the Finder, casts it to the field's declared type and stores it on
 * the target. unbind sets the same eight fields back to null, so the target no longer holds any of
 * the views.
 */
package com.altenix.medicaluser.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class HealthDetailAty$$ViewBinder<T extends com.altenix.medicaluser.ui.home.HealthDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // below must exist in the inflated layout; the cast then has to match the field type, for
    // example WebView for webView.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.rl_bottom_comment, "field 'rlBottomComment'");
    target.rlBottomComment = finder.castView(view, R.id.rl_bottom_comment, "field 'rlBottomComment'");
    view = finder.findRequiredView(source, R.id.ll_comment_layout, "field 'llCommentLayout'");
    target.llCommentLayout = finder.castView(view, R.id.ll_comment_layout, "field 'llCommentLayout'");
  }

  /**
   * Nulls exactly the fields bind filled, so each view bound above is released from the target;
   * none of them may be used afterwards.
   */
  @Override public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.webView = null;
    target.tvCommentNumber = null;
    target.recyclerView = null;
    target.tvCommentContent = null;
    target.rlBottomComment = null;
    target.llCommentLayout = null;
  }
}
