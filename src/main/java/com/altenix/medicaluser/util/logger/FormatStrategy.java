package com.altenix.medicaluser.util.logger;

/**
 * This is used to format the logger message before sending it to context
 *
 */
public interface FormatStrategy {

    /**
     * Formats one message and passes it on.
     */
    void log(int priority, String tag, String message);

}
