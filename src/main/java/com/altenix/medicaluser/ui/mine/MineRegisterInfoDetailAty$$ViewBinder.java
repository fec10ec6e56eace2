/*
 * Binds the registration detail screen. bind looks up the toolbar and seven text views by id,
 * casts each to its field type and stores it on the target. unbind clears those eight fields. No
 * click handlers are set, so the screen only displays data.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class MineRegisterInfoDetailAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.MineRegisterInfoDetailAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One holder is reused for each lookup, and every findRequiredView is immediately followed
        // by its cast into the matching field.
        View view;
        // Throws with the quoted description if the id is missing from the inflated layout, so a
        // mismatched layout fails at binding instead of on first use.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_register_status, "field 'tvRegisterStatus'");
        target.tvRegisterStatus = finder.castView(view, R.id.tv_register_status, "field 'tvRegisterStatus'");
        view = finder.findRequiredView(source, R.id.tv_register_userName, "field 'tvRegisterUserName'");
        target.tvRegisterUserName = finder.castView(view, R.id.tv_register_userName, "field 'tvRegisterUserName'");
        view = finder.findRequiredView(source, R.id.tv_register_userID, "field 'tvRegisterUserID'");
        target.tvRegisterUserID = finder.castView(view, R.id.tv_register_userID, "field 'tvRegisterUserID'");
        view = finder.findRequiredView(source, R.id.tv_register_hospital, "field 'tvRegisterHospital'");
        target.tvRegisterHospital = finder.castView(view, R.id.tv_register_hospital, "field 'tvRegisterHospital'");
        view = finder.findRequiredView(source, R.id.tv_register_ks, "field 'tvRegisterKs'");
        target.tvRegisterKs = finder.castView(view, R.id.tv_register_ks, "field 'tvRegisterKs'");
        view = finder.findRequiredView(source, R.id.tv_register_see_doctor_time, "field 'tvRegisterSeeDoctorTime'");
        target.tvRegisterSeeDoctorTime = finder.castView(view, R.id.tv_register_see_doctor_time, "field 'tvRegisterSeeDoctorTime'");
        view = finder.findRequiredView(source, R.id.tv_register_info, "field 'tvRegisterInfo'");
        target.tvRegisterInfo = finder.castView(view, R.id.tv_register_info, "field 'tvRegisterInfo'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references means the target no longer holds the views after unbind; any
        // field added to bind needs a line here.
        target.mToolbar = null;
        target.tvRegisterStatus = null;
        target.tvRegisterUserName = null;
        target.tvRegisterUserID = null;
        target.tvRegisterHospital = null;
        target.tvRegisterKs = null;
        target.tvRegisterSeeDoctorTime = null;
        target.tvRegisterInfo = null;
    }
}
