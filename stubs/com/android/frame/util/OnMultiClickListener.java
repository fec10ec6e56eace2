// Small working replacement for the in-house framework com.android.frame: a click listener that ignores repeats.
package com.android.frame.util;

import android.os.SystemClock;
import android.view.View;

/** A second click within a second of the last one handled is ignored. */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    private long mLastClick = -MIN_INTERVAL;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClick >= MIN_INTERVAL) {
            mLastClick = now;
            onMultiClick(v);
        }
    }
}
