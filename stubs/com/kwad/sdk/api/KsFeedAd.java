/* Stand-in for the Kuaishou feed ad: a plain view for the app's container; being put on screen, a tap and its "×" (dislike) fire the interaction listener. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd extends StandInAd {
    private AdInteractionListener listener;
    private View feedView;

    KsFeedAd(KsScene scene, Double price) {
        super(scene, price);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoSoundEnable(boolean enable) {
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = adView(context, () -> {
                if (listener != null) listener.onAdClicked();
            }, () -> {
                if (listener != null) listener.onDislikeClicked();
            });
            onAttach(feedView, () -> {
                shown = true;
                if (listener != null) listener.onAdShow();
            });
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
