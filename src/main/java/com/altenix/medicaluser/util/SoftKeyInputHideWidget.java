/*
 * Reads the platform's status_bar_height dimension in pixels; getIdentifier returns 0 when it is
 * absent, and the result is then 0.
 */
package com.altenix.medicaluser.util;

import android.content.Context;

/**
 * 软键盘相关尺寸
 */
public class SoftKeyInputHideWidget {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
