// Small working replacement for the in-house framework com.android.frame: date formatting.
package com.android.frame.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** An empty pattern means yyyy-MM-dd HH:mm:ss. */
    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(Toolkit.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(date);
    }

    /** A Unix time in seconds, formatted; text that is not a number is returned as it is. */
    public static String timestampToStrTime(String seconds, String pattern) {
        if (Toolkit.isEmpty(seconds)) return "";
        try {
            return dateToStr(new Date(Long.parseLong(seconds.trim()) * 1000), pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
