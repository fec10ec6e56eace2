/*
 * Fills an IndexFgt.ViewHolder from the inflated home header: the banner, the indicator strip, the
 * four entry images and the two caption views. The ViewHolder constructor calls
 * ButterKnife.bind(this, view), so source is that header view and each lookup searches only the
 * header's subtree. bind must finish before initHeadListener or setBanner touch the holder,
 * because both read these fields. unbind nulls the same eight fields.
 */
package com.altenix.medicaluser.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class IndexFgt$ViewHolder$$ViewBinder<T extends com.altenix.medicaluser.ui.index.IndexFgt.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails when the id is absent from the header, so removing a view from
    // the header layout breaks this binding.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.linerly_indicate, "field 'linerlyIndicate'");
    target.linerlyIndicate = finder.castView(view, R.id.linerly_indicate, "field 'linerlyIndicate'");
    view = finder.findRequiredView(source, R.id.imgv_ring_doctor, "field 'imgvRingDoctor'");
    target.imgvRingDoctor = finder.castView(view, R.id.imgv_ring_doctor, "field 'imgvRingDoctor'");
    view = finder.findRequiredView(source, R.id.imgv_difficult, "field 'imgvDifficult'");
    target.imgvDifficult = finder.castView(view, R.id.imgv_difficult, "field 'imgvDifficult'");
    view = finder.findRequiredView(source, R.id.imgv_doctor, "field 'imgvDoctor'");
    target.imgvDoctor = finder.castView(view, R.id.imgv_doctor, "field 'imgvDoctor'");
    view = finder.findRequiredView(source, R.id.imgv_nurse, "field 'imgvNurse'");
    target.imgvNurse = finder.castView(view, R.id.imgv_nurse, "field 'imgvNurse'");
    view = finder.findRequiredView(source, R.id.tv_title_1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title_1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'");
  }

  @Override
  public void unbind(T target) {
    // After this, the holder's fields are null, so the header views can no longer be reached
    // through it.
    target.banner = null;
    target.linerlyIndicate = null;
    target.imgvRingDoctor = null;
    target.imgvDifficult = null;
    target.imgvDoctor = null;
    target.imgvNurse = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
  }
}
