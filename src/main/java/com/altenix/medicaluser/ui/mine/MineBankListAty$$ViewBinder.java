/*
 * Wires the bank-list screen's views to its fields once the layout exists. bind looks up the back
 * icon, the right-hand action text and the list view by id, stores each one in the screen's field,
 * and sends clicks on the first two to the screen's single onClick. unbind clears those three
 * fields.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.medicaluser.R;

public class MineBankListAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.MineBankListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener forwards taps through doClick and filters out repeat taps that
    // arrive in quick succession; both clickable views share one handler, which tells them apart
    // by view id.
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
    // The list view gets a field only and no click listener.
    view = finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
    target.llvListView = finder.castView(view, R.id.llv_listView, "field 'llvListView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views.
    target.ivBack = null;
    target.tvRightFinish = null;
    target.llvListView = null;
  }
}
