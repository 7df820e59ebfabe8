/*
 * A WebView exposes this object to page script, parses each posted string as JSON, and forwards
 * every well-formed message to JsMessageRouter.
 */
package com.xm.wifi.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsMessageRouter;

/**
 * 网页的 JS 桥：页面发来的消息交给 JsMessageRouter 在主线程处理
 */
public class BaseWebInterface {
    private final WebView webView;

    public BaseWebInterface(WebView webView) {
        this.webView = webView;
    }

    /**
     * The WebView calls this on its own background thread, not the UI thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        if (webView == null || message == null) {
            return;
        }
        final JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // post hands routing to the WebView's UI thread.
        webView.post(() -> JsMessageRouter.dispatch(webView.getContext(), json));
    }
}
