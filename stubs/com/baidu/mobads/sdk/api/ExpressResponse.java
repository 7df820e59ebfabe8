/* Stand-in for the Baidu ad SDK's express (ready-rendered) feed ad: renders a plain ad view that reports exposure and clicks. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class ExpressResponse {

    private final Context context;
    private final String ecpmLevel;
    private ExpressInteractionListener listener;
    private View adView;

    ExpressResponse(Context context, String ecpmLevel) {
        this.context = context;
        this.ecpmLevel = ecpmLevel;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public int getStyleType() {
        // A fixed 0 in this stub whatever ad was loaded, whereas the SDK reports the loaded ad's
        // style.
        return 0;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /** Builds the ad view; exposure is reported once it is attached to a window. */
    public void render() {
        adView = AdStandIn.adView(context, () -> {
            if (listener != null) listener.onAdClick();
        }, null);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (listener != null) listener.onAdRenderSuccess(adView, 0, 0);
    }

    public boolean isAdAvailable() {
        return adView != null;
    }

    public View getExpressAdView() {
        return adView;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    public void biddingSuccess(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("win", ecpm);
    }

    public void biddingFail(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("fail", ecpm);
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);

        void onAdUnionClick();
    }
}
