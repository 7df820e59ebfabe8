/* Stand-in for the Baidu ad SDK's full-screen video: loads at the stand-in's price, shows full screen over the current activity and reports show, click and close. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class FullScreenVideoAd {

    private final Context context;
    private final FullScreenVideoAdListener listener;
    private String ecpmLevel;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        String level = AdStandIn.ecpmLevel();
        AdStandIn.post(() -> {
            if (level == null) {
                listener.onAdFailed("no ad");
                return;
            }
            ecpmLevel = level;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void show() {
        AdStandIn.showFullScreen(context, () -> {
            listener.onAdShow();
            listener.playCompletion();
        }, listener::onAdClick, () -> listener.onAdClose(1f));
    }

    public void biddingSuccess(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("win", ecpm);
    }

    public void biddingFail(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("fail", ecpm);
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
