/*
 * Binds tvTime of FlashAty to R.id.tv_time, failing if that view is absent; unbind clears the
 * field so the activity drops its reference.
 */
package com.altenix.medicaluser.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class FlashAty$$ViewBinder<T extends FlashAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
  }
}
