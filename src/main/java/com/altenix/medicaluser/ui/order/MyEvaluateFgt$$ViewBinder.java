/*
 * Binds the nine views of the evaluation fragment's layout to its fields and releases them on
 * unbind. Each view is fetched with findRequiredView and cast with castView, so a layout lacking
 * any of these ids, or holding a different view type under one, fails during binding with the
 * field name in the message. The views cover an empty message, the evaluation text, time and
 * rating, a reply text and time, and the containers that group them.
 */
package com.altenix.medicaluser.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class MyEvaluateFgt$$ViewBinder<T extends com.altenix.medicaluser.ui.order.MyEvaluateFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    target.tvEvaluateContent = (TextView) finder.castView(view, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    target.tvEvaluateTime = (TextView) finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    target.llEvaluateView = (LinearLayout) finder.castView(view, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    // The reply sits in an EditText; the fragment makes it read-only after filling it.
    view = finder.findRequiredView(source, R.id.et_reply_content, "field 'etReplyContent'");
    target.etReplyContent = (EditText) finder.castView(view, R.id.et_reply_content, "field 'etReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvReplyTime'");
    target.tvReplyTime = (TextView) finder.castView(view, R.id.tv_reply_time, "field 'tvReplyTime'");
    view = finder.findRequiredView(source, R.id.ll_reply_view, "field 'llReplyView'");
    target.llReplyView = (LinearLayout) finder.castView(view, R.id.ll_reply_view, "field 'llReplyView'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
    target.llEvaluateAllView = (LinearLayout) finder.castView(view, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
  }

  /**
   * Clears every field set in bind so the fragment stops holding views after unbinding; any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {

    target.tvEmpty = null;
    target.tvEvaluateContent = null;
    target.tvEvaluateTime = null;
    target.ratingBar = null;
    target.llEvaluateView = null;
    target.etReplyContent = null;
    target.tvReplyTime = null;
    target.llReplyView = null;
    target.llEvaluateAllView = null;
  }
}
