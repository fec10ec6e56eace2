/*
 * Drives activities in a chain inside one test method: each screen is built from the intent the
 * previous one started, run until its posted work settles, and its visible texts are printed in
 * tree order.
 */
package com.altenix.medicaluser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, as the launcher would: Robolectric launches the start screen (FlashAty, or the
 * class given by -Dstart=, e.g. ui.login.SplashAty) with the stand-in server running, lets each screen run for
 * a while and prints the texts it shows, then follows the screen it starts. Not a test of a job.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestServer.start();
        String start = System.getProperty("start", "ui.login.FlashAty");
        Intent intent = new Intent().setClassName("com.altenix.medicaluser", "com.altenix.medicaluser." + start);
        // At most four screens; the loop also ends as soon as a screen started nothing.
        for (int hop = 0; hop < 4 && intent != null; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Six rounds of a real 200 ms sleep, giving network threads time to answer, each
            // followed by one second of main-looper time to run what they posted.
            for (int second = 0; second < 6; second++) {
                Thread.sleep(200);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("== " + cls.getSimpleName() + ":" + texts);
            // Takes and removes the first intent this screen started; null stops the chain.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE hides its whole subtree, so its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
