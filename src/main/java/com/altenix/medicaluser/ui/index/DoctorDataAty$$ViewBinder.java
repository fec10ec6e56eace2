/*
 * Binds DoctorDataAty's view fields by id, wires the hire button, and clears the fields again on
 * unbind. findRequiredView makes binding fail, naming the field, when an id is missing from the
 * inflated layout, and castView converts each view to the field's declared type. Clicks on the
 * hire button reach target.onClick through DebouncingOnClickListener.
 */
package com.altenix.medicaluser.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

/**
 * T extends DoctorDataAty, so the same binder can fill the package-private fields of the class and
 * of any subclass.
 */
public class DoctorDataAty$$ViewBinder<T extends DoctorDataAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; only the field assignment keeps each result.
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    // This lookup serves two purposes at once: the view is both assigned to the fbtnHire field and
    // given the click listener below.
    view = finder.findRequiredView(source, R.id.fbtn_hire, "field 'fbtnHire' and method 'onClick'");
    target.fbtnHire = finder.castView(view, R.id.fbtn_hire, "field 'fbtnHire'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    // That keeps quick double taps from opening the hire screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls all eleven fields so the activity holds no view references afterwards. The
    // click listener stays on the view itself.
    target.mToolbar = null;
    target.imgvHead = null;
    target.tvName = null;
    target.tvDoctorLevel = null;
    target.tvAptitude = null;
    target.tvDoctorBrief = null;
    target.tvGoodsVolume = null;
    target.tvGoodsComment = null;
    target.tvFans = null;
    target.tvService = null;
    target.fbtnHire = null;
  }
}
