/* Stand-in for the Tencent GDT ad SDK's full-screen interstitial: loads at the stand-in's price, shows full screen over the activity and reports exposure, the video's end, clicks and close. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.AdStandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private int ecpm = -1;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    /**
     * Unlike the GDT SDK, which requests ads for the position id and token, this stub keeps only
     * the listener.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        this.listener = listener;
    }

    /**
     * The SDK applies these options to playback, while this stub drops them.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadFullScreenAD() {
        int price = AdStandIn.ecpm();
        AdStandIn.post(() -> {
            if (price < 0) {
                listener.onNoAD(new AdError(AdStandIn.NO_AD, "no ad"));
                return;
            }
            ecpm = price;
            listener.onADReceive();
            listener.onVideoCached();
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

    /** Plays the video to its end, then waits for the close. */
    public void showFullScreenAD(Activity activity) {
        if (ecpm < 0 || activity == null) {
            return;
        }
        dialog = AdStandIn.showFullScreen(activity, listener::onADClicked, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
        // The SDK reports these as the video plays, while here both come at once.
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void sendWinNotification(int price) {
        AdStandIn.notice("win", price);
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
        AdStandIn.notice("loss", price);
    }
}
