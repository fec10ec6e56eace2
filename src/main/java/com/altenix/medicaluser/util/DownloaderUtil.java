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
}
