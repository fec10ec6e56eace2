/*
 * Binds rlSystemMessage by id, sends its debounced clicks to MessageFgt.onClick, and clears the
 * field on unbind.
 */
package com.altenix.medicaluser.ui.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MessageFgt$$ViewBinder<T extends MessageFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_system_message, "field 'rlSystemMessage' and method 'onClick'");
    target.rlSystemMessage = finder.castView(view, R.id.rl_system_message, "field 'rlSystemMessage'");
    // Debouncing drops a repeat tap that arrives before the first is handled, so a double tap does
    // not open the message list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlSystemMessage = null;
  }
}
