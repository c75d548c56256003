package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's BridgeHandler (see BridgeWebView): handles a message and answers it
 * through the function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
