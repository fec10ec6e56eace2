/*
 * Connects LookDoctorHireDetailAty's view fields to the views of its inflated layout, and later
 * releases them. bind looks up each view by resource id in source through the ButterKnife Finder,
 * casts it to the field's declared type and writes it straight into the target's field. That is
 * why those fields cannot be private and must sit in the same package. unbind sets the same fields
 * back to null in the same order, so code that reads them after unbind sees null.
 */
package com.altenix.medicaluser.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

/**
 * Generic over T, so one binder serves the activity or any subclass of it. ButterKnife finds this
 * class by the activity's class name followed by $$ViewBinder.
 */
public class LookDoctorHireDetailAty$$ViewBinder<T extends com.altenix.medicaluser.ui.order.LookDoctorHireDetailAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first calls findRequiredView, which throws with the quoted field name when source
   * has no view with that id. It then calls castView, which throws the same way when the view is
   * not of the field's type. A throw stops binding part way, leaving all later fields unset. The
   * single local view is reused for every pair.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup order only decides which field is reported first when several ids are missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // recyclerView_img must be a RecyclerView because the activity declares recyclerViewImg with
    // that type. Changing the view class in the layout would surface here as a cast failure.
    view = finder.findRequiredView(source, R.id.recyclerView_img, "field 'recyclerViewImg'");
    target.recyclerViewImg = finder.castView(view, R.id.recyclerView_img, "field 'recyclerViewImg'");
    view = finder.findRequiredView(source, R.id.imgv_open_more, "field 'imgvOpenMore'");
    target.imgvOpenMore = finder.castView(view, R.id.imgv_open_more, "field 'imgvOpenMore'");
    view = finder.findRequiredView(source, R.id.tv_call_service, "field 'tvCallService'");
    target.tvCallService = finder.castView(view, R.id.tv_call_service, "field 'tvCallService'");
    view = finder.findRequiredView(source, R.id.tv_down_time, "field 'tvDownTime'");
    target.tvDownTime = finder.castView(view, R.id.tv_down_time, "field 'tvDownTime'");
    // The doctor-card views from here to tv_doctor_price are required even though the activity
    // shows them only in some order states. Hidden views still have to exist in the layout.
    view = finder.findRequiredView(source, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    target.sdvDoctorFace = finder.castView(view, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    view = finder.findRequiredView(source, R.id.tv_doctor_score, "field 'tvDoctorScore'");
    target.tvDoctorScore = finder.castView(view, R.id.tv_doctor_score, "field 'tvDoctorScore'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_doctor_aptitude, "field 'tvDoctorAptitude'");
    target.tvDoctorAptitude = finder.castView(view, R.id.tv_doctor_aptitude, "field 'tvDoctorAptitude'");
    view = finder.findRequiredView(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'");
    target.tvDoctorHospital = finder.castView(view, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'");
    view = finder.findRequiredView(source, R.id.tv_doctor_office, "field 'tvDoctorOffice'");
    target.tvDoctorOffice = finder.castView(view, R.id.tv_doctor_office, "field 'tvDoctorOffice'");
    view = finder.findRequiredView(source, R.id.rl_frame, "field 'rlFrame'");
    target.rlFrame = finder.castView(view, R.id.rl_frame, "field 'rlFrame'");
    view = finder.findRequiredView(source, R.id.tv_go_hosiptal, "field 'tvGoHosiptal'");
    target.tvGoHosiptal = finder.castView(view, R.id.tv_go_hosiptal, "field 'tvGoHosiptal'");
    view = finder.findRequiredView(source, R.id.tv_doctor_price, "field 'tvDoctorPrice'");
    target.tvDoctorPrice = finder.castView(view, R.id.tv_doctor_price, "field 'tvDoctorPrice'");
    view = finder.findRequiredView(source, R.id.tv_look_doctor_time, "field 'tvLookDoctorTime'");
    target.tvLookDoctorTime = finder.castView(view, R.id.tv_look_doctor_time, "field 'tvLookDoctorTime'");
    // llHireLayout, llHireLayout2 and llHireLayout3 are bound separately because the activity
    // shows each on its own in different payment sub-states.
    view = finder.findRequiredView(source, R.id.ll_hire_layout, "field 'llHireLayout'");
    target.llHireLayout = finder.castView(view, R.id.ll_hire_layout, "field 'llHireLayout'");
    view = finder.findRequiredView(source, R.id.tv_pay_down_time, "field 'tvPayDownTime'");
    target.tvPayDownTime = finder.castView(view, R.id.tv_pay_down_time, "field 'tvPayDownTime'");
    view = finder.findRequiredView(source, R.id.ll_hire_layout2, "field 'llHireLayout2'");
    target.llHireLayout2 = finder.castView(view, R.id.ll_hire_layout2, "field 'llHireLayout2'");
    view = finder.findRequiredView(source, R.id.tv_look_doctor_down_hour, "field 'tvLookDoctorDownHour'");
    target.tvLookDoctorDownHour = finder.castView(view, R.id.tv_look_doctor_down_hour, "field 'tvLookDoctorDownHour'");
    view = finder.findRequiredView(source, R.id.tv_look_doctor_down_minute, "field 'tvLookDoctorDownMinute'");
    target.tvLookDoctorDownMinute = finder.castView(view, R.id.tv_look_doctor_down_minute, "field 'tvLookDoctorDownMinute'");
    view = finder.findRequiredView(source, R.id.tv_look_doctor_hint, "field 'tvLookDoctorHint'");
    target.tvLookDoctorHint = finder.castView(view, R.id.tv_look_doctor_hint, "field 'tvLookDoctorHint'");
    // The jump_type panels are the per-state sections the activity toggles. Each one must be
    // present in the layout whichever state is shown.
    view = finder.findRequiredView(source, R.id.jump_type4, "field 'jumpType4'");
    target.jumpType4 = finder.castView(view, R.id.jump_type4, "field 'jumpType4'");
    view = finder.findRequiredView(source, R.id.fbtn_appeal, "field 'fbtnAppeal'");
    target.fbtnAppeal = finder.castView(view, R.id.fbtn_appeal, "field 'fbtnAppeal'");
    view = finder.findRequiredView(source, R.id.fbtn_confirm_completed, "field 'fbtnConfirmCompleted'");
    target.fbtnConfirmCompleted = finder.castView(view, R.id.fbtn_confirm_completed, "field 'fbtnConfirmCompleted'");
    view = finder.findRequiredView(source, R.id.jump_type5, "field 'jumpType5'");
    target.jumpType5 = finder.castView(view, R.id.jump_type5, "field 'jumpType5'");
    view = finder.findRequiredView(source, R.id.tv_look_appeal_content, "field 'tvLookAppealContent'");
    target.tvLookAppealContent = finder.castView(view, R.id.tv_look_appeal_content, "field 'tvLookAppealContent'");
    view = finder.findRequiredView(source, R.id.jump_type6, "field 'jumpType6'");
    target.jumpType6 = finder.castView(view, R.id.jump_type6, "field 'jumpType6'");
    // The layout id gridview binds to a field named gridviewEvaluate, so the name in error
    // messages differs from the id. The activity's evaluation dialog inflates its own layout that
    // also has a gridview id and looks that one up itself, not here.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridviewEvaluate'");
    target.gridviewEvaluate = finder.castView(view, R.id.gridview, "field 'gridviewEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_huan, "field 'tvHuan'");
    target.tvHuan = finder.castView(view, R.id.tv_huan, "field 'tvHuan'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.jump_type8, "field 'jumpType8'");
    target.jumpType8 = finder.castView(view, R.id.jump_type8, "field 'jumpType8'");
    view = finder.findRequiredView(source, R.id.jump_type7, "field 'jumpType7'");
    target.jumpType7 = finder.castView(view, R.id.jump_type7, "field 'jumpType7'");
    view = finder.findRequiredView(source, R.id.jump_type9, "field 'jumpType9'");
    target.jumpType9 = finder.castView(view, R.id.jump_type9, "field 'jumpType9'");
    view = finder.findRequiredView(source, R.id.fbtn_again_look_doctor, "field 'fbtnAgainLookDoctor'");
    target.fbtnAgainLookDoctor = finder.castView(view, R.id.fbtn_again_look_doctor, "field 'fbtnAgainLookDoctor'");
    view = finder.findRequiredView(source, R.id.fbtn_evaluate, "field 'fbtnEvaluate'");
    target.fbtnEvaluate = finder.castView(view, R.id.fbtn_evaluate, "field 'fbtnEvaluate'");
    view = finder.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    target.llBottomLayout = finder.castView(view, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    view = finder.findRequiredView(source, R.id.ll_hirelayout_doctor, "field 'llHireLayoutDoctor'");
    target.llHireLayoutDoctor = finder.castView(view, R.id.ll_hirelayout_doctor, "field 'llHireLayoutDoctor'");
    view = finder.findRequiredView(source, R.id.tv_order_status_title, "field 'tvOrderStatusTitle'");
    target.tvOrderStatusTitle = finder.castView(view, R.id.tv_order_status_title, "field 'tvOrderStatusTitle'");
    view = finder.findRequiredView(source, R.id.fbtn_go_pay, "field 'fbtnGoPay'");
    target.fbtnGoPay = finder.castView(view, R.id.fbtn_go_pay, "field 'fbtnGoPay'");
    view = finder.findRequiredView(source, R.id.ll_hire_layout3, "field 'llHireLayout3'");
    target.llHireLayout3 = finder.castView(view, R.id.ll_hire_layout3, "field 'llHireLayout3'");
    view = finder.findRequiredView(source, R.id.recyclerView_doctor, "field 'recyclerViewDoctor'");
    target.recyclerViewDoctor = finder.castView(view, R.id.recyclerView_doctor, "field 'recyclerViewDoctor'");
    view = finder.findRequiredView(source, R.id.rl_doctor_layout, "field 'rlDoctorLayout'");
    target.rlDoctorLayout = finder.castView(view, R.id.rl_doctor_layout, "field 'rlDoctorLayout'");
    view = finder.findRequiredView(source, R.id.ll_hire_status_layout, "field 'llHireStatusLayout'");
    target.llHireStatusLayout = finder.castView(view, R.id.ll_hire_status_layout, "field 'llHireStatusLayout'");
    // Last lookup. If any earlier lookup threw, this field keeps whatever value it held before
    // bind.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'llNetWorkError'");
    target.llNetWorkError = finder.castView(view, R.id.ll_network_error, "field 'llNetWorkError'");
  }

  /**
   * Nulls every field bind assigns, so the activity no longer holds its views. Listeners and
   * adapters the activity attached are left as they are. Running it after a bind that failed part
   * way only assigns null again.
   */
  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvEmpty = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.recyclerViewImg = null;
    target.imgvOpenMore = null;
    target.tvCallService = null;
    target.tvDownTime = null;
    target.sdvDoctorFace = null;
    target.tvDoctorScore = null;
    target.tvDoctorName = null;
    target.tvDoctorAptitude = null;
    target.tvDoctorHospital = null;
    target.tvDoctorOffice = null;
    target.rlFrame = null;
    target.tvGoHosiptal = null;
    target.tvDoctorPrice = null;
    target.tvLookDoctorTime = null;
    target.llHireLayout = null;
    target.tvPayDownTime = null;
    target.llHireLayout2 = null;
    target.tvLookDoctorDownHour = null;
    target.tvLookDoctorDownMinute = null;
    target.tvLookDoctorHint = null;
    target.jumpType4 = null;
    target.fbtnAppeal = null;
    target.fbtnConfirmCompleted = null;
    target.jumpType5 = null;
    target.tvLookAppealContent = null;
    target.jumpType6 = null;
    target.gridviewEvaluate = null;
    target.tvHuan = null;
    target.ratingBar = null;
    target.jumpType8 = null;
    target.jumpType7 = null;
    target.jumpType9 = null;
    target.fbtnAgainLookDoctor = null;
    target.fbtnEvaluate = null;
    target.llBottomLayout = null;
    target.llHireLayoutDoctor = null;
    target.tvOrderStatusTitle = null;
    target.fbtnGoPay = null;
    target.llHireLayout3 = null;
    target.recyclerViewDoctor = null;
    target.rlDoctorLayout = null;
    target.llHireStatusLayout = null;
    target.llNetWorkError = null;
  }
}
