/* Stand-in for the Baidu ad SDK's splash ad: loads at the stand-in's price, shows a plain ad view in the given container and reports exposure, clicks, skip and dismissal. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends StandInAd {

    private final Context context;
    private final SplashInteractionListener listener;
    private View adView;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    void onLoaded() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    @Override
    void onFailed(String reason) {
        listener.onAdFailed(reason);
    }

    public void show(ViewGroup container) {
        if (ecpmLevel == null || container == null) {
            return;
        }
        adView = AdStandIn.adView(context, listener::onAdClick, () -> {
            container.removeView(adView);
            listener.onAdSkip();
            listener.onAdDismissed();
        });
        container.addView(adView);
        listener.onAdPresent();
        listener.onAdExposed();
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
