package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's CallBackFunction (see BridgeWebView): receives an answer.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
