/*
 * Binds eight views of MineAccountAty's layout to its fields and routes clicks on five of them to
 * target.onClick. Each click is wrapped in ButterKnife's DebouncingOnClickListener, which ignores
 * taps that arrive before a just-accepted one has been handled. So a fast double tap opens a
 * screen once. tvMineAccountSum, tvEmpty and listView get fields only, with no listener. unbind
 * nulls all eight fields.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineAccountAty$$ViewBinder<T extends MineAccountAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is stored in the field and given the listener. Its id is what onClick switches
    // on to pick the action.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the clicked view, passed through unchanged so onClick can read its id.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_account_tx, "field 'llMineAccountTX' and method 'onClick'");
    target.llMineAccountTX = finder.castView(view, R.id.ll_mine_account_tx, "field 'llMineAccountTX'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_account_bank, "field 'llMineAccountBank' and method 'onClick'");
    target.llMineAccountBank = finder.castView(view, R.id.ll_mine_account_bank, "field 'llMineAccountBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views follow; their descriptions name no method, and no listener is set.
    view = finder.findRequiredView(source, R.id.tv_mine_account_sum, "field 'tvMineAccountSum'");
    target.tvMineAccountSum = finder.castView(view, R.id.tv_mine_account_sum, "field 'tvMineAccountSum'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.iv_order_history, "field 'ivOrderHistory' and method 'onClick'");
    target.ivOrderHistory = finder.castView(view, R.id.iv_order_history, "field 'ivOrderHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id listview fills the field listView.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  /**
   * Only fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvRightFinish = null;
    target.llMineAccountTX = null;
    target.llMineAccountBank = null;
    target.tvMineAccountSum = null;
    target.tvEmpty = null;
    target.ivOrderHistory = null;
    target.listView = null;
  }
}
