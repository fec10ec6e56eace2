// Small working replacement for StatusBarUtil (com.jaeger.library): the one member the app calls.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarUtil {
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /** Makes the status bar transparent over the content and moves needOffsetView down by its height, once. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        // These window calls run on every Android version here, with no version check, whereas the
        // library branches by SDK level and does nothing below KitKat.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView == null || needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET) != null) return;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += height;
            needOffsetView.setLayoutParams(lp);
        }
        needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
    }
}
