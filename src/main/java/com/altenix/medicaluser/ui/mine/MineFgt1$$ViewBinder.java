/*
 * Connects MineFgt1's view fields and its single onClick handler to the views of a layout. bind
 * looks up each required id in source, casts the view to the field's type and stores it on the
 * target. For clickable ids it also installs a DebouncingOnClickListener that forwards to
 * target.onClick. Three ids get only the listener and no field. unbind nulls the nine stored
 * fields; it does not remove the listeners from the views.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;

public class MineFgt1$$ViewBinder<T extends MineFgt1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView throws if an id is absent from
        // source, and the quoted text names the field or method that needed it, so a layout
        // missing any of these ids fails while binding rather than on first use.
        View view;
        view = finder.findRequiredView(source, R.id.rl_person_info, "field 'rlPersonInfo' and method 'onClick'");
        // castView checks the found view against the field type, so a layout that uses a different
        // widget class for this id fails here and not at a later field access.
        target.rlPersonInfo = (RelativeLayout) finder.castView(view, R.id.rl_person_info, "field 'rlPersonInfo'");
        // DebouncingOnClickListener ignores further clicks until the main thread's next posted
        // run, so a fast double tap reaches onClick once and opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick, which tells the sources apart by
                // view id, so the ids bound here must match the cases in that switch.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_person_account, "field 'rlPersonAccount' and method 'onClick'");
        target.rlPersonAccount = (RelativeLayout) finder.castView(view, R.id.rl_person_account, "field 'rlPersonAccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_person_share, "field 'rlPersonShare' and method 'onClick'");
        target.rlPersonShare = (RelativeLayout) finder.castView(view, R.id.rl_person_share, "field 'rlPersonShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_person_set, "field 'rlPersonSet' and method 'onClick'");
        target.rlPersonSet = (RelativeLayout) finder.castView(view, R.id.rl_person_set, "field 'rlPersonSet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three text views are stored but get no listener; the fragment fills them from user
        // data.
        view = finder.findRequiredView(source, R.id.tv_mine_userName, "field 'tvMineUserName'");
        target.tvMineUserName = (TextView) finder.castView(view, R.id.tv_mine_userName, "field 'tvMineUserName'");
        view = finder.findRequiredView(source, R.id.tv_mine_userCount, "field 'tvMineUserCount'");
        target.tvMineUserCount = (TextView) finder.castView(view, R.id.tv_mine_userCount, "field 'tvMineUserCount'");
        view = finder.findRequiredView(source, R.id.tv_mine_userSum, "field 'tvMineUserSum'");
        target.tvMineUserSum = (TextView) finder.castView(view, R.id.tv_mine_userSum, "field 'tvMineUserSum'");
        view = finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHeadView' and method 'onClick'");
        target.sdvHeadView = (SimpleDraweeView) finder.castView(view, R.id.sdv_head, "field 'sdvHeadView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_mine_msg, "field 'ivMineMsg' and method 'onClick'");
        target.ivMineMsg = (ImageView) finder.castView(view, R.id.iv_mine_msg, "field 'ivMineMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a click listener is bound for this id and the next two; no field holds them, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_mine_intractable_diseases, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mine_demand, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mine_register, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the stored fields are cleared; the listeners stay on the views and still reference
        // target through their closures.
        target.rlPersonInfo = null;
        target.rlPersonAccount = null;
        target.rlPersonShare = null;
        target.rlPersonSet = null;
        target.tvMineUserName = null;
        target.tvMineUserCount = null;
        target.tvMineUserSum = null;
        target.sdvHeadView = null;
        target.ivMineMsg = null;
    }
}
