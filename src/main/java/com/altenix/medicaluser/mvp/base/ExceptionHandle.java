/*
 * Maps any Throwable from a request to a BaseThrowable that carries an integer code and a display
 * message. The instanceof checks run in a fixed order and the first match wins. HTTP status
 * failures get HTTP_ERROR plus a message chosen by status, and server business errors keep their
 * own code and message. Parse, connection, SSL, timeout, cast and null failures get codes from the
 * nested ERROR table, and anything else becomes UNKNOWN. BaseSubScribe calls this for errors that
 * are not already BaseThrowable.
 */
package com.altenix.medicaluser.mvp.base;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * <p>
 * 描述：统一处理异常
 */
public class ExceptionHandle {

    /**
     * HTTP status values compared against HttpException.code(). NOT_FOUND is also reused further
     * down as the code for an unknown host.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 处理异常
     * retrofit2.adapter.rxjava.HttpException
     * com.google.gson.JsonParseException
     * org.apache.http.conn.ConnectTimeoutException
     * java.net.ConnectException
     * javax.net.ssl.SSLHandshakeException
     */
    public static BaseThrowable handleException(Throwable e) {
        BaseThrowable baseThrowable;
        // ServerException is routed to its own branch below, so this branch only takes retrofit's
        // HttpException.
        if (!(e instanceof ServerException) && e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            baseThrowable = new BaseThrowable(e, ERROR.HTTP_ERROR);
            // Only the message depends on the status; the code stays HTTP_ERROR. For example, a
            // 404 response gives code 1003 with the not-found message, while an unlisted status
            // such as 400 falls through to default.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    baseThrowable.setMessage("未授权的请求");
                    break;
                case FORBIDDEN:
                    baseThrowable.setMessage("服务器已被禁止访问");
                    break;
                case NOT_FOUND:
                    baseThrowable.setMessage("未找到该服务器地址");
                    break;
                case REQUEST_TIMEOUT:
                    baseThrowable.setMessage("请求超时,请检查网络");
                    break;
                case GATEWAY_TIMEOUT:
                    baseThrowable.setMessage("网关响应超时");
                    break;
                case INTERNAL_SERVER_ERROR:
                    baseThrowable.setMessage("服务器错误,请联系管理员");
                    break;
                case BAD_GATEWAY:
                    baseThrowable.setMessage("无效的请求");
                    break;
                case SERVICE_UNAVAILABLE:
                    baseThrowable.setMessage("服务器不可用");
                    break;
                default:
                    // Generic retry message for any HTTP status not listed above.
                    baseThrowable.message = "网络连接错误,请重试";
                    break;
            }
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The code is the server's business status, such as the non-200 value
            // BaseServerResultFunc throws with, rather than an ERROR constant. The server's
            // message is copied unchanged.
            baseThrowable = new BaseThrowable(resultException, resultException.code);
            baseThrowable.message = resultException.message;

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and java.text parse failures all share PARSE_ERROR (1001) and one
            // message.
            baseThrowable = new BaseThrowable(e, ERROR.PARSE_ERROR);
            baseThrowable.message = "解析错误";
        } else if (e instanceof ConnectException) {
            // A refused or failed socket connection becomes NETWORD_ERROR (1002).
            baseThrowable = new BaseThrowable(e, ERROR.NETWORD_ERROR);
            baseThrowable.message = "连接失败";
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            baseThrowable = new BaseThrowable(e, ERROR.SSL_ERROR);
            baseThrowable.message = "证书验证失败";
        } else if (e instanceof java.security.cert.CertPathValidatorException) {
            baseThrowable = new BaseThrowable(e, ERROR.SSL_NOT_FOUND);
            baseThrowable.setMessage("证书路径没找到");
        } else if (e instanceof SSLPeerUnverifiedException) {
            // Certificate-path failures and unverified-peer failures both use SSL_NOT_FOUND
            // (1007), but with different messages.
            baseThrowable = new BaseThrowable(e, ERROR.SSL_NOT_FOUND);
            baseThrowable.setMessage("无有效的SSL证书");
        } else if (e instanceof ConnectTimeoutException) {
            // Connect timeouts and socket read timeouts share TIMEOUT_ERROR (1006) and the same
            // message.
            baseThrowable = new BaseThrowable(e, ERROR.TIMEOUT_ERROR);
            baseThrowable.setMessage("连接超时");
        } else if (e instanceof SocketTimeoutException) {
            baseThrowable = new BaseThrowable(e, ERROR.TIMEOUT_ERROR);
            baseThrowable.setMessage("连接超时");
        } else if (e instanceof ClassCastException) {
            baseThrowable = new BaseThrowable(e, ERROR.FORMAT_ERROR);
            baseThrowable.setMessage("类型转换出错");
        } else if (e instanceof NullPointerException) {
            // ERROR.NULL is -100, the only negative code in the table.
            baseThrowable = new BaseThrowable(e, ERROR.NULL);
            baseThrowable.setMessage("数据有空");
        } else if (e instanceof UnknownHostException) {
            // An unresolved host takes the HTTP 404 constant as its code rather than an ERROR
            // value, so it reports 404 even though no HTTP response exists.
            baseThrowable = new BaseThrowable(e, NOT_FOUND);
            baseThrowable.setMessage("服务器地址未找到,请检查网络或Url");
        } else {
            // Fallback for every unmatched type. A null e also ends here, because every instanceof
            // test is false for null.
            baseThrowable = new BaseThrowable(e, ERROR.UNKNOWN);
            baseThrowable.message = "未知错误";
        }

        // Never null: each branch above assigns baseThrowable.
        return baseThrowable;
    }

    /**************
     * 约定异常
     */

    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

        /**
         * 证书没找倒
         */
        public static final int SSL_NOT_FOUND = 1007;
        /**
         * 类型转换异常
         */
        public static final int FORMAT_ERROR = 1008;
        /**
         * 空指针
         */
        public static final int NULL = -100;
    }

}
