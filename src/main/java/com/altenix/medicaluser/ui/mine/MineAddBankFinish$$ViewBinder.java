/*
 * Binds the completion screen's toolbar field to its view and nulls it again on unbind.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.medicaluser.R;

public class MineAddBankFinish$$ViewBinder<T extends MineAddBankFinish> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar id is required, so a layout without it fails binding with the quoted
        // description.
        view = (View)finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
    }
}
