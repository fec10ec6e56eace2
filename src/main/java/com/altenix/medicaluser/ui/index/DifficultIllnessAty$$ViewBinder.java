/*
 * Connects the difficult-illness form activity to its layout by looking up each view by resource
 * id, storing it in the matching field of the activity, and sending clicks on selected views to
 * the activity's single onClick method. ButterKnife calls bind once the layout is in place and
 * unbind when the views are released; the fields are filled and cleared in the same order. Both
 * methods write straight into the target's fields, so those fields cannot be private.
 */
package com.altenix.medicaluser.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;

import info.hoang8f.widget.FButton;

/**
 * The type parameter lets this binder fill any DifficultIllnessAty subclass, because it writes
 * only fields declared on DifficultIllnessAty.
 */
public class DifficultIllnessAty$$ViewBinder<T extends com.altenix.medicaluser.ui.index.DifficultIllnessAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from the inflated layout, so a layout missing any of these ids breaks the whole bind
    // rather than leaving one field null.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    // The description names both the field and onClick because this id feeds both the tvSex field
    // and the click handler. Only the listener-carrying ids have the longer form.
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    // DebouncingOnClickListener drops extra clicks that arrive before its reset, so a quick double
    // tap reaches onClick only once. doClick passes the view itself, and onClick tells the sources
    // apart with view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_sex, "field 'linerlySex'");
    target.linerlySex = finder.castView(view, R.id.linerly_sex, "field 'linerlySex'");
    view = finder.findRequiredView(source, R.id.edit_age, "field 'editAge'");
    target.editAge = finder.castView(view, R.id.edit_age, "field 'editAge'");
    view = finder.findRequiredView(source, R.id.tv_once_time, "field 'tvOnceTime'");
    target.tvOnceTime = finder.castView(view, R.id.tv_once_time, "field 'tvOnceTime'");
    // The click goes on the surrounding row here, not on tvOnceTime, so a tap anywhere in the row
    // opens the first date picker in the activity.
    view = finder.findRequiredView(source, R.id.linerly_once_time, "field 'linerlyOnceTime' and method 'onClick'");
    target.linerlyOnceTime = finder.castView(view, R.id.linerly_once_time, "field 'linerlyOnceTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_time, "field 'tvTwoTime'");
    target.tvTwoTime = finder.castView(view, R.id.tv_two_time, "field 'tvTwoTime'");
    view = finder.findRequiredView(source, R.id.linerly_two_time, "field 'linerlyTwoTime' and method 'onClick'");
    target.linerlyTwoTime = finder.castView(view, R.id.linerly_two_time, "field 'linerlyTwoTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_sketch, "field 'editSketch'");
    target.editSketch = finder.castView(view, R.id.edit_sketch, "field 'editSketch'");
    view = finder.findRequiredView(source, R.id.imgv_1, "field 'imgv1'");
    target.imgv1 = finder.castView(view, R.id.imgv_1, "field 'imgv1'");
    view = finder.findRequiredView(source, R.id.imgv_2, "field 'imgv2'");
    target.imgv2 = finder.castView(view, R.id.imgv_2, "field 'imgv2'");
    view = finder.findRequiredView(source, R.id.imgv_3, "field 'imgv3'");
    target.imgv3 = finder.castView(view, R.id.imgv_3, "field 'imgv3'");
    view = finder.findRequiredView(source, R.id.imgv_4, "field 'imgv4'");
    target.imgv4 = finder.castView(view, R.id.imgv_4, "field 'imgv4'");
    // The add image is both a click target and the fifth entry in the activity's picture-slot
    // list. Clicking it starts a new pick, and it can also display a picture once four are held.
    view = finder.findRequiredView(source, R.id.imgv_add, "field 'imgvAdd' and method 'onClick'");
    target.imgvAdd = finder.castView(view, R.id.imgv_add, "field 'imgvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_needs, "field 'editNeeds'");
    target.editNeeds = finder.castView(view, R.id.edit_needs, "field 'editNeeds'");
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'tvQuality'");
    target.tvQuality = finder.castView(view, R.id.tv_quality, "field 'tvQuality'");
    view = finder.findRequiredView(source, R.id.tv_seniority_name, "field 'tvSeniorityName'");
    target.tvSeniorityName = finder.castView(view, R.id.tv_seniority_name, "field 'tvSeniorityName'");
    view = finder.findRequiredView(source, R.id.linerly_seniority, "field 'linerlySeniority' and method 'onClick'");
    target.linerlySeniority = finder.castView(view, R.id.linerly_seniority, "field 'linerlySeniority'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.linerly_area, "field 'linerlyArea' and method 'onClick'");
    target.linerlyArea = finder.castView(view, R.id.linerly_area, "field 'linerlyArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price_title, "field 'tvPriceTitle'");
    target.tvPriceTitle = finder.castView(view, R.id.tv_price_title, "field 'tvPriceTitle'");
    view = finder.findRequiredView(source, R.id.linerly_quality, "field 'linerlyQuality' and method 'onClick'");
    target.linerlyQuality = finder.castView(view, R.id.linerly_quality, "field 'linerlyQuality'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.linerly_reward, "field 'linerlyReward' and method 'onClick'");
    target.linerlyReward = finder.castView(view, R.id.linerly_reward, "field 'linerlyReward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_title, "field 'tvRegisterTitle'");
    target.tvRegisterTitle = finder.castView(view, R.id.tv_register_title, "field 'tvRegisterTitle'");
    view = finder.findRequiredView(source, R.id.tv_register_remark, "field 'tvRegisterRemark'");
    target.tvRegisterRemark = finder.castView(view, R.id.tv_register_remark, "field 'tvRegisterRemark'");
    // The checkbox gets no click listener here. The activity sets its own checked-change listener
    // in initData to show or hide the registration section.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.linerly_info, "field 'linerlyInfo'");
    target.linerlyInfo = finder.castView(view, R.id.linerly_info, "field 'linerlyInfo'");
    view = finder.findRequiredView(source, R.id.edit_card, "field 'editCard'");
    target.editCard = finder.castView(view, R.id.edit_card, "field 'editCard'");
    // The commit button is the last click binding. In all, eleven views forward to onClick, the
    // same ids listed in the activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'onClick'");
    target.fbtnCommit = finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editCardName is bound after the commit button, but order among plain lookups does not matter
    // because each assigns a separate field.
    view = finder.findRequiredView(source, R.id.edit_card_name, "field 'editCardName'");
    target.editCardName = finder.castView(view, R.id.edit_card_name, "field 'editCardName'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.editName = null;
    target.tvSex = null;
    target.linerlySex = null;
    target.editAge = null;
    target.tvOnceTime = null;
    target.linerlyOnceTime = null;
    target.tvTwoTime = null;
    target.linerlyTwoTime = null;
    target.editSketch = null;
    target.imgv1 = null;
    target.imgv2 = null;
    target.imgv3 = null;
    target.imgv4 = null;
    target.imgvAdd = null;
    target.editNeeds = null;
    target.tvQuality = null;
    target.tvSeniorityName = null;
    target.linerlySeniority = null;
    target.tvAreaName = null;
    target.linerlyArea = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvPriceTitle = null;
    target.linerlyQuality = null;
    target.editPrice = null;
    target.linerlyReward = null;
    target.tvRegisterTitle = null;
    target.tvRegisterRemark = null;
    target.checkbox = null;
    target.linerlyInfo = null;
    target.editCard = null;
    target.fbtnCommit = null;
    target.editCardName = null;
  }

}
