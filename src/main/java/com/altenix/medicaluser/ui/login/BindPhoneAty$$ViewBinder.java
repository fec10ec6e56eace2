/*
 * Connects each view field of BindPhoneAty to its view in the layout and later releases them. bind
 * looks up every id in source with findRequiredView, so a missing id fails with the quoted field
 * description. castView then narrows the View to the field's declared type before it is stored on
 * target. unbind sets the same ten fields back to null so the activity no longer holds its views.
 */
package com.altenix.medicaluser.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

import info.hoang8f.widget.FButton;

public class BindPhoneAty$$ViewBinder<T extends BindPhoneAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string is used only in the error text, when the id is missing or the view has a
    // different type.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_input_account, "field 'editInputAccount'");
    target.editInputAccount = finder.castView(view, R.id.edit_input_account, "field 'editInputAccount'");
    view = finder.findRequiredView(source, R.id.edit_input_code, "field 'editInputCode'");
    target.editInputCode = finder.castView(view, R.id.edit_input_code, "field 'editInputCode'");
    view = finder.findRequiredView(source, R.id.edit_input_password, "field 'editInputPassword'");
    target.editInputPassword = finder.castView(view, R.id.edit_input_password, "field 'editInputPassword'");
    view = finder.findRequiredView(source, R.id.imgv_look_pw, "field 'imgvLookPw'");
    target.imgvLookPw = finder.castView(view, R.id.imgv_look_pw, "field 'imgvLookPw'");
    // divider is declared as a plain View, so it is stored without going through castView.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.tv_login_getCode, "field 'tvLoginGetCode'");
    target.tvLoginGetCode = finder.castView(view, R.id.tv_login_getCode, "field 'tvLoginGetCode'");
    view = finder.findRequiredView(source, R.id.linear_input_frame, "field 'linearInputFrame'");
    target.linearInputFrame = finder.castView(view, R.id.linear_input_frame, "field 'linearInputFrame'");
    view = finder.findRequiredView(source, R.id.fbtn_login_sure, "field 'fbtnLoginSure'");
    target.fbtnLoginSure = finder.castView(view, R.id.fbtn_login_sure, "field 'fbtnLoginSure'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is cleared here, so a field added to bind needs a matching line
    // in this method.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.editInputAccount = null;
    target.editInputCode = null;
    target.editInputPassword = null;
    target.imgvLookPw = null;
    target.divider = null;
    target.tvLoginGetCode = null;
    target.linearInputFrame = null;
    target.fbtnLoginSure = null;
  }
}
