/*
 * Binds the login screen's views to LoginAty1's fields by resource id, and sends clicks on four of
 * them to its onClick. bind does the lookups one after another and reuses a single local view
 * variable. Each clickable view has its field assigned first and then gets a debounced listener.
 * That listener forwards the clicked view, so onClick can switch on its id. unbind sets all
 * seventeen fields to null in the same order.
 */
package com.altenix.medicaluser.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;
import com.suke.widget.SwitchButton;

public class LoginAty1$$ViewBinder<T extends LoginAty1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description when the id is absent from the layout, so
    // every view listed here must be present.
    view = finder.findRequiredView(source, R.id.iv_login_logo, "field 'ivLoginLogo'");
    target.ivLoginLogo = finder.castView(view, R.id.iv_login_logo, "field 'ivLoginLogo'");
    view = finder.findRequiredView(source, R.id.ll_login_top, "field 'llLoginTop'");
    target.llLoginTop = finder.castView(view, R.id.ll_login_top, "field 'llLoginTop'");
    view = finder.findRequiredView(source, R.id.et_login_account, "field 'etLoginAccount'");
    target.etLoginAccount = finder.castView(view, R.id.et_login_account, "field 'etLoginAccount'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    // The description names both the field and onClick because this view also receives a click
    // listener just below.
    view = finder.findRequiredView(source, R.id.tv_login_forgetPW, "field 'tvLoginForgetPW' and method 'onClick'");
    target.tvLoginForgetPW = finder.castView(view, R.id.tv_login_forgetPW, "field 'tvLoginForgetPW'");
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // moved on, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_login_center, "field 'llLoginCenter'");
    target.llLoginCenter = finder.castView(view, R.id.ll_login_center, "field 'llLoginCenter'");
    // Login and register share the same forwarding. LoginAty1.onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'onClick'");
    target.btnLoginLogin = finder.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_register, "field 'btnLoginRegister' and method 'onClick'");
    target.btnLoginRegister = finder.castView(view, R.id.btn_login_register, "field 'btnLoginRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_frame, "field 'linerlyFrame'");
    target.linerlyFrame = finder.castView(view, R.id.linerly_frame, "field 'linerlyFrame'");
    // The target field is a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.sb_login_way, "field 'sbLoginWay'");
    target.sbLoginWay = finder.castView(view, R.id.sb_login_way, "field 'sbLoginWay'");
    view = finder.findRequiredView(source, R.id.tv_login_way_title, "field 'tvLoginWayTitle'");
    target.tvLoginWayTitle = finder.castView(view, R.id.tv_login_way_title, "field 'tvLoginWayTitle'");
    view = finder.findRequiredView(source, R.id.ll_login_pw, "field 'llLoginPw'");
    target.llLoginPw = finder.castView(view, R.id.ll_login_pw, "field 'llLoginPw'");
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'etLoginPhone'");
    view = finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'");
    target.etLoginCode = finder.castView(view, R.id.et_login_code, "field 'etLoginCode'");
    // The get-code text view is also clickable. In LoginAty1 its click sends the SMS code request.
    view = finder.findRequiredView(source, R.id.tv_login_getCode, "field 'tvLoginGetCode' and method 'onClick'");
    target.tvLoginGetCode = finder.castView(view, R.id.tv_login_getCode, "field 'tvLoginGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_login_sms, "field 'llLoginSms'");
    target.llLoginSms = finder.castView(view, R.id.ll_login_sms, "field 'llLoginSms'");
  }

  /**
   * Nulling every bound field here means the activity keeps no references to these views once it
   * is unbound.
   */
  @Override
  public void unbind(T target) {
    target.ivLoginLogo = null;
    target.llLoginTop = null;
    target.etLoginAccount = null;
    target.etLoginPassword = null;
    target.tvLoginForgetPW = null;
    target.llLoginCenter = null;
    target.btnLoginLogin = null;
    target.btnLoginRegister = null;
    target.linerlyFrame = null;
    target.view = null;
    target.sbLoginWay = null;
    target.tvLoginWayTitle = null;
    target.llLoginPw = null;
    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.tvLoginGetCode = null;
    target.llLoginSms = null;
  }
}
