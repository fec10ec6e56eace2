/*
 * Prompts once per process to enable notifications. showSettingDialog returns at once when the
 * dialog was already shown or notifications are on. Otherwise it shows a dialog whose confirm
 * button opens this app's system settings page.
 */
package com.altenix.medicaluser.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限未开启时提示去系统设置打开（每次启动只提示一次）
 */
public class SystemSettingUtils {

    private static boolean isShown;

    public static void showSettingDialog(final Activity activity) {
        if (isShown || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        // Set before the dialog appears, so cancelling still counts as shown; the static flag
        // resets only when the process restarts.
        isShown = true;
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("通知权限未开启,将无法及时收到消息,是否前往设置打开?")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI makes the settings screen open on this app's details
                        // rather than a list.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                }).show();
    }
}
