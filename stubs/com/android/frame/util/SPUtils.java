// Small working replacement for the in-house framework com.android.frame: a named SharedPreferences store.
package com.android.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.frame.application.BaseApplication;

public class SPUtils {
    private final SharedPreferences mPreferences;

    public SPUtils(String name) {
        mPreferences = BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores a Boolean as such, anything else as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    /** A Boolean when the default is one, else a String. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) return mPreferences.getBoolean(key, (Boolean) defaultValue);
        return mPreferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
