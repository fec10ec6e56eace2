/*
 * Copies the views found in a layout into the matching fields of a DoctorLibAty and clears those
 * fields again on unbind. Each field is looked up by resource id as a required view, then cast to
 * the field's declared type. The unbind pass nulls the same nineteen fields that bind sets, so the
 * two lists must be edited together.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generic over the activity type so subclasses of DoctorLibAty can reuse the same binder and
 * assign its package-visible fields directly.
 */
public class DoctorLibAty$$ViewBinder<T extends com.altenix.medicaluser.ui.doctorinfo.DoctorLibAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is whatever the finder searches, such as the activity or a root view. Each string
   * argument names the target field, so a missing view or a wrong type can be reported against
   * that field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each value is only needed between its find and
    // its cast.
    View view;
    // The required lookup is followed by castView, which converts the generic View into the
    // field's type (here the city TextView) or fails naming the field.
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
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The field name differs from the id, linearOptions versus linear_options_frame, so the
    // description string follows the field.
    view = finder.findRequiredView(source, R.id.linear_options_frame, "field 'linearOptions'");
    target.linearOptions = finder.castView(view, R.id.linear_options_frame, "field 'linearOptions'");
    // The drawer layout holds the filter panel that the activity opens from the right.
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
    target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.imgv_close_drawer, "field 'imgvCloseDrawer'");
    target.imgvCloseDrawer = finder.castView(view, R.id.imgv_close_drawer, "field 'imgvCloseDrawer'");
    // The tag flow layout lists hospitals the user goes to often. Its id spelling must match the
    // layout resource exactly as written.
    view = finder.findRequiredView(source, R.id.tagflow_hisortal_hot, "field 'tagflowHisortalHot'");
    target.tagflowHisortalHot = finder.castView(view, R.id.tagflow_hisortal_hot, "field 'tagflowHisortalHot'");
    view = finder.findRequiredView(source, R.id.relative_drawer_header, "field 'relativeDrawerHeader'");
    target.relativeDrawerHeader = finder.castView(view, R.id.relative_drawer_header, "field 'relativeDrawerHeader'");
    view = finder.findRequiredView(source, R.id.linear_hisortal, "field 'linearHisortal'");
    target.linearHisortal = finder.castView(view, R.id.linear_hisortal, "field 'linearHisortal'");
    view = finder.findRequiredView(source, R.id.imgv_detail_back, "field 'imgvDetailBack'");
    target.imgvDetailBack = finder.castView(view, R.id.imgv_detail_back, "field 'imgvDetailBack'");
    view = finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'");
    target.tvDetailTitle = finder.castView(view, R.id.tv_detail_title, "field 'tvDetailTitle'");
    view = finder.findRequiredView(source, R.id.imgv_close_detail, "field 'imgvCloseDetail'");
    target.imgvCloseDetail = finder.castView(view, R.id.imgv_close_detail, "field 'imgvCloseDetail'");
    view = finder.findRequiredView(source, R.id.linear_hisortal_detail, "field 'linearHisortalDetail'");
    target.linearHisortalDetail = finder.castView(view, R.id.linear_hisortal_detail, "field 'linearHisortalDetail'");
    // The swipe refresh container is bound last. It also acts as the list's progress indicator in
    // the activity.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  /**
   * Drops every view reference the bind pass set, so the activity no longer holds the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvHomeCity = null;
    target.imgvBack = null;
    target.editHomeSearch = null;
    target.imgvHomeServer = null;
    target.relativeTitleBar = null;
    target.recyclerView = null;
    target.linearOptions = null;
    target.drawerlayout = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.imgvCloseDrawer = null;
    target.tagflowHisortalHot = null;
    target.relativeDrawerHeader = null;
    target.linearHisortal = null;
    target.imgvDetailBack = null;
    target.tvDetailTitle = null;
    target.imgvCloseDetail = null;
    target.linearHisortalDetail = null;
    target.mSwipeRefresh = null;
  }
}
