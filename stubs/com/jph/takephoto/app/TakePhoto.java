// Small working replacement for TakePhoto (com.jph.takephoto.app): the members the app calls.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Picked images get a compress path (config kept; showCompressDialog unused). */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** Camera capture into outPutUri (a file uri). */
    void onPickFromCapture(Uri outPutUri);

    /** Gallery pick of up to limit images. */
    void onPickMultiple(int limit);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
