/*
 * Wraps a bridge-capable DWebView in a frame layout, building and configuring it in the
 * constructor. Url loading, bridge-object registration and teardown are passed straight to it.
 */
package com.cyridor.yun.major.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.WebViewHelper;
import wendu.dsbridge.DWebView;

/**
 * The ad SDK's web view: a bridge-capable web view set up by WebViewHelper.
 */
public class XYSdkWebView extends FrameLayout {
    private final DWebView webView;

    public XYSdkWebView(Context context) {
        this(context, null);
    }

    public XYSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made in code rather than from the attributes, and sized to fill the whole frame.
        webView = new DWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        WebViewHelper.setupWebView(context, webView, false);
    }

    public DWebView getWebView() {
        return webView;
    }

    public void setJavascriptInterface(Object javascriptInterface) {
        // Registered with a null namespace, so its methods sit in the bridge's default namespace.
        webView.addJavascriptObject(javascriptInterface, null);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void destroy() {
        WebViewHelper.destroyWebView(webView);
    }
}
