/*
 * Lets the signed-in user see and edit private details by wiring the screen's views into the
 * activity. bind finds each required view in the source by its resource id, casts it into the
 * matching target field, and sends clicks on the back icon and the finish text to the target's
 * onClick. unbind clears the same seven fields so the activity no longer holds the views. bind has
 * to run before the activity touches any of these fields.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MinePrivateInfoAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.MinePrivateInfoAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener below is attached to whatever
        // view it holds at that moment, so each setOnClickListener call must come right after its
        // own findRequiredView.
        View view;
        // findRequiredView fails with the quoted description instead of returning null when the id
        // is missing from the layout, so the message names both the field and the click method
        // that depend on it.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap on back does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
        target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The five edit fields get no listener; they are only looked up, cast and stored.
        view = finder.findRequiredView(source, R.id.et_private_info_user_name, "field 'etPrivateInfoUserName'");
        target.etPrivateInfoUserName = finder.castView(view, R.id.et_private_info_user_name, "field 'etPrivateInfoUserName'");
        view = finder.findRequiredView(source, R.id.et_private_info_user_idCard, "field 'etPrivateInfoUserIdCard'");
        target.etPrivateInfoUserIdCard = finder.castView(view, R.id.et_private_info_user_idCard, "field 'etPrivateInfoUserIdCard'");
        view = finder.findRequiredView(source, R.id.et_private_info_user_phone, "field 'etPrivateInfoUserPhone'");
        target.etPrivateInfoUserPhone = finder.castView(view, R.id.et_private_info_user_phone, "field 'etPrivateInfoUserPhone'");
        view = finder.findRequiredView(source, R.id.et_private_info_user_email, "field 'etPrivateInfoUserEmail'");
        target.etPrivateInfoUserEmail = finder.castView(view, R.id.et_private_info_user_email, "field 'etPrivateInfoUserEmail'");
        view = finder.findRequiredView(source, R.id.et_private_info_user_address, "field 'etPrivateInfoUserAddress'");
        target.etPrivateInfoUserAddress = finder.castView(view, R.id.et_private_info_user_address, "field 'etPrivateInfoUserAddress'");
    }

    @Override
    public void unbind(T target) {
        // Sets to null every field that bind assigned, and no others, so adding a binding above
        // needs a matching line here.
        target.ivBack = null;
        target.tvRightFinish = null;
        target.etPrivateInfoUserName = null;
        target.etPrivateInfoUserIdCard = null;
        target.etPrivateInfoUserPhone = null;
        target.etPrivateInfoUserEmail = null;
        target.etPrivateInfoUserAddress = null;
    }
}
