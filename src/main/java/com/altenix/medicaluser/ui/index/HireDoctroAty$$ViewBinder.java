/*
 * Connects the booking screen's fifteen views to the activity's fields and sends taps on four of
 * them (start date, end date, reward row, commit button) to its single onClick method. bind looks
 * up each view by resource id in the given source, casts it to the field's type and stores it on
 * the target. unbind clears the same fifteen fields. bind has to run before the activity reads any
 * bound field, and after unbind every one of those fields is null again.
 */
package com.altenix.medicaluser.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class HireDoctroAty$$ViewBinder<T extends HireDoctroAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks one of these ids makes binding fail
   * at once instead of leaving a null field for later code to hit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the failure message; it does not affect which view
    // is found.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_title, "field 'editTitle'");
    target.editTitle = finder.castView(view, R.id.edit_title, "field 'editTitle'");
    // The layout id is spelled edti_needs while the field is editNeeds, so a layout change must
    // keep this exact id.
    view = finder.findRequiredView(source, R.id.edti_needs, "field 'editNeeds'");
    target.editNeeds = finder.castView(view, R.id.edti_needs, "field 'editNeeds'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // DebouncingOnClickListener ignores further taps on debounced views until the current tap has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_physician_remark, "field 'tvPhysicianRemark'");
    target.tvPhysicianRemark = finder.castView(view, R.id.tv_physician_remark, "field 'tvPhysicianRemark'");
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.tv_register_title, "field 'tvRegisterTitle'");
    target.tvRegisterTitle = finder.castView(view, R.id.tv_register_title, "field 'tvRegisterTitle'");
    view = finder.findRequiredView(source, R.id.tv_register_remark, "field 'tvRegisterRemark'");
    target.tvRegisterRemark = finder.castView(view, R.id.tv_register_remark, "field 'tvRegisterRemark'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_card, "field 'editCard'");
    target.editCard = finder.castView(view, R.id.edit_card, "field 'editCard'");
    // The reward row is bound both as a field and as a click source; its click only moves focus to
    // the price field.
    view = finder.findRequiredView(source, R.id.linerly_reward, "field 'linerlyReward' and method 'onClick'");
    target.linerlyReward = finder.castView(view, R.id.linerly_reward, "field 'linerlyReward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_info, "field 'linerlyInfo'");
    target.linerlyInfo = finder.castView(view, R.id.linerly_info, "field 'linerlyInfo'");
    // Taps on the commit button reach onClick, which starts validation and submission of the
    // booking.
    view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'onClick'");
    target.fbtnCommit = finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.editTitle = null;
    target.editNeeds = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPhysicianRemark = null;
    target.editPrice = null;
    target.tvRegisterTitle = null;
    target.tvRegisterRemark = null;
    target.checkbox = null;
    target.editName = null;
    target.editCard = null;
    target.linerlyReward = null;
    target.linerlyInfo = null;
    target.fbtnCommit = null;
  }
}
