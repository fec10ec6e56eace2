/*
 * Forwards the connectivity check unchanged to NetWorkUtils.isNetworkConnected and returns its
 * answer.
 */
package com.altenix.medicaluser.util;

import android.content.Context;

import com.android.frame.util.NetWorkUtils;

/**
 * 网络判断，见 NetWorkUtils
 */
public class NetWorkUtil {

    public static boolean isNetConnected(Context context) {
        return NetWorkUtils.isNetworkConnected(context);
    }
}
