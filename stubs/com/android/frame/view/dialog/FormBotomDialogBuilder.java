// Small working replacement for the in-house framework com.android.frame: a dialog anchored at the bottom.
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class FormBotomDialogBuilder extends Dialog {
    private final FrameLayout mContent;

    public FormBotomDialogBuilder(Context context) {
        this(context, true);
    }

    /** cancelOnTouchOutside: whether a touch outside closes it. */
    public FormBotomDialogBuilder(Context context, boolean cancelOnTouchOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContent = new FrameLayout(context);
        setContentView(mContent);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Sets the content; called again, it replaces it, also while showing. */
    public void setFB_AddCustomView(View view) {
        mContent.removeAllViews();
        mContent.addView(view);
    }
}
