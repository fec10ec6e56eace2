/*
 * Declares a log sink that can filter by priority and tag before writing.
 */
package com.altenix.medicaluser.util.logger;

public interface LogAdapter {

    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
