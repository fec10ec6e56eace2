/*
 * Thin wrapper over the orhanobut Logger: isLoggerPrinter registers an adapter whose isLoggable
 * returns the given flag, and i forwards messages.
 */
package com.altenix.medicaluser.util.logger;

import com.orhanobut.logger.AndroidLogAdapter;

/**
 * 日志开关，打印交给 com.orhanobut.logger.Logger
 */
public class Logger {

    public static void isLoggerPrinter(final boolean isPrint) {
        // Each call adds another adapter rather than replacing one, so two calls leave two
        // adapters registered.
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return isPrint;
            }
        });
    }

    public static void i(String message, Object... args) {
        com.orhanobut.logger.Logger.i(message, args);
    }
}
