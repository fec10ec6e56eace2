// Small working replacement for the in-house framework com.android.frame: where and how CropHelper writes the image.
package com.android.frame.crop;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class CropParams {
    public Context context;
    /** The output file. */
    public Uri uri;
    /** Output size in px; with enable set the image is centre-cropped to it. */
    public int outputX, outputY;
    public boolean enable;
    /** Write a smaller JPEG and report it through onCompressed. */
    public boolean compress;

    public CropParams(Context context) {
        this.context = context;
        refreshUri();
    }

    /** A new output file, so an earlier image is not overwritten. */
    public void refreshUri() {
        uri = Uri.fromFile(new File(CropHelper.cacheDir(context), "crop_" + System.currentTimeMillis() + ".jpg"));
    }
}
