/*
 * Looks up each required view of a MineAlterLoginPWAty layout by id and stores it in the matching
 * field of the target. It wires the three tappable views to the target's single onClick, which
 * tells them apart by view id. bind must run before any of the target's fields are read, and
 * unbind clears the same six fields so the target no longer references the views.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineAlterLoginPWAty$$ViewBinder<T extends MineAlterLoginPWAty> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is absent from source, so a
   * layout missing any of these six ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores further taps until the current one has been dispatched, so a
    // double tap on back, finish or the code button reaches onClick once.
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
    // The three text fields get no listener; their text is read only when onClick handles
    // tv_right_finish.
    view = finder.findRequiredView(source, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    target.etAlterCodeContent = finder.castView(view, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    view = finder.findRequiredView(source, R.id.et_alter_pw, "field 'etAlterPw'");
    target.etAlterPw = finder.castView(view, R.id.et_alter_pw, "field 'etAlterPw'");
    view = finder.findRequiredView(source, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
    target.etAlterAgainPW = finder.castView(view, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvRightFinish = null;
    target.tvAlterCode = null;
    target.etAlterCodeContent = null;
    target.etAlterPw = null;
    target.etAlterAgainPW = null;
  }
}
