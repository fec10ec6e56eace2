// Small working replacement for the in-house framework com.android.frame: text checks and the app's config.properties.
package com.android.frame.util;

import com.android.frame.application.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class Toolkit {
    private static Properties sConfig;

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobile(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    /** Letters and digits only. */
    public static boolean isPassword(String text) {
        return text != null && text.matches("[A-Za-z0-9]+");
    }

    /** A 15-digit or 18-character resident ID number. */
    public static boolean isIDCard(String text) {
        return text != null && text.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /** An entry of assets/config.properties ("" when absent). */
    public static synchronized String getConfigProperties(String key) {
        if (sConfig == null) {
            sConfig = new Properties();
            try (InputStream in = BaseApplication.getContext().getAssets().open("config.properties")) {
                sConfig.load(in);
            } catch (IOException e) {
                // no config: every key reads as ""
            }
        }
        return sConfig.getProperty(key, "");
    }
}
