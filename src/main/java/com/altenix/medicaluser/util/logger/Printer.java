/*
 * Declares a logging interface whose varargs methods take a message plus format arguments, with
 * json and xml entry points, a raw log call carrying priority, tag and throwable, and adapters
 * that can be added or all cleared.
 */
package com.altenix.medicaluser.util.logger;

public interface Printer {

    Printer t(String tag);

    void d(Object object);

    void d(String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void wtf(String message, Object... args);

    void json(String json);

    void xml(String xml);

    void clearLogAdapters();

    void log(int priority, String tag, String message, Throwable throwable);

    void addAdapter(LogAdapter adapter);


}
