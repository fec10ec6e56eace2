/*
 * Wires the views of RingDoctorAty's layout into the activity's fields and its click handling.
 * bind looks up each view id in source through the ButterKnife Finder, casts it to the field's
 * declared type and stores it on the target. For the clickable rows, the two time labels and the
 * commit button, it also installs a listener that forwards to target.onClick, which tells them
 * apart by view id. unbind later clears the same fields, so bind must run once the layout is in
 * place and before any field is read, and unbind only after the views are no longer used.
 */
package com.altenix.medicaluser.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.medicaluser.R;

import info.hoang8f.widget.FButton;

/**
 * The type parameter lets the same binder serve RingDoctorAty or any subclass, since every field
 * is assigned through target.
 */
public class RingDoctorAty$$ViewBinder<T extends RingDoctorAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed until its field
        // and optional listener are set.
        View view;
        // findRequiredView fails with an error naming the description string when the id is absent
        // from source, so a layout missing any of these ids stops binding at that point rather
        // than leaving a null field.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        // castView raises an error carrying the same description if the found view is not a
        // Toolbar, which keeps field types and layout widget types in step.
        target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_aid_name, "field 'tvAidName'");
        target.tvAidName = (TextView) finder.castView(view, R.id.tv_aid_name, "field 'tvAidName'");
        view = finder.findRequiredView(source, R.id.linerly_aid, "field 'linerlyAid' and method 'onClick'");
        target.linerlyAid = (LinearLayout) finder.castView(view, R.id.linerly_aid, "field 'linerlyAid'");
        // The debouncing listener drops clicks that arrive before a reset it posts to the view has
        // run, so a quick double tap usually reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards the same way; RingDoctorAty.onClick chooses the
                // action from the view's id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_sketch, "field 'editSketch'");
        target.editSketch = (EditText) finder.castView(view, R.id.edit_sketch, "field 'editSketch'");
        view = finder.findRequiredView(source, R.id.edit_needs, "field 'editNeeds'");
        target.editNeeds = (EditText) finder.castView(view, R.id.edit_needs, "field 'editNeeds'");
        // The start time label is itself the click target, unlike the area, genre and seniority
        // labels, whose surrounding rows take the click.
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
        target.tvAreaName = (TextView) finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
        view = finder.findRequiredView(source, R.id.linerly_area, "field 'linerlyArea' and method 'onClick'");
        target.linerlyArea = (LinearLayout) finder.castView(view, R.id.linerly_area, "field 'linerlyArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_genre, "field 'tvGenre'");
        target.tvGenre = (TextView) finder.castView(view, R.id.tv_genre, "field 'tvGenre'");
        view = finder.findRequiredView(source, R.id.linerly_genre, "field 'linerlyGenre' and method 'onClick'");
        target.linerlyGenre = (LinearLayout) finder.castView(view, R.id.linerly_genre, "field 'linerlyGenre'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_seniority, "field 'tvSeniority'");
        target.tvSeniority = (TextView) finder.castView(view, R.id.tv_seniority, "field 'tvSeniority'");
        view = finder.findRequiredView(source, R.id.linerly_seniority, "field 'linerlySeniority' and method 'onClick'");
        target.linerlySeniority = (LinearLayout) finder.castView(view, R.id.linerly_seniority, "field 'linerlySeniority'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_price_remark, "field 'tvPriceRemark'");
        target.tvPriceRemark = (TextView) finder.castView(view, R.id.tv_price_remark, "field 'tvPriceRemark'");
        view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
        target.editPrice = (EditText) finder.castView(view, R.id.edit_price, "field 'editPrice'");
        view = finder.findRequiredView(source, R.id.tv_register_title, "field 'tvRegisterTitle'");
        target.tvRegisterTitle = (TextView) finder.castView(view, R.id.tv_register_title, "field 'tvRegisterTitle'");
        view = finder.findRequiredView(source, R.id.tv_register_remark, "field 'tvRegisterRemark'");
        target.tvRegisterRemark = (TextView) finder.castView(view, R.id.tv_register_remark, "field 'tvRegisterRemark'");
        // The checkbox gets no listener here; RingDoctorAty.initData attaches its own change
        // listener to it.
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
        view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
        target.editName = (EditText) finder.castView(view, R.id.edit_name, "field 'editName'");
        view = finder.findRequiredView(source, R.id.edit_card, "field 'editCard'");
        target.editCard = (EditText) finder.castView(view, R.id.edit_card, "field 'editCard'");
        // The commit button both fills fbtnCommit and triggers submission through onClick.
        view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit' and method 'onClick'");
        target.fbtnCommit = (FButton) finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.linerly_info, "field 'linerlyInfo'");
        target.linerlyInfo = (LinearLayout) finder.castView(view, R.id.linerly_info, "field 'linerlyInfo'");
        // linerly_reward is looked up only to attach a listener and has no field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.linerly_reward, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // unbind only nulls the fields set in bind; the click listeners stay attached to the
        // views.
        target.mToolbar = null;
        target.tvAidName = null;
        target.linerlyAid = null;
        target.editSketch = null;
        target.editNeeds = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvAreaName = null;
        target.linerlyArea = null;
        target.tvGenre = null;
        target.linerlyGenre = null;
        target.tvSeniority = null;
        target.linerlySeniority = null;
        target.tvPriceRemark = null;
        target.editPrice = null;
        target.tvRegisterTitle = null;
        target.tvRegisterRemark = null;
        target.checkbox = null;
        target.editName = null;
        target.editCard = null;
        target.fbtnCommit = null;
        target.linerlyInfo = null;
    }
}
