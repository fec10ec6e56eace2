/*
 * Shows a caller-built view as the whole content of a Dialog styled by the given theme resource;
 * showing and dismissing stay with the caller.
 */
package com.altenix.medicaluser.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog showing the given view with the given theme.
 */
public class ViewDialog extends Dialog {

    public ViewDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
    }
}
