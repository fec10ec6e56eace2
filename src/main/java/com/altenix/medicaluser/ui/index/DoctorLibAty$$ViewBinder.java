/*
 * A ButterKnife view binder for DoctorLibAty. bind finds each view the activity needs by resource
 * id in source through the Finder, casts it to the type of its field and stores it on target.
 * unbind clears those same fields. Seven of the views get a click listener that forwards to
 * target.onClick: the four filter buttons, back, search and cancel-search. bind has to run before
 * the activity reads any of these fields, and unbind after it stops using them.
 */
package com.altenix.medicaluser.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class DoctorLibAty$$ViewBinder<T extends com.altenix.medicaluser.ui.index.DoctorLibAty> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when the id is not under source.
   * castView turns the view into the field's declared type and fails with the same description if
   * the types differ. target is final so the anonymous click listeners below can capture it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    // Each clickable view gets ButterKnife's DebouncingOnClickListener. It ignores further clicks
    // until it re-enables itself on the main thread, so a fast double tap reaches onClick only
    // once.
    view = finder.findRequiredView(source, R.id.tv_screen_all, "field 'tvScreenAll' and method 'onClick'");
    target.tvScreenAll = finder.castView(view, R.id.tv_screen_all, "field 'tvScreenAll'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, so the activity's single switch on getId tells the
        // seven click sources apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_area, "field 'tvScreenArea' and method 'onClick'");
    target.tvScreenArea = finder.castView(view, R.id.tv_screen_area, "field 'tvScreenArea'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_genre, "field 'tvScreenGenre' and method 'onClick'");
    target.tvScreenGenre = finder.castView(view, R.id.tv_screen_genre, "field 'tvScreenGenre'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen_seniority, "field 'tvScreenSeniority' and method 'onClick'");
    target.tvScreenSeniority = finder.castView(view, R.id.tv_screen_seniority, "field 'tvScreenSeniority'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listview1 and listview2 are the two department levels shown inside the drawer. linerlyKs is
    // that drawer's panel.
    view = finder.findRequiredView(source, R.id.listview_1, "field 'listview1'");
    target.listview1 = finder.castView(view, R.id.listview_1, "field 'listview1'");
    view = finder.findRequiredView(source, R.id.listview_2, "field 'listview2'");
    target.listview2 = finder.castView(view, R.id.listview_2, "field 'listview2'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.linerly_ks, "field 'linerlyKs'");
    target.linerlyKs = finder.castView(view, R.id.linerly_ks, "field 'linerlyKs'");
    view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
    target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgv_search, "field 'imgvSearch' and method 'onClick'");
    target.imgvSearch = finder.castView(view, R.id.imgv_search, "field 'imgvSearch'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.tv_cancle_search, "field 'tvCancleSearch' and method 'onClick'");
    target.tvCancleSearch = finder.castView(view, R.id.tv_cancle_search, "field 'tvCancleSearch'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_search, "field 'linerlySearch'");
    target.linerlySearch = finder.castView(view, R.id.linerly_search, "field 'linerlySearch'");
  }

  /**
   * Nulls each of the 19 fields that bind assigned. The click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.loadMoreListViewContainer = null;
    target.ptrFrame = null;
    target.tvScreenAll = null;
    target.tvScreenArea = null;
    target.tvScreenGenre = null;
    target.tvScreenSeniority = null;
    target.listview1 = null;
    target.listview2 = null;
    target.drawerLayout = null;
    target.linerlyKs = null;
    target.imgvBack = null;
    target.tvTitle = null;
    target.imgvSearch = null;
    target.editSearch = null;
    target.tvCancleSearch = null;
    target.linerlySearch = null;
  }
}
