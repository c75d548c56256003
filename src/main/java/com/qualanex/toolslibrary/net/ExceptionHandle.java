/*
 * handleException maps a throwable to a ResponseThrowable by testing its type in a fixed order,
 * keeping the original as the cause. Server refusals keep the server's own code and text, and HTTP
 * failures keep their status code. Other known failures get one of the fixed codes with a Chinese
 * message, and anything unrecognised becomes UNKNOWN.
 */
package com.qualanex.toolslibrary.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into a code and a message the user can read.
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1004;

    public static ResponseThrowable handleException(Throwable e) {
        // An error that was already converted passes through as it is, so converting twice changes
        // nothing.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            return new ResponseThrowable(e, serverException.code, serverException.msg);
        }
        if (e instanceof HttpException) {
            // The code is the HTTP status, such as 404 or 500, not HTTP_ERROR.
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败,请检查网络");
        }
        // Only the thrown type itself is tested, never its cause, so a timeout wrapped in another
        // exception also ends up here.
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * A failure as the observers see it.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code, String message) {
            // The original failure stays reachable through getCause for logging.
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }

    /**
     * The server answered, but with a code other than success.
     */
    public static class ServerException extends RuntimeException {
        /**
         * Unchecked, so it can be thrown from lambdas and stream operators whose signatures
         * declare no checked exceptions.
         */
        public int code;
        public String msg;

        public ServerException(int code, String msg) {
            super(msg);
            this.code = code;
            this.msg = msg;
        }
    }
}
