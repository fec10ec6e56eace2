/*
 * Starts driving directions in an installed map app by building that app's URI from origin and
 * destination names. openMap sends the intent only when some app can handle it and otherwise shows
 * the given not-installed toast.
 */
package com.altenix.medicaluser.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 调起本机地图导航
 */
public class OpenLocalMapUtil {

    /**
     * 百度地图
     */
    public static void openBDMap(Context context, String from, String toName) {
        // Uri.encode escapes the names so spaces, ampersands or non-ASCII text cannot break the
        // query string.
        openMap(context, "baidumap://map/direction?origin=" + Uri.encode(from) + "&destination="
                + Uri.encode(toName) + "&mode=driving", "您尚未安装百度地图");
    }

    /**
     * 高德地图
     */
    public static void openGDMap(Context context, String from, String toName) {
        openMap(context, "amapuri://route/plan/?sname=" + Uri.encode(from) + "&dname="
                + Uri.encode(toName) + "&dev=0&t=0", "您尚未安装高德地图");
    }

    private static void openMap(Context context, String uri, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
        }
    }
}
