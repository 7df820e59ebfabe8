/* Stand-in for the Pangle (CSJ) splash ad: a plain view put into the given container; showing, a tap and its close fire the splash listener, and as it closes a click-eye listener is told the small window is ready. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd extends StandInAd {
    /** closeType of a splash the user skipped */
    static final int CLOSE_SKIP = 1;

    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private View splashView;

    CSJSplashAd(AdSlot adSlot, double price) {
        super(adSlot, price);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        splashView = adView(container.getContext(), () -> {
            if (listener != null) listener.onSplashAdClick(this);
        }, () -> {
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(this);
            if (listener != null) listener.onSplashAdClose(this, CLOSE_SKIP);
        });
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onSplashAdShow(this);
    }

    /** The small click-eye window in the given container. */
    public void showSplashClickEyeView(ViewGroup container) {
        View eye = adView(container.getContext(), () -> {
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClick();
            if (listener != null) listener.onSplashAdClick(this);
        }, () -> {
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClose();
        });
        container.addView(eye, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeClick();

        void onSplashClickEyeClose();

        void onSplashClickEyeReadyToShow(CSJSplashAd ad);
    }
}
