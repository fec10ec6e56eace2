/*
 * Lets a screen capture or pick images through the TakePhoto library and receive them through
 * TakeResultListener. One TakePhoto instance is built lazily and receives the activity's create,
 * save-state and activity-result events. It is wrapped so that each capture or pick call first
 * passes through invoke() for a permission check. When permission must be asked for, invoke()
 * keeps the pending call, and onRequestPermissionsResult hands it, with the result, back to
 * PermissionManager. Subclasses call initPhotoDialog to start.
 */
package com.altenix.medicaluser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

/**
 * Base of the screens that take photos: initPhotoDialog() offers camera, gallery (up to
 * chooseImgNum images) and cancel; the compressed images come back through takeSuccess.
 */
public abstract class BasePhotoAty extends BaseAty implements TakePhoto.TakeResultListener, InvokeListener {

    /** Most images the next gallery pick may return. */
    protected int chooseImgNum = 1;

    /**
     * Built on first use by getTakePhoto; always reach it through that method so it exists before
     * a lifecycle call forwards to it.
     */
    private TakePhoto takePhoto;
    /**
     * The call waiting on a permission request; set only when the check returns WAIT.
     */
    private InvokeParam invokeParam;
    private FormBotomDialogBuilder photoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super so the TakePhoto instance can restore its own state from the same
        // bundle.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    protected void initPhotoDialog() {
        photoDialog = new FormBotomDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.choose_photo_layout, null);
        photoDialog.setFB_AddCustomView(view);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button closes the dialog first; the third does nothing more.
                photoDialog.dismiss();
                if (v.getId() == R.id.fbtn_three)
                    return;
                // Compression is always on: the screens read getCompressPath().
                getTakePhoto().onEnableCompress(new CompressConfig.Builder().setMaxSize(100 * 1024).create(), true);
                // The first button captures to a new cache file; any other button that is not
                // cancel picks up to chooseImgNum images. That value is read at tap time, so a
                // subclass may change it between dialogs.
                if (v.getId() == R.id.fbtn_one)
                    getTakePhoto().onPickFromCapture(getImageUri());
                else
                    getTakePhoto().onPickMultiple(chooseImgNum);
            }
        };
        view.findViewById(R.id.fbtn_one).setOnClickListener(listener);
        view.findViewById(R.id.fbtn_two).setOnClickListener(listener);
        view.findViewById(R.id.fbtn_three).setOnClickListener(listener);
        photoDialog.show();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type))
            this.invokeParam = invokeParam;
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private Uri getImageUri() {
        // Each capture gets its own file, named after the current time in milliseconds, under an
        // img folder of the external cache.
        File file = new File(getExternalCacheDir(), "img/" + System.currentTimeMillis() + ".jpg");
        // mkdirs creates the img folder on first use, so it exists before the camera writes into
        // it.
        file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    private TakePhoto getTakePhoto() {
        // The proxy from the invocation handler routes calls through invoke() for the permission
        // check before they reach TakePhotoImpl.
        if (takePhoto == null)
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        return takePhoto;
    }
}
