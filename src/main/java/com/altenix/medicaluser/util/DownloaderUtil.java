/*
 * Wraps app version lookups and update downloads. An instance starts an UpdateManager download for
 * a URL. Static helpers read this package's version code and name and compare version strings.
 */
package com.altenix.medicaluser.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本信息与 apk 下载
 */
public class DownloaderUtil {

    private Context mContext;

    public DownloaderUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 下载并安装 apk
     */
    public void downLoader(String apkUrl) {
        new UpdateManager(mContext, apkUrl).showDownloadDialog();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 比较版本号: part by part on the dots, by the leading digits of each part, so "1.10.0" is newer
     * than "1.9.9"; a part without leading digits, or a missing one, counts as 0. Returns a number
     * above 0 when a is newer than b.
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // The regex drops leading zeros and anything after the first non-digit, so "007b"
            // becomes "7" and "0" becomes ""; thus "1.0" and "1" compare equal.
            String p = i < x.length ? x[i].replaceAll("^0*(\\d*).*$", "$1") : "";
            String q = i < y.length ? y[i].replaceAll("^0*(\\d*).*$", "$1") : "";
            // With zeros stripped, a longer digit string is the larger number, and equal-length
            // strings compare correctly as text; the result is a length or character difference,
            // not just 1 or -1.
            if (p.length() != q.length()) {
                return p.length() - q.length();
            }
            if (p.compareTo(q) != 0) {
                return p.compareTo(q);
            }
        }
        return 0;
    }
}
