/* Part of the Baidu ad SDK stand-in: what its splash, full-screen and reward video ads share (loading at the stand-in's price, the price, the bidding notices). */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

abstract class StandInAd {

    String ecpmLevel;

    /** Answers on the main thread: loaded at the stand-in's price, or "no ad" while none is set. */
    public void load() {
        String level = AdStandIn.ecpmLevel();
        AdStandIn.post(() -> {
            if (level == null) {
                onFailed("no ad");
                return;
            }
            ecpmLevel = level;
            onLoaded();
        });
    }

    abstract void onLoaded();

    abstract void onFailed(String reason);

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("win", ecpm);
    }

    public void biddingFail(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("fail", ecpm);
    }
}
