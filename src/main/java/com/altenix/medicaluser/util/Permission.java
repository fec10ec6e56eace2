/*
 * Checks and requests read and write external storage together; isRead is true only when both are
 * granted.
 */
package com.altenix.medicaluser.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * 存储权限检查与申请
 */
public class Permission {

    private static final int REQUEST_STORAGE = 2;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isRead(Activity activity) {
        for (String permission : PERMISSIONS_STORAGE) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void getRead(Activity activity) {
        // The answer arrives later in the activity's onRequestPermissionsResult with request code
        // 2, so the grant must be rechecked there, not right after this call.
        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_STORAGE);
    }
}
