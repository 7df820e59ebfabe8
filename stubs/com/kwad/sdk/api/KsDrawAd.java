/* Stand-in for the Kuaishou draw (full-page video feed) ad: a plain view for the app's container; being put on screen starts its "video", a tap is a click and its "×" ends it. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends StandInAd {
    private AdInteractionListener listener;
    private View drawView;

    KsDrawAd(KsScene scene, Double price) {
        super(scene, price);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = adView(context, () -> {
                if (listener != null) listener.onAdClicked();
            }, () -> {
                if (listener != null) listener.onVideoPlayEnd();
            });
            onAttach(drawView, () -> {
                shown = true;
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            });
        }
        return drawView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
