/*
 * Generic, read-only envelope for server replies: an int status, message text and a payload of
 * type T.
 */
package com.altenix.medicaluser.mvp.base;

/**
 * 服务器返回的统一数据结构 {"status":200,"message":"","show_data":T}
 */
public class BaseInfo<T> {

    private int status;
    private String message;
    private T show_data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getShow_data() {
        return show_data;
    }
}
