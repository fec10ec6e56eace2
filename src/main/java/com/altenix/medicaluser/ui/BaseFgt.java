/*
 * App-level fragment base supplying empty onUserVisible and onClick handlers, so subclasses
 * override only what they need.
 */
package com.altenix.medicaluser.ui;

import android.view.View;

import com.android.frame.ui.BaseFragment;

public abstract class BaseFgt extends BaseFragment {


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }
}
