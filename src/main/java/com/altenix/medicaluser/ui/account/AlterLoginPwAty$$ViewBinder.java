/*
 * Binds the password-change screen's six views into the activity's annotated fields and releases
 * them again. bind looks each view up by id in the source and casts it into the matching field.
 * ButterKnife's findRequiredView throws if an id is missing, and its message carries the quoted
 * field description. unbind nulls the same six fields so the activity no longer holds its views
 * after teardown.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class AlterLoginPwAty$$ViewBinder<T extends AlterLoginPwAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls uses one id and one description, so an error names the field that failed;
    // the cast target is the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    target.etAlterCodeContent = finder.castView(view, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    view = finder.findRequiredView(source, R.id.tv_alter_code, "field 'tvAlterCode'");
    target.tvAlterCode = finder.castView(view, R.id.tv_alter_code, "field 'tvAlterCode'");
    view = finder.findRequiredView(source, R.id.et_alter_pw, "field 'etAlterPw'");
    target.etAlterPw = finder.castView(view, R.id.et_alter_pw, "field 'etAlterPw'");
    view = finder.findRequiredView(source, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
    target.etAlterAgainPW = finder.castView(view, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here are exactly those assigned in bind.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.etAlterCodeContent = null;
    target.tvAlterCode = null;
    target.etAlterPw = null;
    target.etAlterAgainPW = null;
  }
}
