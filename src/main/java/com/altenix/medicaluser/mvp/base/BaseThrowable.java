/*
 * An exception that carries an int code and a settable message. getMessage returns that field and
 * not the cause's text, so it is null until setMessage is called.
 */
package com.altenix.medicaluser.mvp.base;

/**
 * 统一的请求异常：code 见 ExceptionHandle.ERROR 或服务器状态码，message 为提示文字
 */
public class BaseThrowable extends Exception {

    public int code;
    public String message;

    public BaseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
