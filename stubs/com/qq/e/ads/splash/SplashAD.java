/* Stand-in for the Tencent GDT ad SDK's splash ad: fetches an ad at the stand-in's price, shows a plain ad view in the given container and reports exposure, clicks, the countdown and dismissal. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.AdStandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {

    private final Context context;
    private final SplashADListener listener;
    private final int fetchDelay;
    private int ecpm = -1;
    private View adView;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.context = context;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        int price = AdStandIn.ecpm();
        AdStandIn.post(() -> {
            if (price < 0) {
                listener.onNoAD(new AdError(AdStandIn.NO_AD, "no ad"));
                return;
            }
            ecpm = price;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm < 0 ? null : String.valueOf(ecpm / 100.0); // 价格档位：元
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    /** Shows the ad; its "×" skips it, which dismisses it as the end of the countdown does. */
    public void showAd(ViewGroup container) {
        if (ecpm < 0) {
            listener.onNoAD(new AdError(AdStandIn.NO_AD, "no ad"));
            return;
        }
        adView = AdStandIn.adView(context, listener::onADClicked, this::dismiss);
        container.addView(adView);
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(fetchDelay);
    }

    private void dismiss() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        listener.onADTick(0);
        listener.onADDismissed();
    }

    public void sendWinNotification(int price) {
        AdStandIn.notice("win", price);
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
        AdStandIn.notice("loss", price);
    }
}
