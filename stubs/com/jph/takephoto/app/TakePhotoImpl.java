// Small working replacement for TakePhotoImpl (com.jph.takephoto.app): capture through the system camera or
// pick through the system gallery, then report the image files; "compression" keeps the file as it is.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_CAPTURE = 1003, RC_PICK = 1008;
    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private String capturePath;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        capturePath = savedInstanceState.getString("capturePath");
        limit = savedInstanceState.getInt("limit", 1);
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("capturePath", capturePath);
        outState.putInt("limit", limit);
        outState.putSerializable("compressConfig", compressConfig);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capturePath = outPutUri.getPath();
        Uri uri = outPutUri;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(capturePath));
            } catch (RuntimeException noProvider) {
                // no provider declared for this path: hand the camera the file uri itself
            }
        }
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION), RC_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        // The library opens its own multi-select album screen; this stub uses the system picker,
        // and limit only trims how many returned items are kept.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), RC_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_PICK) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == RC_CAPTURE) {
                images.add(image(capturePath));
            } else if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount() && images.size() < limit; i++) images.add(image(copy(clip.getItemAt(i).getUri())));
            } else if (data != null && data.getData() != null) {
                images.add(image(copy(data.getData())));
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(images), "图片读取失败");
            return;
        }
        if (images.isEmpty()) listener.takeFail(TResult.of(images), "没有选择图片");
        else listener.takeSuccess(TResult.of(images));
    }

    private TImage image(String path) {
        TImage image = TImage.of(path);
        // The compress path is set to the untouched original file, while the library writes a
        // compressed copy bounded by the config's maximum size.
        if (compressConfig != null) image.setCompressPath(path);
        return image;
    }

    /** A picked content uri is copied to a file in the cache, since callers read file paths. */
    private String copy(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = File.createTempFile("takephoto", ".jpg", dir);
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getPath();
    }
}
