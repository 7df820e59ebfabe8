/* Stand-in for the Baidu ad SDK's express interstitial ad: only the bidding notices, which it records. */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public class ExpressInterstitialAd {

    public void biddingSuccess(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("win", ecpm);
    }

    public void biddingFail(String ecpm, HashMap<String, Object> params) {
        AdStandIn.notice("fail", ecpm);
    }
}
