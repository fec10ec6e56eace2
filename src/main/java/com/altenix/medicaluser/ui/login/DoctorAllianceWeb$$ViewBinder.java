/*
 * Looks up DoctorAllianceWeb's toolbar, web view and progress bar by resource id and assigns them
 * to its fields. unbind clears the same three fields so the activity no longer holds those views.
 */
package com.altenix.medicaluser.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class DoctorAllianceWeb$$ViewBinder<T extends DoctorAllianceWeb> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so all three views must exist.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.wv_doctor_alliance_Agreement, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv_doctor_alliance_Agreement, "field 'webView'");
    view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.pbProgress = null;
  }
}
