/*
 * Connects WriteEvaluateAty's view fields to its layout through ButterKnife's ViewBinder contract.
 * bind looks up each id in source with the Finder, casts the view to the field's type and stores
 * it on target. unbind sets the same thirteen fields back to null. The submit button also gets a
 * click listener that forwards to the activity's onClick, so that handler can only fire after bind
 * has run.
 */
package com.altenix.medicaluser.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class WriteEvaluateAty$$ViewBinder<T extends com.altenix.medicaluser.ui.order.WriteEvaluateAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws if the id is absent, with the
    // quoted description naming the field, so a missing view fails here instead of leaving a null
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    // castView converts the found View to the field's declared type and throws with the same
    // description if the types do not match.
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_bh, "field 'tvOrderBh'");
    target.tvOrderBh = finder.castView(view, R.id.tv_order_bh, "field 'tvOrderBh'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderTitle = finder.castView(view, R.id.tv_order_title, "field 'tvOrderTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc'");
    target.tvOrderDesc = finder.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'");
    view = finder.findRequiredView(source, R.id.tv_order_statuss, "field 'tvOrderStatuss'");
    target.tvOrderStatuss = finder.castView(view, R.id.tv_order_statuss, "field 'tvOrderStatuss'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_personCount, "field 'tvOrderPersonCount'");
    target.tvOrderPersonCount = finder.castView(view, R.id.tv_order_personCount, "field 'tvOrderPersonCount'");
    view = finder.findRequiredView(source, R.id.et_reply_content, "field 'etReplyContent'");
    target.etReplyContent = finder.castView(view, R.id.et_reply_content, "field 'etReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_grade_title, "field 'tvEvaluateGradeTitle'");
    target.tvEvaluateGradeTitle = finder.castView(view, R.id.tv_evaluate_grade_title, "field 'tvEvaluateGradeTitle'");
    // The description names both the field and the method because this view also carries the click
    // binding.
    view = finder.findRequiredView(source, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate' and method 'onClick'");
    target.btnSumbitEcaluate = finder.castView(view, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
  }

  /**
   * Only the fields are cleared here. The button's click listener is not removed.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvOrderBh = null;
    target.tvOrderStatus = null;
    target.tvOrderTitle = null;
    target.tvOrderPrice = null;
    target.tvOrderDesc = null;
    target.tvOrderStatuss = null;
    target.tvOrderTime = null;
    target.tvOrderPersonCount = null;
    target.etReplyContent = null;
    target.tvEvaluateGradeTitle = null;
    target.btnSumbitEcaluate = null;
    target.ratingBar = null;
  }
}
