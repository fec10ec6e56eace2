/*
 * Binds ForGetPWAty's title, toolbar, phone, code, code button and two password fields by id, then
 * nulls all seven on unbind. No click handlers are set here because the activity attaches its own
 * in initMultiClick. findRequiredView makes binding fail, naming the field, if an id is missing,
 * and castView converts each view to the field's declared type.
 */
package com.altenix.medicaluser.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

/**
 * T extends ForGetPWAty, so one binder serves the class and its subclasses.
 */
public class ForGetPWAty$$ViewBinder<T extends ForGetPWAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_forget_phone, "field 'etForgetPhone'");
    target.etForgetPhone = finder.castView(view, R.id.et_forget_phone, "field 'etForgetPhone'");
    view = finder.findRequiredView(source, R.id.et_forget_code, "field 'etForgetCode'");
    target.etForgetCode = finder.castView(view, R.id.et_forget_code, "field 'etForgetCode'");
    view = finder.findRequiredView(source, R.id.tv_forget_code, "field 'tvForgetCode'");
    target.tvForgetCode = finder.castView(view, R.id.tv_forget_code, "field 'tvForgetCode'");
    view = finder.findRequiredView(source, R.id.et_forget_pw, "field 'etForgetPw'");
    target.etForgetPw = finder.castView(view, R.id.et_forget_pw, "field 'etForgetPw'");
    view = finder.findRequiredView(source, R.id.et_forget_againPW, "field 'etForgetAgainPW'");
    target.etForgetAgainPW = finder.castView(view, R.id.et_forget_againPW, "field 'etForgetAgainPW'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so any listener that reads them must not fire later.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.etForgetPhone = null;
    target.etForgetCode = null;
    target.tvForgetCode = null;
    target.etForgetPw = null;
    target.etForgetAgainPW = null;
  }
}
