/*
 * Fills the four view fields of CommonWebAty from the layout and clears them again. bind resolves
 * each id in source with findRequiredView, which fails on a missing id, and castView converts the
 * view to the field's type. unbind nulls the same fields, which is the case the activity's null
 * checks on pbHorizontal and webView guard against.
 */
package com.altenix.medicaluser.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class CommonWebAty$$ViewBinder<T extends CommonWebAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.pb_horizontal, "field 'pbHorizontal'");
    target.pbHorizontal = finder.castView(view, R.id.pb_horizontal, "field 'pbHorizontal'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.pbHorizontal = null;
    target.webView = null;
  }
}
