/* Stand-in for the Baidu ad SDK's native (feed) ad: its price, style, and the view it reports exposure and clicks on. */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;

public interface NativeResponse {

    String getECPMLevel();

    int getStyleType();

    /** Exposure is reported when the view is registered, clicks when it is tapped. */
    void registerViewForInteraction(View view, AdInteractionListener listener);

    void biddingSuccess(String ecpm, HashMap<String, Object> params);

    void biddingFail(String ecpm, HashMap<String, Object> params);

    interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
