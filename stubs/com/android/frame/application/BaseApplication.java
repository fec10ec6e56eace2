// Small working replacement for the in-house framework com.android.frame: the Application base.
package com.android.frame.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

/** Holds the app Context for SPUtils and Toolkit, and starts Fresco before any image view inflates. */
public class BaseApplication extends Application {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        // A host without native libraries (Robolectric) gives no nativeLibraryDir; SoLoader then loads nothing.
        if (getApplicationInfo().nativeLibraryDir == null) SoLoader.setInTestMode();
        Fresco.initialize(this);
    }
}
