/*
 * Declares the single call that writes a prioritized, tagged message somewhere.
 */
package com.altenix.medicaluser.util.logger;

public interface LogStrategy {

    void log(int priority, String tag, String message);
}
