/*
 * Binds the login screen's views to LoginAty and releases them later. bind looks up each view by
 * resource id inside the given source, casts it to the type of the matching LoginAty field and
 * stores it there. unbind sets those same sixteen fields back to null. The fields can be used only
 * between the two calls, and after unbind the activity no longer holds its views.
 */
package com.altenix.medicaluser.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class LoginAty$$ViewBinder<T extends LoginAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup because each found view is stored into its
        // field right away.
        View view;
        view = finder.findRequiredView(source, R.id.ll_register, "field 'llRegister'");
        target.llRegister = finder.castView(view, R.id.ll_register, "field 'llRegister'");
        view = finder.findRequiredView(source, R.id.tv_sms_login, "field 'tvSMSLogin'");
        target.tvSMSLogin = finder.castView(view, R.id.tv_sms_login, "field 'tvSMSLogin'");
        view = finder.findRequiredView(source, R.id.tv_pw_login, "field 'tvPWLogin'");
        target.tvPWLogin = finder.castView(view, R.id.tv_pw_login, "field 'tvPWLogin'");
        view = finder.findRequiredView(source, R.id.linear_login_frame, "field 'linearLoginFrame'");
        target.linearLoginFrame = finder.castView(view, R.id.linear_login_frame, "field 'linearLoginFrame'");
        view = finder.findRequiredView(source, R.id.edit_input_account, "field 'editInputAccount'");
        target.editInputAccount = finder.castView(view, R.id.edit_input_account, "field 'editInputAccount'");
        view = finder.findRequiredView(source, R.id.edit_input_code, "field 'editInputCode'");
        target.editInputCode = finder.castView(view, R.id.edit_input_code, "field 'editInputCode'");
        view = finder.findRequiredView(source, R.id.linear_input_frame, "field 'linearInputFrame'");
        target.linearInputFrame = finder.castView(view, R.id.linear_input_frame, "field 'linearInputFrame'");
        view = finder.findRequiredView(source, R.id.tv_forget_pw, "field 'tvForgetPw'");
        target.tvForgetPw = finder.castView(view, R.id.tv_forget_pw, "field 'tvForgetPw'");
        view = finder.findRequiredView(source, R.id.fbtn_login_sure, "field 'fbtnLoginSure'");
        target.fbtnLoginSure = finder.castView(view, R.id.fbtn_login_sure, "field 'fbtnLoginSure'");
        view = finder.findRequiredView(source, R.id.tv_login_getCode, "field 'tvLoginGetCode'");
        target.tvLoginGetCode = finder.castView(view, R.id.tv_login_getCode, "field 'tvLoginGetCode'");
        // divider is declared as a plain View, so the found view is assigned directly without
        // castView.
        view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = view;
        view = finder.findRequiredView(source, R.id.imgv_close_login, "field 'imgvCloseLogin'");
        target.imgvCloseLogin = finder.castView(view, R.id.imgv_close_login, "field 'imgvCloseLogin'");
        view = finder.findRequiredView(source, R.id.edit_input_password, "field 'editInputPassword'");
        target.editInputPassword = finder.castView(view, R.id.edit_input_password, "field 'editInputPassword'");
        // The id imgv_look_pw fills the field imgLookPw, and the description uses the field's
        // name, not the id's.
        view = finder.findRequiredView(source, R.id.imgv_look_pw, "field 'imgLookPw'");
        target.imgLookPw = finder.castView(view, R.id.imgv_look_pw, "field 'imgLookPw'");
        view = finder.findRequiredView(source, R.id.imgv_wx_login, "field 'imgvWxLogin'");
        target.imgvWxLogin = finder.castView(view, R.id.imgv_wx_login, "field 'imgvWxLogin'");
        view = finder.findRequiredView(source, R.id.imgv_zfb_login, "field 'imgvZfbLogin'");
        target.imgvZfbLogin = finder.castView(view, R.id.imgv_zfb_login, "field 'imgvZfbLogin'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the set of fields that bind assigned, so no view reference survives after
        // unbinding.
        target.llRegister = null;
        target.tvSMSLogin = null;
        target.tvPWLogin = null;
        target.linearLoginFrame = null;
        target.editInputAccount = null;
        target.editInputCode = null;
        target.linearInputFrame = null;
        target.tvForgetPw = null;
        target.fbtnLoginSure = null;
        target.tvLoginGetCode = null;
        target.divider = null;
        target.imgvCloseLogin = null;
        target.editInputPassword = null;
        target.imgLookPw = null;
        target.imgvWxLogin = null;
        target.imgvZfbLogin = null;
    }
}
