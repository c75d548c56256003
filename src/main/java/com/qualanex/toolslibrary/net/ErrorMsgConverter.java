/*
 * A null result keeps the handler's own message; a special result or an empty message shows
 * nothing.
 */
package com.qualanex.toolslibrary.net;

/**
 * Turns an error code and message into what the observers show; installed once through
 * BaseObserver.initErrorMsgConverter. serviceError is true when the server answered with a
 * refusal rather than the request failing.
 */
public interface ErrorMsgConverter {
    ErrorMsgBean converterError(int errorCode, String msg, boolean serviceError);
}
