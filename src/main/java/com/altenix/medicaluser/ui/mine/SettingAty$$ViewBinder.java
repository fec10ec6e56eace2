/*
 * Resolves the eight views that SettingAty binds with @Bind by resource id, casts each to its
 * declared type and assigns it to the activity's field. unbind sets the same fields to null.
 * SettingAty's initData and click handlers use these fields without null checks, so they rely on
 * bind having filled them.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

import info.hoang8f.widget.FButton;

public class SettingAty$$ViewBinder<T extends SettingAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails, naming the field, if the layout lacks the id. castView fails if the
    // view has another type, for example if rl_person_alterPW were not a RelativeLayout.
    target.rlPersonAlterPW = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.rl_person_alterPW, "field 'rlPersonAlterPW'"), R.id.rl_person_alterPW, "field 'rlPersonAlterPW'");
    target.tvSetCacheSize = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_set_cacheSize, "field 'tvSetCacheSize'"), R.id.tv_set_cacheSize, "field 'tvSetCacheSize'");
    target.rlPersonUpdateVersions = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.rl_person_updateVersions, "field 'rlPersonUpdateVersions'"), R.id.rl_person_updateVersions, "field 'rlPersonUpdateVersions'");
    target.tvPersonSetCallPhone = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_person_set_callPhone, "field 'tvPersonSetCallPhone'"), R.id.tv_person_set_callPhone, "field 'tvPersonSetCallPhone'");
    target.tvCenterTitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'"), R.id.tv_center_title, "field 'tvCenterTitle'");
    target.mToolbar = finder.castView(finder.<Toolbar>findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'"), R.id.m_toolbar, "field 'mToolbar'");
    // The layout must declare the FButton widget at fbtn_exit_login for the cast to succeed.
    target.fbtnExitLogin = finder.castView(finder.<FButton>findRequiredView(source, R.id.fbtn_exit_login, "field 'fbtnExitLogin'"), R.id.fbtn_exit_login, "field 'fbtnExitLogin'");
    target.tvVersionName = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'"), R.id.tv_version_name, "field 'tvVersionName'");
  }

  @Override
  public void unbind(T target) {
    // Until bind runs again, any click handler or initData call would hit these null fields.
    target.rlPersonAlterPW = null;
    target.tvSetCacheSize = null;
    target.rlPersonUpdateVersions = null;
    target.tvPersonSetCallPhone = null;
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.fbtnExitLogin = null;
    target.tvVersionName = null;
  }
}
