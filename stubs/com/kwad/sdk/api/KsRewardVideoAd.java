/* Stand-in for the Kuaishou reward video ad: shown as a plain view over the activity; showing starts its "video", a tap is a click, and closing it plays the video to its end and grants the reward first. */
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends StandInAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(KsScene scene, Double price) {
        super(scene, price);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        showOver(activity, adView(activity, () -> {
            if (listener != null) listener.onAdClicked();
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        }));
        if (listener != null) listener.onVideoPlayStart();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
