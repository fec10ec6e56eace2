/*
 * Binds MineInfoAty's toolbar and two clickable rows: each required id is looked up in source,
 * cast to its field's type and stored, and the two rows also get a DebouncingOnClickListener
 * forwarding to the activity's onClick. unbind nulls the three fields but leaves the listeners on
 * the views.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

public class MineInfoAty$$ViewBinder<T extends MineInfoAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_user_baseInfo, "field 'rlUserBaseInfo' and method 'onClick'");
        target.rlUserBaseInfo = (RelativeLayout) finder.castView(view, R.id.rl_user_baseInfo, "field 'rlUserBaseInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_user_privateInfo, "field 'rlUserPrivateInfo' and method 'onClick'");
        target.rlUserPrivateInfo = (RelativeLayout) finder.castView(view, R.id.rl_user_privateInfo, "field 'rlUserPrivateInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The toolbar gets no listener; it is stored so the activity can pass it to initToolbar.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.rlUserBaseInfo = null;
        target.rlUserPrivateInfo = null;
        target.toolbar = null;
    }
}
