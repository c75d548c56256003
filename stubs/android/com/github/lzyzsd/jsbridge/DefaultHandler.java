package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's DefaultHandler (see BridgeWebView): the handler of messages no app
 * handler takes; it answers each with an empty text.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        // JsBridge's own DefaultHandler answers with a fixed non-empty text.
        if (function != null) {
            function.onCallBack("");
        }
    }
}
