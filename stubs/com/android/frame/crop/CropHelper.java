// Small working replacement for the in-house framework com.android.frame: picks an image from the gallery or camera and hands back its Uri.
package com.android.frame.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.android.frame.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropHelper {
    /** Request code of the gallery pick. */
    public static final int REQUEST_GALLERY = 127;
    /** Request code of the camera capture. */
    public static final int REQUEST_CAMERA = 128;

    public static Intent buildGalleryIntent(CropParams params) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** The camera hands back its picture in the result's "data" extra. */
    public static Intent buildCameraIntent(CropParams params) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /** Writes the picked image to the params' uri and reports it; other request codes are ignored. */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) return;
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) return;
        CropParams params = handler.getCropParams();
        try {
            Bitmap bitmap = null;
            if (data != null && requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (data != null && data.getData() != null) {
                try (InputStream in = params.context.getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap == null) {
                handler.onFailed("无法读取图片");
                return;
            }
            if (params.enable && params.outputX > 0 && params.outputY > 0) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, params.outputX, params.outputY);
            }
            try (OutputStream out = new FileOutputStream(params.uri.getPath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, params.compress ? 70 : 100, out);
            }
            if (params.compress) handler.onCompressed(params.uri);
            else handler.onPhotoCropped(params.uri);
        } catch (Exception e) {
            handler.onFailed(e.getMessage());
        }
    }

    /** Deletes the images written here. */
    public static void clearCacheDir() {
        File[] files = cacheDir(BaseApplication.getContext()).listFiles();
        if (files != null) for (File file : files) file.delete();
    }

    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "crop");
        dir.mkdirs();
        return dir;
    }
}
