/* Stand-in for the Baidu ad SDK's native ad object: one loaded feed ad with its price and style. */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;

public class XAdNativeResponse implements NativeResponse {

    private final String ecpmLevel;
    private final int styleType;
    private boolean videoPreloaded;

    XAdNativeResponse(String ecpmLevel, int styleType) {
        this.ecpmLevel = ecpmLevel;
        this.styleType = styleType;
    }

    @Override
    public String getECPMLevel() {
        return ecpmLevel;
    }

    @Override
    public int getStyleType() {
        return styleType;
    }

    /**
     * Only sets a flag in this stub, whereas the SDK downloads the ad's video ahead of play.
     */
    public void preloadVideoMaterial() {
        videoPreloaded = true;
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        listener.onADExposed();
    }

    @Override
    public void biddingSuccess(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("win", ecpm);
    }

    @Override
    public void biddingFail(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("fail", ecpm);
    }
}
