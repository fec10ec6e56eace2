/*
 * Connects the registration list screen's layout to its activity fields. bind finds each of nine
 * required views by id and casts most of them to the field's type. It also attaches debounced
 * click handlers to the two tab labels, which forward to the target's onClick. unbind nulls the
 * same nine fields. The activity's initData and click handling rely on these fields already being
 * set.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineRegisterInfoAty$$ViewBinder<T extends com.altenix.medicaluser.ui.mine.MineRegisterInfoAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if the id is absent, so a layout
        // missing any of these views fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_register_info_underway, "field 'tvRegisterInfoUnderway' and method 'onClick'");
        target.tvRegisterInfoUnderway = finder.castView(view, R.id.tv_register_info_underway, "field 'tvRegisterInfoUnderway'");
        // Both tab labels share the target's single onClick, which tells them apart by view id;
        // the debounce ignores a second tap made immediately after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register_info_finish, "field 'tvRegisterInfoFinish' and method 'onClick'");
        target.tvRegisterInfoFinish = finder.castView(view, R.id.tv_register_info_finish, "field 'tvRegisterInfoFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rg_evaluate_panel, "field 'rgEvaluatePanel'");
        target.rgEvaluatePanel = finder.castView(view, R.id.rg_evaluate_panel, "field 'rgEvaluatePanel'");
        view = finder.findRequiredView(source, R.id.view_divider1, "field 'viewDivider1'");
        // The two dividers are declared as plain View, so the found view is assigned directly with
        // no cast.
        target.viewDivider1 = view;
        view = finder.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
        target.viewDivider2 = view;
        view = finder.findRequiredView(source, R.id.ll_divider, "field 'llDivider'");
        target.llDivider = finder.castView(view, R.id.ll_divider, "field 'llDivider'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        // Must list exactly the fields assigned in bind.
        target.tvEmpty = null;
        target.mToolbar = null;
        target.tvRegisterInfoUnderway = null;
        target.tvRegisterInfoFinish = null;
        target.rgEvaluatePanel = null;
        target.viewDivider1 = null;
        target.viewDivider2 = null;
        target.llDivider = null;
        target.listview = null;
    }
}
