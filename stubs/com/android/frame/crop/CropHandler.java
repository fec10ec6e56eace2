// Small working replacement for the in-house framework com.android.frame: receives the results of CropHelper.
package com.android.frame.crop;

import android.content.Intent;
import android.net.Uri;

public interface CropHandler {
    /** The image, written to getCropParams().uri (CropParams.compress unset). */
    void onPhotoCropped(Uri uri);

    /** The same, compressed (CropParams.compress set). */
    void onCompressed(Uri uri);

    void onCancel();

    void onFailed(String message);

    /** Starts intent for a result. */
    void handleIntent(Intent intent, int requestCode);

    CropParams getCropParams();
}
