// Small working replacement for the in-house framework com.android.frame: asynchronous POST with OkHttp.
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * When the System property medicaluser.server (e.g. http://127.0.0.1:8080) is set, the url's
     * scheme, host and port are replaced by it; path and query stay.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("medicaluser.server");
        HttpUrl to = server == null ? null : HttpUrl.parse(server);
        HttpUrl from = url == null ? null : HttpUrl.parse(url);
        if (to == null || from == null) return url;
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /** Posts params to url; the listener is called on the main thread with what echoed back. */
    public void doCall(String url, RequestParams params, final HttpListener listener, final int what) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(serverUrl(url)).post(params.toBody()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                main.post(() -> {
                    if (!gone(listener)) listener.onFailure(call, what);
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final String body = response.body().string();
                main.post(() -> {
                    if (!gone(listener)) deliver(listener, body, call, response, what);
                });
            }
        });
    }

    /** A fragment whose view is gone (a pager page scrolled away, a closed screen) has nothing left to fill. */
    private static boolean gone(HttpListener listener) {
        return listener instanceof Fragment && ((Fragment) listener).getView() == null;
    }

    private static void deliver(HttpListener listener, String body, Call call, Response response, int what) {
        JSONObject json;
        try {
            json = JSON.parseObject(body);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            if (response.isSuccessful()) listener.onParseFail();
            else listener.onFailure(call, what);
        } else if ("200".equals(json.getString("status"))) {
            listener.onSuccess(body, call, response, what);
        } else {
            listener.onError(body, call, response, what);
        }
    }
}
