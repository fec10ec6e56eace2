/*
 * Connects ShareAty's six view fields to the views of its inflated layout and lets them go again.
 * bind looks each view up by resource id through the Finder and casts it to the field's declared
 * type. The quoted field name appears only in the error the Finder raises when a required view is
 * absent or has another type. unbind sets the same six fields back to null, so the activity stops
 * holding its views.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;

public class ShareAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.ShareAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is a required one, so a layout without one of these ids fails during
    // binding instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = (TextView) finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_two_code, "field 'imgvTwoCode'");
    target.imgvTwoCode = (SimpleDraweeView) finder.castView(view, R.id.imgv_two_code, "field 'imgvTwoCode'");
    view = finder.findRequiredView(source, R.id.tv_save_qrcode, "field 'tvSaveQrcode'");
    target.tvSaveQrcode = (TextView) finder.castView(view, R.id.tv_save_qrcode, "field 'tvSaveQrcode'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_code_layout, "field 'llCodeLayout'");
    target.llCodeLayout = (LinearLayout) finder.castView(view, R.id.ll_code_layout, "field 'llCodeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.imgvTwoCode = null;
    target.tvSaveQrcode = null;
    target.recyclerView = null;
    target.llCodeLayout = null;
  }
}
