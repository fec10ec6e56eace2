/*
 * Connects each widget field of a DoctorRecommendAty to the view with the matching resource ID,
 * and later clears those fields. bind looks up every view in the given source through the
 * ButterKnife Finder and casts it to the field's type. unbind sets the same eleven fields back to
 * null. Each Finder call gets a "field '...'" text naming the target field, which the library uses
 * in its error messages. bind must run before the activity reads any of these fields.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DoctorRecommendAty$$ViewBinder<T extends com.altenix.medicaluser.ui.doctorinfo.DoctorRecommendAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each found view is stored in its field at
    // once, before the variable is overwritten.
    View view;
    // findRequiredView is the required form of the lookup, so a layout without this ID fails
    // during binding instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_home_city, "field 'tvHomeCity'");
    target.tvHomeCity = finder.castView(view, R.id.tv_home_city, "field 'tvHomeCity'");
    view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack'");
    target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
    view = finder.findRequiredView(source, R.id.edit_home_search, "field 'editHomeSearch'");
    target.editHomeSearch = finder.castView(view, R.id.edit_home_search, "field 'editHomeSearch'");
    view = finder.findRequiredView(source, R.id.imgv_home_server, "field 'imgvHomeServer'");
    target.imgvHomeServer = finder.castView(view, R.id.imgv_home_server, "field 'imgvHomeServer'");
    view = finder.findRequiredView(source, R.id.relative_title_bar, "field 'relativeTitleBar'");
    target.relativeTitleBar = finder.castView(view, R.id.relative_title_bar, "field 'relativeTitleBar'");
    view = finder.findRequiredView(source, R.id.tagflow_hospital, "field 'tagflowHospital'");
    target.tagflowHospital = finder.castView(view, R.id.tagflow_hospital, "field 'tagflowHospital'");
    view = finder.findRequiredView(source, R.id.tagflow_division, "field 'tagflowDivision'");
    target.tagflowDivision = finder.castView(view, R.id.tagflow_division, "field 'tagflowDivision'");
    view = finder.findRequiredView(source, R.id.tagflow_illness, "field 'tagflowIllness'");
    target.tagflowIllness = finder.castView(view, R.id.tagflow_illness, "field 'tagflowIllness'");
    view = finder.findRequiredView(source, R.id.recyclerview_doctor_face, "field 'recyclerViewDoctor'");
    target.recyclerViewDoctor = finder.castView(view, R.id.recyclerview_doctor_face, "field 'recyclerViewDoctor'");
    // The search-history list is bound to the plain R.id.recyclerView ID, so whichever view
    // carries that ID in the layout becomes recyclerViewSearchHistory.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerViewSearchHistory'");
    target.recyclerViewSearchHistory = finder.castView(view, R.id.recyclerView, "field 'recyclerViewSearchHistory'");
    view = finder.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore'");
    target.tvLookMore = finder.castView(view, R.id.tv_look_more, "field 'tvLookMore'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every view reference means the activity holds none of its views after unbinding,
    // and any later use of these fields sees null.
    target.tvHomeCity = null;
    target.imgvBack = null;
    target.editHomeSearch = null;
    target.imgvHomeServer = null;
    target.relativeTitleBar = null;
    target.tagflowHospital = null;
    target.tagflowDivision = null;
    target.tagflowIllness = null;
    target.recyclerViewDoctor = null;
    target.recyclerViewSearchHistory = null;
    target.tvLookMore = null;
  }
}
