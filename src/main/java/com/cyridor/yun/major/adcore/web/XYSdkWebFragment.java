/*
 * Shows one web page in a fragment and keeps the url across the view's life. setUrl stores the
 * url, and loads it at once only while a view exists. onViewCreated loads whatever url was stored.
 * onDestroyView destroys and drops the web view, so later calls only store the url.
 */
package com.cyridor.yun.major.adcore.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyridor.yun.major.adcore.R;

/**
 * The ad SDK's web page fragment: shows its url in an XYSdkWebView.
 */
public class XYSdkWebFragment extends Fragment {
    private String url;
    private XYSdkWebView sdkWebView;

    public void setUrl(String url) {
        this.url = url;
        // Before the view exists or after it is destroyed, the url is only kept here for
        // onViewCreated to load.
        if (sdkWebView != null && url != null) {
            sdkWebView.loadUrl(url);
        }
    }

    public String getUrl() {
        return url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xy_sdk_web_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the load below, since it is what sets sdkWebView; requireView means it
        // only works once the view exists.
        initWebView();
        if (url != null) {
            sdkWebView.loadUrl(url);
        }
    }

    /** Finds the page's web view; subclasses add their bridge objects after calling this. */
    public void initWebView() {
        sdkWebView = requireView().findViewById(R.id.sign_fuli_webview);
    }

    @Override
    public void onDestroyView() {
        if (sdkWebView != null) {
            sdkWebView.destroy();
            // Clearing the field makes setUrl just store the url until a new view is created.
            sdkWebView = null;
        }
        super.onDestroyView();
    }
}
