package com.altenix.medicaluser.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Checks that the application has the required permissions
 * and asks for them if required.
 */
public class PermissionDenialUtil {

    /** Id to identify a permission request. */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * These are the permissions actually requested; they cover every permission checked below.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            //允许程序写入外部存储,如SD卡上写文件
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            //允许程序访问外部存储,如SD卡上读取文件
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PRIVILEGED,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.ADD_VOICEMAIL,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
    };

    /**
     * Checks if the application has the location, phone, camera and external storage permissions.
     * If any of them is not granted then trigger a request to the user.
     *
     * The result of the permission request is handled by
     * {@link AppCompatActivity#onRequestPermissionsResult(int, String[],
     * int[])}.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // 前三个 位置信息 最后两个  外部存储
        int permission1 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        // Each check returns PERMISSION_GRANTED or PERMISSION_DENIED for the given activity.
        int permission2 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE);
        int permission3 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        int permission4 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        int permission5 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        int permission6 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PRIVILEGED);
        int permission7 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
        int permission8 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG);
        int permission9 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALL_LOG);
        int permission10 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ADD_VOICEMAIL);
        int permission11 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_SIP);
        int permission12 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.PROCESS_OUTGOING_CALLS);
        int permission13 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission14 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Order here does not matter; any single denied entry triggers one request.
        int[] per = {permission1, permission2, permission3, permission4, permission5, permission6,permission7,permission8,permission9,permission10,permission11,permission12,permission13,permission14};
        // Stops at the first denied permission, so at most one request is issued per call.
        for (int i = 0; i < per.length; i++) {
            // Already-granted entries in the requested array are shown no prompt by the system, so
            // re-requesting the whole array is harmless.
            if (per[i] != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
                // only one request may be pending at a time
                break;
            }
        }
    }
}
