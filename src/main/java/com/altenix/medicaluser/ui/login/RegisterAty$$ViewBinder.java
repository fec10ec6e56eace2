/*
 * Connects each view-typed field of a RegisterAty to the view with the matching layout id, and
 * clears those fields again. bind looks up every id through the Finder in the given source, then
 * casts each view to the type of the field it fills. unbind reverses every assignment bind made,
 * so it belongs after bind, once the target's views are no longer in use.
 */
package com.altenix.medicaluser.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

/**
 * The type parameter lets one binder serve RegisterAty or any subclass, writing to the
 * package-visible fields it inherits.
 */
public class RegisterAty$$ViewBinder<T extends com.altenix.medicaluser.ui.login.RegisterAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines below first finds a view by id,
    // then casts and stores it.
    View view;
    // findRequiredView fails with an error quoting the description string when the layout has no
    // view with this id, so a layout without any of these ids stops the screen from starting
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_head_center_name, "field 'tvHeadCenterName'");
    // castView infers its target class from the field being assigned, so a view of another class
    // fails with the same description string.
    target.tvHeadCenterName = finder.castView(view, R.id.tv_head_center_name, "field 'tvHeadCenterName'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_account, "field 'imgvAccount'");
    target.imgvAccount = finder.castView(view, R.id.imgv_account, "field 'imgvAccount'");
    view = finder.findRequiredView(source, R.id.edit_input_phone, "field 'editInputPhone'");
    target.editInputPhone = finder.castView(view, R.id.edit_input_phone, "field 'editInputPhone'");
    view = finder.findRequiredView(source, R.id.editText_sms_code, "field 'editTextSmsCode'");
    target.editTextSmsCode = finder.castView(view, R.id.editText_sms_code, "field 'editTextSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode'");
    target.tvRegisterGetCode = finder.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'");
    view = finder.findRequiredView(source, R.id.editText_input_pw, "field 'editTextInputPw'");
    target.editTextInputPw = finder.castView(view, R.id.editText_input_pw, "field 'editTextInputPw'");
    view = finder.findRequiredView(source, R.id.linear_input_frame, "field 'linearInputFrame'");
    target.linearInputFrame = finder.castView(view, R.id.linear_input_frame, "field 'linearInputFrame'");
    view = finder.findRequiredView(source, R.id.fbtn_register_sure, "field 'fbtnRegierSure'");
    target.fbtnRegierSure = finder.castView(view, R.id.fbtn_register_sure, "field 'fbtnRegierSure'");
    view = finder.findRequiredView(source, R.id.imgv_look_pw, "field 'imgvLookPW'");
    target.imgvLookPW = finder.castView(view, R.id.imgv_look_pw, "field 'imgvLookPW'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the target keeps no view references after
    // unbinding; a field added to bind must be added here too.
    target.tvHeadCenterName = null;
    target.mToolbar = null;
    target.imgvAccount = null;
    target.editInputPhone = null;
    target.editTextSmsCode = null;
    target.tvRegisterGetCode = null;
    target.editTextInputPw = null;
    target.linearInputFrame = null;
    target.fbtnRegierSure = null;
    target.imgvLookPW = null;
    target.tvProtocol = null;
  }
}
