/*
 * Unchecked exception holding a server business status and message; BaseServerResultFunc throws it
 * for any status other than 200.
 */
package com.altenix.medicaluser.mvp.base;

/**
 * <p>
 * 描述：自定义服务器异常
 */

public class ServerException extends RuntimeException {
    public ServerException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int code;    //异常code
    public String message;  //异常信息
}
