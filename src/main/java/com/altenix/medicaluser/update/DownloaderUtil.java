/*
 * Adds nothing to util.DownloaderUtil; the constructor only passes the context up, so both classes
 * behave alike.
 */
package com.altenix.medicaluser.update;

import android.content.Context;

/**
 * The update screens' name for util.DownloaderUtil: version info and apk download.
 */
public class DownloaderUtil extends com.altenix.medicaluser.util.DownloaderUtil {

    public DownloaderUtil(Context context) {
        super(context);
    }
}
