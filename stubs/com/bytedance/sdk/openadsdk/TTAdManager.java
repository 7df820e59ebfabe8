/* Stand-in for the Pangle (CSJ) ad manager: makes ad loaders, bidding tokens and the plugin version. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** A token naming the slot and ad type, or null when no ad can be served. */
    public String getBiddingToken(AdSlot adSlot, boolean serverBidding, int adType) {
        if (TTAdSdk.adPrice() == null || adSlot == null) {
            return null;
        }
        String token = adSlot.getCodeId() + "|" + adType + "|" + serverBidding;
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String getPluginVersion() {
        return "stand-in";
    }
}
