/*
 * Binds the bank-card form of a MineBankAddAty by id: three text fields, the agreement checkbox,
 * the agreement text, and the back and finish buttons. Back, finish and the agreement text share
 * the target's onClick, which switches on view id. The checkbox gets no listener here, so its
 * state is read only when finish is tapped. unbind clears all seven fields so the target no longer
 * references the views.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineBankAddAty$$ViewBinder<T extends MineBankAddAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so binding stops at
    // the first missing view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    // The debouncing listener ignores further taps until the current one has been dispatched, so a
    // double tap on finish sends a single add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_mine_account_addBankUserName, "field 'etMineAccountAddBankUserName'");
    target.etMineAccountAddBankUserName = finder.castView(view, R.id.et_mine_account_addBankUserName, "field 'etMineAccountAddBankUserName'");
    view = finder.findRequiredView(source, R.id.et_mine_account_addBankNum, "field 'etMineAccountAddBankNum'");
    target.etMineAccountAddBankNum = finder.castView(view, R.id.et_mine_account_addBankNum, "field 'etMineAccountAddBankNum'");
    view = finder.findRequiredView(source, R.id.et_mine_account_addBankName, "field 'etMineAccountAddBankName'");
    target.etMineAccountAddBankName = finder.castView(view, R.id.et_mine_account_addBankName, "field 'etMineAccountAddBankName'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    // Taps on the agreement text go to onClick, which opens the agreement page.
    view = finder.findRequiredView(source, R.id.tv_agreeContent, "field 'tvAgreeContent' and method 'onClick'");
    target.tvAgreeContent = finder.castView(view, R.id.tv_agreeContent, "field 'tvAgreeContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvRightFinish = null;
    target.etMineAccountAddBankUserName = null;
    target.etMineAccountAddBankNum = null;
    target.etMineAccountAddBankName = null;
    target.cbAgree = null;
    target.tvAgreeContent = null;
  }
}
