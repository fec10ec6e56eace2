// Small working replacement for the in-house framework com.android.frame: the stack of open activities.
package com.android.frame.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppManger {
    private static final AppManger INSTANCE = new AppManger();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManger getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** The activity opened last, or null. */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /** Finishes every open activity of that class. */
    public void killActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    /** Finishes every open activity. */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(mActivities)) activity.finish();
        mActivities.clear();
    }
}
