package com.xm.wifi.web.adView;

import android.app.Activity;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import unnamed.AdContainer;
import unnamed.AdEventListener;

/**
 * An ad request that is loaded ahead (preload) and shown later (show) on the page that asked for it.
 */
public class PreLoadAdWorker extends XYAdHandler {

    public PreLoadAdWorker(Activity activity, XYAdRequest request, AdContainer container, AdEventListener listener) {
        super(activity, request, container, listener);
    }

    /** The page's show parameters: the scene the ad shows in (the request's scene); the page's extra tag is not read here. */
    public void setShowParams(String scene, String extra) {
        setRequestTag(scene);
    }
}
