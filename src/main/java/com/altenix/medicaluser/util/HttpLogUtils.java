/*
 * Forwards each OkHttp interceptor log line to Logger, once as a tagged debug entry and once as
 * JSON.
 */
package com.altenix.medicaluser.util;

import com.orhanobut.logger.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogUtils implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Logger.d("requestResult",message);
        Logger.json(message);
    }
}
