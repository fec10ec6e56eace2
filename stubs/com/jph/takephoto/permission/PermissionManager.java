// Small working replacement for PermissionManager (com.jph.takephoto.permission): checks and asks for the camera
// and storage permissions a pick needs, and resumes or fails the held-back call with the answer.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final int REQUEST_CODE = 2000;

    /**
     * The library's enum also has NOT_NEED, ONLY_CAMERA_DENIED and ONLY_STORAGE_DENIED, while this
     * stub reports any refusal as plain DENIED.
     */
    public enum TPermissionType { GRANTED, DENIED, WAIT }

    /** Camera capture needs CAMERA and storage; a gallery pick needs storage. Missing ones are requested: WAIT. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (method.getName().equals("onPickFromCapture")) needed.add(Manifest.permission.CAMERA);
        for (String p : needed)
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.WAIT;
        for (int result : grantResults) if (result != PackageManager.PERMISSION_GRANTED) return TPermissionType.DENIED;
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String tip = null;
        if (type == TPermissionType.GRANTED && invokeParam != null) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (ReflectiveOperationException e) {
                tip = "操作失败";
            }
        } else if (type == TPermissionType.DENIED) {
            tip = "没有获取相机或存储权限，操作失败";
        }
        if (tip != null) listener.takeFail(null, tip);
    }
}
