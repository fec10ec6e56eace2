/*
 * Copies the views of DoctorHireServiceFgt's inflated layout into its @Bind fields, and clears
 * them again. bind looks up each id in source through the Finder and casts the view to the field's
 * declared type. unbind sets the same eleven fields back to null so the fragment holds no views
 * once its layout is gone. Adding or removing an @Bind field in the fragment needs a matching pair
 * of lines in both methods.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class DoctorHireServiceFgt$$ViewBinder<T extends DoctorHireServiceFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with an error naming the quoted
    // field if the id is absent, so a layout lacking any of these ids cannot be bound.
    View view;
    view = finder.findRequiredView(source, R.id.tv_look_doctor_money, "field 'tvLookDoctorMoney'");
    // castView gives the found view the target field's type; the id and field text are used only
    // in its error message when the view is of another class.
    target.tvLookDoctorMoney = finder.castView(view, R.id.tv_look_doctor_money, "field 'tvLookDoctorMoney'");
    view = finder.findRequiredView(source, R.id.ll_look_doctor, "field 'llLookDoctor'");
    target.llLookDoctor = finder.castView(view, R.id.ll_look_doctor, "field 'llLookDoctor'");
    view = finder.findRequiredView(source, R.id.tv_freelance_work_money, "field 'tvFreelanceWorkMoney'");
    target.tvFreelanceWorkMoney = finder.castView(view, R.id.tv_freelance_work_money, "field 'tvFreelanceWorkMoney'");
    view = finder.findRequiredView(source, R.id.ll_freelance_work, "field 'llFreelanceWork'");
    target.llFreelanceWork = finder.castView(view, R.id.ll_freelance_work, "field 'llFreelanceWork'");
    view = finder.findRequiredView(source, R.id.tv_activity_money, "field 'tvActivityMoney'");
    target.tvActivityMoney = finder.castView(view, R.id.tv_activity_money, "field 'tvActivityMoney'");
    view = finder.findRequiredView(source, R.id.ll_activity, "field 'llActivity'");
    target.llActivity = finder.castView(view, R.id.ll_activity, "field 'llActivity'");
    view = finder.findRequiredView(source, R.id.ll_center_parent, "field 'llCenterParent'");
    target.llCenterParent = finder.castView(view, R.id.ll_center_parent, "field 'llCenterParent'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    view = finder.findRequiredView(source, R.id.recyclerView_service, "field 'recyclerViewService'");
    target.recyclerViewService = finder.castView(view, R.id.recyclerView_service, "field 'recyclerViewService'");
    view = finder.findRequiredView(source, R.id.ll_subscribe_look_doctor_layout, "field 'llSubscribeLookDoctorLayout'");
    target.llSubscribeLookDoctorLayout = finder.castView(view, R.id.ll_subscribe_look_doctor_layout, "field 'llSubscribeLookDoctorLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the order bind filled them; nothing else is released here.
    target.tvLookDoctorMoney = null;
    target.llLookDoctor = null;
    target.tvFreelanceWorkMoney = null;
    target.llFreelanceWork = null;
    target.tvActivityMoney = null;
    target.llActivity = null;
    target.llCenterParent = null;
    target.tvCommentNumber = null;
    target.recyclerViewService = null;
    target.llSubscribeLookDoctorLayout = null;
    target.tvEmpty = null;
  }
}
