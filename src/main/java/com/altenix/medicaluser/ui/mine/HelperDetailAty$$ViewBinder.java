/*
 * Connects HelperDetailAty's title text, toolbar, horizontal progress bar and web view to their
 * ids in the inflated layout, and releases them on unbind. Each field is fetched with
 * findRequiredView and cast to its declared type by castView, and the message string names the
 * field in any binding error.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class HelperDetailAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.HelperDetailAty> implements ButterKnife.ViewBinder<T> {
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
    // Clears the same four fields that bind assigned, so the activity keeps no view, the web view
    // included, after unbinding.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.pbHorizontal = null;
    target.webView = null;
  }
}
