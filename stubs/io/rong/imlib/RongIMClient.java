// Plain stand-in for RongCloud's RongIMClient (io.rong.imlib): the callback types and error codes the app uses.
package io.rong.imlib;

public class RongIMClient {

    /**
     * Only PARAMETER_ERROR exists here; the SDK's ErrorCode has many more.
     */
    public enum ErrorCode {
        PARAMETER_ERROR(33003, "the parameter is error.");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }
}
