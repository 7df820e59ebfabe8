/* Stand-in for the Baidu ad SDK's full-screen video: loads at the stand-in's price, shows full screen over the current activity and reports show, click and close. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends StandInAd {

    private final Context context;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The parameters are dropped in this stub, whereas the SDK sends them with its ad request.
     */
    public void setRequestParameters(RequestParameters parameters) {
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    @Override
    void onFailed(String reason) {
        listener.onAdFailed(reason);
    }

    public void show() {
        AdStandIn.showFullScreen(context, () -> {
            listener.onAdShow();
            listener.playCompletion();
        }, listener::onAdClick, () -> listener.onAdClose(1f));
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
