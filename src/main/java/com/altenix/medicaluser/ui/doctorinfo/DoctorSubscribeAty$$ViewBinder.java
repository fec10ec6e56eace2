/*
 * Binds the activity's annotated view fields to views in an inflated layout, and clears them
 * again. bind runs one lookup per field: findRequiredView gets the view for a resource id,
 * castView turns it into the field's declared type, and the quoted field name goes into any error
 * message the finder builds. unbind sets the same twelve fields back to null. Each field is
 * written by bind and cleared by unbind, so adding a bound view means adding a line to both
 * methods.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class DoctorSubscribeAty$$ViewBinder<T extends com.altenix.medicaluser.ui.doctorinfo.DoctorSubscribeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    target.sdvDoctorFace = finder.castView(view, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_doctor_aptitude, "field 'tvDoctorAptitude'");
    target.tvDoctorAptitude = finder.castView(view, R.id.tv_doctor_aptitude, "field 'tvDoctorAptitude'");
    view = finder.findRequiredView(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'");
    target.tvDoctorHospital = finder.castView(view, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'");
    view = finder.findRequiredView(source, R.id.tv_doctor_score, "field 'tvDoctorScore'");
    target.tvDoctorScore = finder.castView(view, R.id.tv_doctor_score, "field 'tvDoctorScore'");
    view = finder.findRequiredView(source, R.id.edit_desc, "field 'editDesc'");
    target.editDesc = finder.castView(view, R.id.edit_desc, "field 'editDesc'");
    view = finder.findRequiredView(source, R.id.tv_desc_max_length, "field 'tvDescMaxLength'");
    target.tvDescMaxLength = finder.castView(view, R.id.tv_desc_max_length, "field 'tvDescMaxLength'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit'");
    target.fbtnCommit = finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
    view = finder.findRequiredView(source, R.id.tv_choose_time, "field 'tvChooseTime'");
    target.tvChooseTime = finder.castView(view, R.id.tv_choose_time, "field 'tvChooseTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.sdvDoctorFace = null;
    target.tvDoctorName = null;
    target.tvDoctorAptitude = null;
    target.tvDoctorHospital = null;
    target.tvDoctorScore = null;
    target.editDesc = null;
    target.tvDescMaxLength = null;
    target.recyclerView = null;
    target.fbtnCommit = null;
    target.tvChooseTime = null;
  }
}
