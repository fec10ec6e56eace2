/*
 * Binds the six views of the demand-content screen (toolbar, four text fields and the picture
 * list) to the activity's fields, and nulls them on unbind. findRequiredView and castView make a
 * missing id or a wrong view type fail at bind time with the field name in the message.
 */
package com.altenix.medicaluser.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.medicaluser.R;

public class OrderDemandContentAty$$ViewBinder<T extends com.altenix.medicaluser.ui.order.OrderDemandContentAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_seniority, "field 'tvSeniority'");
    target.tvSeniority = (TextView) finder.castView(view, R.id.tv_seniority, "field 'tvSeniority'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_demand_needs, "field 'tvDemandNeeds'");
    target.tvDemandNeeds = (TextView) finder.castView(view, R.id.tv_demand_needs, "field 'tvDemandNeeds'");
    // The listview id resolves to a LinearListView here, not a platform ListView, so the cast
    // targets that type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (LinearListView) finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Clears every reference set in bind; the two sets of fields must stay in step.
   */
  @Override public void unbind(T target) {

    target.mToolbar = null;
    target.tvSeniority = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDemandNeeds = null;
    target.listview = null;
  }
}
