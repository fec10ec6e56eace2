/*
 * Connects each view field of HisEvaluateFgt to its view in the fragment's layout, and sends the
 * submit button's clicks to the fragment's onClick. bind must run before the fragment touches any
 * of these fields. unbind clears every one of them, so the fragment holds no views once its layout
 * is gone.
 */
package com.altenix.medicaluser.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class HisEvaluateFgt$$ViewBinder<T extends HisEvaluateFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView fails with an error naming
    // the quoted field if the id is not under source. castView fails the same way if the view is
    // not of the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    target.tvEvaluateContent = finder.castView(view, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    target.tvEvaluateTime = finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    target.llEvaluateView = finder.castView(view, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    view = finder.findRequiredView(source, R.id.et_reply_content, "field 'etReplyContent'");
    target.etReplyContent = finder.castView(view, R.id.et_reply_content, "field 'etReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvReplyTime'");
    target.tvReplyTime = finder.castView(view, R.id.tv_reply_time, "field 'tvReplyTime'");
    view = finder.findRequiredView(source, R.id.ll_reply_view, "field 'llReplyView'");
    target.llReplyView = finder.castView(view, R.id.ll_reply_view, "field 'llReplyView'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
    target.llEvaluateAllView = finder.castView(view, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate' and method 'onClick'");
    target.btnSumbitEcaluate = finder.castView(view, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate'");
    // Only the submit button gets a listener. The debouncing wrapper ignores a repeat click that
    // arrives before the previous one has been handled, so one tap sends one reply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, ten in all.
    target.tvEvaluateContent = null;
    target.tvEvaluateTime = null;
    target.ratingBar = null;
    target.llEvaluateView = null;
    target.etReplyContent = null;
    target.tvReplyTime = null;
    target.llReplyView = null;
    target.llEvaluateAllView = null;
    target.tvEmpty = null;
    target.btnSumbitEcaluate = null;
  }
}
