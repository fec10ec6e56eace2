// Small working replacement for the in-house framework com.android.frame: a centred dialog with a title over a custom view.
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.util.DensityUtils;

public class NiftyDialogBuilder extends Dialog {
    private final LinearLayout mPanel;
    private final TextView mTitle;
    private final FrameLayout mCustom;

    public NiftyDialogBuilder(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtils.dp2px(context, 16);
        mPanel = new LinearLayout(context);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setBackgroundColor(Color.WHITE);
        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        mTitle.setPadding(padding, padding, padding, padding / 2);
        mTitle.setVisibility(View.GONE);
        mCustom = new FrameLayout(context);
        mPanel.addView(mTitle);
        mPanel.addView(mCustom);
        setContentView(mPanel);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(DensityUtils.getScreenWidth(context) * 85 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setND_Title(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
    }

    public void setND_TitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setND_Background(Drawable background) {
        mPanel.setBackground(background);
    }

    public void setND_AddCustomView(View view) {
        mCustom.removeAllViews();
        mCustom.addView(view);
    }

    public void setNd_IsOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }
}
