/*
 * Binds the nine views that InquiryAty uses from its layout into that activity's package-visible
 * fields, and later clears them. bind looks up each id in source through the Finder and casts the
 * result to the field's type. unbind sets the same nine fields back to null, so the activity no
 * longer holds those views.
 */
package com.altenix.medicaluser.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class InquiryAty$$ViewBinder<T extends InquiryAty> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView call fails with a message naming the field if the id is missing from the
   * layout. castView fails the same way if the view has another type. So a layout change that
   * drops or retypes one of these ids breaks binding at once, rather than leaving a null field to
   * fail later.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_all_inquiry, "field 'tvAllInquiry'");
    target.tvAllInquiry = (TextView) finder.castView(view, R.id.tv_all_inquiry, "field 'tvAllInquiry'");
    view = (View) finder.findRequiredView(source, R.id.tv_mine_inquiry, "field 'tvMineInquiry'");
    target.tvMineInquiry = (TextView) finder.castView(view, R.id.tv_mine_inquiry, "field 'tvMineInquiry'");
    view = (View) finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView_all, "field 'recyclerViewAll'");
    target.recyclerViewAll = (RecyclerView) finder
        .castView(view, R.id.recyclerView_all, "field 'recyclerViewAll'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView_mine, "field 'recyclerViewMine'");
    target.recyclerViewMine = (RecyclerView) finder
        .castView(view, R.id.recyclerView_mine, "field 'recyclerViewMine'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder
        .castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = (View) finder.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
    target.llTopLayout = (LinearLayout) finder.castView(view, R.id.ll_top_layout, "field 'llTopLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_input_inquiry_content, "field 'tvInputInquiryContent'");
    target.tvInputInquiryContent = (TextView) finder
        .castView(view, R.id.tv_input_inquiry_content, "field 'tvInputInquiryContent'");
    view = (View) finder.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    target.llBottomLayout = (LinearLayout) finder.castView(view, R.id.ll_bottom_layout, "field 'llBottomLayout'");
  }

  /**
   * Nulls exactly the fields that bind set, so any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvAllInquiry = null;
    target.tvMineInquiry = null;
    target.mToolbar = null;
    target.recyclerViewAll = null;
    target.recyclerViewMine = null;
    target.mSwipeRefresh = null;
    target.llTopLayout = null;
    target.tvInputInquiryContent = null;
    target.llBottomLayout = null;
  }

}
