// Small working replacement for the in-house framework com.android.frame: the fields of a POST.
package com.android.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParams {
    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        mParams.put(key, value == null ? "" : value);
    }

    public void addParam(String key, File file) {
        mParams.put(key, file);
    }

    /** A form, or multipart when a value is a File. */
    RequestBody toBody() {
        if (mParams.values().stream().allMatch(v -> v instanceof String)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : mParams.entrySet()) form.add(e.getKey(), (String) e.getValue());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : mParams.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : (String) e.getValue());
            }
        }
        return multipart.build();
    }
}
