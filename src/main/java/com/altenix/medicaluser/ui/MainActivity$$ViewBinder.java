/*
 * Binds the five views MainActivity uses: the content frame, three tab radio buttons and their
 * radio group. Each id is looked up in source and the view is assigned straight to the activity's
 * field. unbind clears the same fields to null, so the activity stops holding the views after
 * teardown.
 */
package com.altenix.medicaluser.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class MainActivity$$ViewBinder<T extends com.altenix.medicaluser.ui.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and quotes the field name in its message.
    // castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.main_frame_content, "field 'mainFrameContent'");
    target.mainFrameContent = finder.castView(view, R.id.main_frame_content, "field 'mainFrameContent'");
    view = finder.findRequiredView(source, R.id.radiobtn_message, "field 'radiobtnMessage'");
    target.radiobtnMessage = finder.castView(view, R.id.radiobtn_message, "field 'radiobtnMessage'");
    view = finder.findRequiredView(source, R.id.radiobtn_index, "field 'radiobtnIndex'");
    target.radiobtnIndex = finder.castView(view, R.id.radiobtn_index, "field 'radiobtnIndex'");
    view = finder.findRequiredView(source, R.id.radiobtn_mine, "field 'radiobtnMine'");
    target.radiobtnMine = finder.castView(view, R.id.radiobtn_mine, "field 'radiobtnMine'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
  }

  @Override
  public void unbind(T target) {
    target.mainFrameContent = null;
    target.radiobtnMessage = null;
    target.radiobtnIndex = null;
    target.radiobtnMine = null;
    target.radiogroup = null;
  }
}
