// Small working replacement for the in-house framework com.android.frame: callbacks of HttpUtils.doCall.
package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

/** Used raw and as HttpListener&lt;String&gt;; the callbacks take the body as String either way. */
public interface HttpListener<T> {
    /** The envelope's status is 200. */
    void onSuccess(String result, Call call, Response response, int what);

    /** Any other status; result is the same JSON body. */
    void onError(String result, Call call, Response response, int what);

    /** The body is not JSON. */
    void onParseFail();

    /** The request did not get through. */
    void onFailure(Call call, int what);
}
