/*
 * Base screen for CropHelper image picking. It launches the intents the helper asks for and passes
 * every activity result back to the helper, which reports through the CropHandler callbacks.
 */
package com.altenix.medicaluser.ui;

import android.content.Intent;

import com.android.frame.crop.CropHandler;
import com.android.frame.crop.CropHelper;

/**
 * Base of the screens that pick an image through CropHelper: gallery (127) and camera (128)
 * results go to the CropHandler callbacks.
 */
public abstract class BasePhotoAty extends BaseAty implements CropHandler {

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailed(String message) {
        showToast("失败:" + message);
    }

    @Override
    public void handleIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so BaseAty still sees every result before CropHelper gets it.
        super.onActivityResult(requestCode, resultCode, data);
        CropHelper.handleResult(this, requestCode, resultCode, data);
    }
}
