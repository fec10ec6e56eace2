/*
 * Binds the nine views that MineCenterAty declares with @Bind, including the keyboard-aware layout
 * and the custom scroll view, and clears the same nine fields in unbind. Each id is looked up in
 * the source and cast to the field's declared type before it is assigned.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.widget.KeyBoardLayout;
import com.altenix.medicaluser.widget.MyScrollView;

public class MineCenterAty$$ViewBinder<T extends MineCenterAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is missing from the
    // source's views.
    view = finder.findRequiredView(source, R.id.keyboard_layout, "field 'keyBoardLayout'");
    target.keyBoardLayout = finder.castView(view, R.id.keyboard_layout, "field 'keyBoardLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The found view must really be a SimpleDraweeView, or castView fails with the field
    // description.
    view = finder.findRequiredView(source, R.id.sdv_mine_face, "field 'sdvMineFace'");
    target.sdvMineFace = finder.castView(view, R.id.sdv_mine_face, "field 'sdvMineFace'");
    view = finder.findRequiredView(source, R.id.imgv_mine_face_edit, "field 'imgvMineFaceEdit'");
    target.imgvMineFaceEdit = finder.castView(view, R.id.imgv_mine_face_edit, "field 'imgvMineFaceEdit'");
    view = finder.findRequiredView(source, R.id.edit_mine_name, "field 'editMineName'");
    target.editMineName = finder.castView(view, R.id.edit_mine_name, "field 'editMineName'");
    view = finder.findRequiredView(source, R.id.tv_mine_gender, "field 'tvMineGender'");
    target.tvMineGender = finder.castView(view, R.id.tv_mine_gender, "field 'tvMineGender'");
    view = finder.findRequiredView(source, R.id.edit_mine_idCard, "field 'editMineIdCard'");
    target.editMineIdCard = finder.castView(view, R.id.edit_mine_idCard, "field 'editMineIdCard'");
    // The field is a plain View, so the found view is assigned directly with no castView step.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the views once unbinding
    // happens.
    target.keyBoardLayout = null;
    target.scrollView = null;
    target.mToolbar = null;
    target.sdvMineFace = null;
    target.imgvMineFaceEdit = null;
    target.editMineName = null;
    target.tvMineGender = null;
    target.editMineIdCard = null;
    target.view = null;
  }
}
