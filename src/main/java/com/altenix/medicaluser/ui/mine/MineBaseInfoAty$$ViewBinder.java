/*
 * Binds the base-info screen's layout to its fields. bind finds each view by id, stores it in the
 * matching field, and attaches click handlers to the back icon, the right-hand action text and the
 * gender label, all calling the screen's one onClick. The three text inputs get fields only, and
 * unbind clears all six fields.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineBaseInfoAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.MineBaseInfoAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Each DebouncingOnClickListener forwards taps through doClick and filters out repeat taps
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The gender label is clickable so that a tap can open the gender picker; onClick tells it
    // apart by its id.
    view = finder.findRequiredView(source, R.id.tv_base_info_user_gender, "field 'tvBaseInfoUserGender' and method 'onClick'");
    target.tvBaseInfoUserGender = finder.castView(view, R.id.tv_base_info_user_gender, "field 'tvBaseInfoUserGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The city, occupation and name inputs are bound without listeners; their text is read when
    // the save action is tapped.
    view = finder.findRequiredView(source, R.id.et_base_info_user_city, "field 'etBaseInfoUserCity'");
    target.etBaseInfoUserCity = finder.castView(view, R.id.et_base_info_user_city, "field 'etBaseInfoUserCity'");
    view = finder.findRequiredView(source, R.id.et_base_info_user_work, "field 'etBaseInfoUserWork'");
    target.etBaseInfoUserWork = finder.castView(view, R.id.et_base_info_user_work, "field 'etBaseInfoUserWork'");
    view = finder.findRequiredView(source, R.id.et_base_info_user_name, "field 'etBaseInfoUserName'");
    target.etBaseInfoUserName = finder.castView(view, R.id.et_base_info_user_name, "field 'etBaseInfoUserName'");
  }

  @Override
  public void unbind(T target) {
    // Listeners attached in bind are not removed here; only the field references are cleared.
    target.ivBack = null;
    target.tvRightFinish = null;
    target.tvBaseInfoUserGender = null;
    target.etBaseInfoUserCity = null;
    target.etBaseInfoUserWork = null;
    target.etBaseInfoUserName = null;
  }
}
