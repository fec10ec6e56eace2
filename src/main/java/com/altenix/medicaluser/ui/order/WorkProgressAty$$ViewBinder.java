/*
 * Binds the progress screen's views into the matching fields of a WorkProgressAty. bind looks up
 * nine views by resource id, casts each one to its field's type and stores it on the target. It
 * also wires the doctor header row so that taps reach target.onClick. unbind clears the same nine
 * fields after the screen's views are released.
 */
package com.altenix.medicaluser.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;

public class WorkProgressAty$$ViewBinder<T extends WorkProgressAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the given description in its message, if the id is missing
    // from the layout, so a layout without any of these ids fails at bind time instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_head, "field 'imgvHead'");
    target.imgvHead = finder.castView(view, R.id.imgv_head, "field 'imgvHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_doctor_level, "field 'tvDoctorLevel'");
    target.tvDoctorLevel = finder.castView(view, R.id.tv_doctor_level, "field 'tvDoctorLevel'");
    view = finder.findRequiredView(source, R.id.tv_aptitude, "field 'tvAptitude'");
    target.tvAptitude = finder.castView(view, R.id.tv_aptitude, "field 'tvAptitude'");
    view = finder.findRequiredView(source, R.id.tv_doctor_brief, "field 'tvDoctorBrief'");
    target.tvDoctorBrief = finder.castView(view, R.id.tv_doctor_brief, "field 'tvDoctorBrief'");
    view = finder.findRequiredView(source, R.id.tv_goods_volume, "field 'tvGoodsVolume'");
    target.tvGoodsVolume = finder.castView(view, R.id.tv_goods_volume, "field 'tvGoodsVolume'");
    view = finder.findRequiredView(source, R.id.tv_goods_comment, "field 'tvGoodsComment'");
    target.tvGoodsComment = finder.castView(view, R.id.tv_goods_comment, "field 'tvGoodsComment'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // The doctor row is not stored in a field; it is only looked up so its click listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.linerly_doctor, "method 'onClick'");
    // The debouncing listener drops a second click fired in the same frame, so a double tap opens
    // the doctor screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener on the doctor row stays attached to its view.
    target.mToolbar = null;
    target.imgvHead = null;
    target.tvName = null;
    target.tvDoctorLevel = null;
    target.tvAptitude = null;
    target.tvDoctorBrief = null;
    target.tvGoodsVolume = null;
    target.tvGoodsComment = null;
    target.listview = null;
  }
}
