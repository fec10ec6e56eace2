/*
 * Binds the views of a MineAlterPayPWAty layout by id into its fields. Taps on back, finish and
 * the code button go to the target's one onClick, which switches on view id. unbind clears the
 * same six fields so the target holds no view references afterwards.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineAlterPayPWAty$$ViewBinder<T extends MineAlterPayPWAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id iv_back is stored in the field ivOrderBack, so the field name and the id
    // differ here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
    target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
    // The debouncing listener ignores further taps until the current one has been dispatched,
    // which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alter_code, "field 'tvAlterCode' and method 'onClick'");
    target.tvAlterCode = finder.castView(view, R.id.tv_alter_code, "field 'tvAlterCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code field and both password fields are read only by onClick; findRequiredView fails
    // with the given description if any of their ids is missing.
    view = finder.findRequiredView(source, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    target.etAlterCodeContent = finder.castView(view, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    view = finder.findRequiredView(source, R.id.et_alter_pw, "field 'etAlterPw'");
    target.etAlterPw = finder.castView(view, R.id.et_alter_pw, "field 'etAlterPw'");
    view = finder.findRequiredView(source, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
    target.etAlterAgainPW = finder.castView(view, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
  }

  @Override public void unbind(T target) {
    target.ivOrderBack = null;
    target.tvRightFinish = null;
    target.tvAlterCode = null;
    target.etAlterCodeContent = null;
    target.etAlterPw = null;
    target.etAlterAgainPW = null;
  }
}
