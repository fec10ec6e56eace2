/*
 * Copies the five views of DoctorLightInquiryFgt's layout into its @Bind fields, and clears them
 * on unbind. Each findRequiredView fails with the quoted field name if its id is missing, and
 * castView gives the view the field's type, so the fragment's field types must match the layout's
 * view classes. unbind nulls the same five fields so no views are held after the layout is gone.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class DoctorLightInquiryFgt$$ViewBinder<T extends DoctorLightInquiryFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local serves every lookup, in the same order the fields are cleared below.
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_inquiry, "field 'recyclerViewInquiry'");
    target.recyclerViewInquiry = finder.castView(view, R.id.recyclerView_inquiry, "field 'recyclerViewInquiry'");
    view = finder.findRequiredView(source, R.id.tv_input_inquiry_content, "field 'tvInputInquiryContent'");
    target.tvInputInquiryContent = finder.castView(view, R.id.tv_input_inquiry_content, "field 'tvInputInquiryContent'");
    view = finder.findRequiredView(source, R.id.ll_inquiry_content, "field 'llInquiryContent'");
    target.llInquiryContent = finder.castView(view, R.id.ll_inquiry_content, "field 'llInquiryContent'");
    view = finder.findRequiredView(source, R.id.ll_inquiry_layout, "field 'llInquiryLayout'");
    target.llInquiryLayout = finder.castView(view, R.id.ll_inquiry_layout, "field 'llInquiryLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerViewInquiry = null;
    target.tvInputInquiryContent = null;
    target.llInquiryContent = null;
    target.llInquiryLayout = null;
    target.tvEmpty = null;
  }
}
