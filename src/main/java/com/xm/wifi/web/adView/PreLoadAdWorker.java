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
}
