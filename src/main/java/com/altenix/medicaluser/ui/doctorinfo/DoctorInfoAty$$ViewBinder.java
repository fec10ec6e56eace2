/*
 * Looks up each view the doctor-profile screen needs inside a source, by resource id, and stores
 * it in the matching field of the target, cast to that field's type. unbind later clears those
 * same fields. bind has to run before the target reads any of these fields, and after unbind they
 * are all null again. Each lookup carries a description naming the target field, so a failed
 * lookup or cast reports which field it was for.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

/**
 * Typed on the activity so each result can be assigned straight into that activity's
 * package-visible fields. castView's generic return takes its type from the field it is assigned
 * to.
 */
public class DoctorInfoAty$$ViewBinder<T extends com.altenix.medicaluser.ui.doctorinfo.DoctorInfoAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first requires the view to exist under source and then casts it. With
   * ButterKnife's Finder, a missing id or a view of the wrong class throws an
   * IllegalStateException that carries the field description, rather than leaving the field null.
   * So every id listed here must be present in the layout being bound, and the order of the
   * lookups has no effect.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.imgv_attention, "field 'imgvAttention'");
    target.imgvAttention = finder.castView(view, R.id.imgv_attention, "field 'imgvAttention'");
    view = finder.findRequiredView(source, R.id.imgv_share, "field 'imgvShare'");
    target.imgvShare = finder.castView(view, R.id.imgv_share, "field 'imgvShare'");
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
    view = finder.findRequiredView(source, R.id.tv_choose_expand, "field 'tvChooseExpand'");
    target.tvChooseExpand = finder.castView(view, R.id.tv_choose_expand, "field 'tvChooseExpand'");
    // The layout id and the field name differ here (tagflow_skill into tagFlowLayout), so the
    // description names the field rather than the id.
    view = finder.findRequiredView(source, R.id.tagflow_skill, "field 'tagFlowLayout'");
    target.tagFlowLayout = finder.castView(view, R.id.tagflow_skill, "field 'tagFlowLayout'");
    view = finder.findRequiredView(source, R.id.tv_doctor_desc, "field 'tvDoctorDesc'");
    target.tvDoctorDesc = finder.castView(view, R.id.tv_doctor_desc, "field 'tvDoctorDesc'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_skill_title, "field 'tvSkillTitle'");
    target.tvSkillTitle = finder.castView(view, R.id.tv_skill_title, "field 'tvSkillTitle'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_input_inquiry_content, "field 'tvInputInquiryContent'");
    target.tvInputInquiryContent = finder.castView(view, R.id.tv_input_inquiry_content, "field 'tvInputInquiryContent'");
    view = finder.findRequiredView(source, R.id.ll_inquiry_content, "field 'llInquiryContent'");
    target.llInquiryContent = finder.castView(view, R.id.ll_inquiry_content, "field 'llInquiryContent'");
    view = finder.findRequiredView(source, R.id.tv_none_skill, "field 'tvNoneSkill'");
    target.tvNoneSkill = finder.castView(view, R.id.tv_none_skill, "field 'tvNoneSkill'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target no longer holds these views
   * once it is torn down. It must list the same fields as bind, or a view bound above stays
   * referenced.
   */
  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.imgvAttention = null;
    target.imgvShare = null;
    target.mToolbar = null;
    target.sdvDoctorFace = null;
    target.tvDoctorName = null;
    target.tvDoctorAptitude = null;
    target.tvDoctorHospital = null;
    target.tvDoctorScore = null;
    target.tvChooseExpand = null;
    target.tagFlowLayout = null;
    target.tvDoctorDesc = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvSkillTitle = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tvInputInquiryContent = null;
    target.llInquiryContent = null;
    target.tvNoneSkill = null;
  }
}
