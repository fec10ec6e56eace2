/*
 * Binds MineSetPayPwAty's finish button and password field, giving the button a debouncing
 * listener that forwards taps to target.onClick. unbind nulls both fields again, while the
 * listener stays on the button.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineSetPayPwAty$$ViewBinder<T extends MineSetPayPwAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password field gets no listener; it is only read when the finish button is tapped.
    view = finder.findRequiredView(source, R.id.et_set_paypw, "field 'etSetPaypw'");
    target.etSetPaypw = finder.castView(view, R.id.et_set_paypw, "field 'etSetPaypw'");
  }

  @Override
  public void unbind(T target) {
    target.tvRightFinish = null;
    target.etSetPaypw = null;
  }
}
