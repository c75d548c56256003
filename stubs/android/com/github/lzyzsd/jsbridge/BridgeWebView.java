package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge, not served by a registry): a
 * WebView whose page and app call each other's handlers. The page gets window.WebViewJavascriptBridge
 * (injected by BridgeWebViewClient when a page has loaded) with send(data, callback),
 * registerHandler(name, handler) and callHandler; the app answers what the page sends through the
 * default handler, and callHandler asks a handler the page registered, whose answer comes back to
 * the CallBackFunction. Calls made before the page has the bridge wait until it has.
 */
public class BridgeWebView extends WebView {
    static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var waiting={},handlers={},next=0;window.WebViewJavascriptBridge={"
            + "send:function(data,callback){var id='js'+(++next);if(callback)waiting[id]=callback;"
            + "BridgeNative.send(String(data),id);},"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "_answer:function(id,data){var c=waiting[id];delete waiting[id];if(c)c(data);},"
            + "_call:function(name,data,id){var h=handlers[name];"
            + "if(h)h(data,function(answer){BridgeNative.answer(id,String(answer));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, CallBackFunction> waiting = new HashMap<>();
    /** Scripts waiting for the page's bridge; null once the page has it. */
    private List<String> pending = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private int next;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "BridgeNative");
    }

    /** The handler of what the page sends with WebViewJavascriptBridge.send. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Asks the page's handler of that name; its answer comes back to the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "native" + (++next);
        if (callBack != null) {
            waiting.put(id, callBack);
        }
        String script = "WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(id) + ")";
        if (pending != null) {
            pending.add(script);
        } else {
            evaluateJavascript(script, null);
        }
    }

    /** A new page has no bridge yet. */
    void onPageStarted() {
        if (pending == null) {
            pending = new ArrayList<>();
        }
    }

    /** Gives the loaded page the bridge and runs the calls that waited for it. */
    void onPageFinished() {
        evaluateJavascript(SCRIPT, null);
        List<String> scripts = pending == null ? new ArrayList<String>() : pending;
        pending = null;
        for (String script : scripts) {
            evaluateJavascript(script, null);
        }
    }

    /** From the page: a message for the default handler. */
    @JavascriptInterface
    public void send(final String data, final String id) {
        post(new Runnable() {
            @Override
            public void run() {
                defaultHandler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String answer) {
                        evaluateJavascript("WebViewJavascriptBridge._answer(" + JSONObject.quote(id) + ","
                                + JSONObject.quote(answer) + ")", null);
                    }
                });
            }
        });
    }

    /** From the page: the answer of its handler to callHandler. */
    @JavascriptInterface
    public void answer(final String id, final String data) {
        post(new Runnable() {
            @Override
            public void run() {
                CallBackFunction callBack = waiting.remove(id);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            }
        });
    }
}
