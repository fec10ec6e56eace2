// Small working replacement for the in-house framework com.android.frame: reads the reply envelope {status, message, show_data}.
package com.android.frame.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class AppJsonUtil {
    private static final String DATA = "show_data";

    /** The envelope's status and message. */
    public static class ResultInfo {
        private String status;
        private String message;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static ResultInfo getResultInfo(String json) {
        return JSON.parseObject(json, ResultInfo.class);
    }

    /** The payload as a bean. */
    public static <T> T getObject(String json, Class<T> cls) {
        return JSON.parseObject(json).getObject(DATA, cls);
    }

    /** The payload array as beans (empty when there is none). */
    public static <T> ArrayList<T> getArrayList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        JSONArray data = JSON.parseObject(json).getJSONArray(DATA);
        if (data != null) list.addAll(data.toJavaList(cls));
        return list;
    }

    /** A field of the payload object as text (nested JSON as JSON text; "" when absent). */
    public static String getString(String json, String key) {
        Object data = JSON.parseObject(json).get(DATA);
        JSONObject object = data instanceof JSONObject ? (JSONObject) data : null;
        String value = object == null ? null : object.getString(key);
        return value == null ? "" : value;
    }
}
