/*
 * Connects the order-details screen's layout views to the matching fields of an OrderDetailsAty
 * instance through ButterKnife, and detaches them again. bind runs first, against the inflated
 * view tree. It fills nineteen fields and routes clicks on three of those views to the activity's
 * onClick. unbind later clears every field that bind set, so the two methods must stay in step
 * whenever a bound field is added or removed.
 */
package com.altenix.medicaluser.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class OrderDetailsAty$$ViewBinder<T extends com.altenix.medicaluser.ui.order.OrderDetailsAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds a view by its resource ID in source and casts it to the field's declared type.
   * The description string names the field, and ButterKnife uses it in the error message if the
   * lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent from source, so every one of these IDs must
    // exist in the layout or binding fails as a whole.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_progress1, "field 'tvOrderProgress1'");
    target.tvOrderProgress1 = finder.castView(view, R.id.tv_order_progress1, "field 'tvOrderProgress1'");
    view = finder.findRequiredView(source, R.id.tv_order_sketch, "field 'tvOrderSketch'");
    target.tvOrderSketch = finder.castView(view, R.id.tv_order_sketch, "field 'tvOrderSketch'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_needs, "field 'tvOrderNeeds'");
    target.tvOrderNeeds = finder.castView(view, R.id.tv_order_needs, "field 'tvOrderNeeds'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_personCount, "field 'tvOrderPersonCount'");
    target.tvOrderPersonCount = finder.castView(view, R.id.tv_order_personCount, "field 'tvOrderPersonCount'");
    view = finder.findRequiredView(source, R.id.tv_order_progress, "field 'tvOrderProgress'");
    target.tvOrderProgress = finder.castView(view, R.id.tv_order_progress, "field 'tvOrderProgress'");
    view = finder.findRequiredView(source, R.id.linerly_progress, "field 'linerlyProgress'");
    target.linerlyProgress = finder.castView(view, R.id.linerly_progress, "field 'linerlyProgress'");
    view = finder.findRequiredView(source, R.id.tv_bid_info, "field 'tvBidInfo'");
    target.tvBidInfo = finder.castView(view, R.id.tv_bid_info, "field 'tvBidInfo'");
    // The description mentions both the field and the method because this view serves as a bound
    // field and as a click source.
    view = finder.findRequiredView(source, R.id.tv_demand_details, "field 'tvDemandDetails' and method 'onClick'");
    target.tvDemandDetails = finder.castView(view, R.id.tv_demand_details, "field 'tvDemandDetails'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a rapid double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.linerly_add_money, "field 'linerlyAddMoney' and method 'onClick'");
    target.linerlyAddMoney = finder.castView(view, R.id.linerly_add_money, "field 'linerlyAddMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_close_order, "field 'linerlyCloseOrder' and method 'onClick'");
    target.linerlyCloseOrder = finder.castView(view, R.id.linerly_close_order, "field 'linerlyCloseOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.linerly_btns, "field 'linerlyBtns'");
    target.linerlyBtns = finder.castView(view, R.id.linerly_btns, "field 'linerlyBtns'");
  }

  /**
   * Clears the same nineteen fields that bind assigned. After this, any use of those fields before
   * the next bind sees null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvOrderNumber = null;
    target.tvOrderProgress1 = null;
    target.tvOrderSketch = null;
    target.tvOrderPrice = null;
    target.tvOrderNeeds = null;
    target.tvOrderState = null;
    target.tvOrderTime = null;
    target.tvOrderPersonCount = null;
    target.tvOrderProgress = null;
    target.linerlyProgress = null;
    target.tvBidInfo = null;
    target.tvDemandDetails = null;
    target.listview = null;
    target.linerlyAddMoney = null;
    target.linerlyCloseOrder = null;
    target.ptrFrame = null;
    target.scrollView = null;
    target.linerlyBtns = null;
  }
}
