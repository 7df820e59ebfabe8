/* Stand-in for the Pangle (CSJ) ad SDK's entry point (com.bytedance.sdk.openadsdk), which no registry serves: its ads carry the price that a test's call or the standin.csj.price system property sets, and without one every load answers "no ad". */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static Double adPrice;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Stand-in only: the eCPM of the ads served from now on (null: no ad). */
    public static void setAdPrice(Double price) {
        adPrice = price;
    }

    static Double adPrice() {
        if (adPrice != null) {
            return adPrice;
        }
        String setting = System.getProperty("standin.csj.price");
        try {
            return setting != null ? Double.valueOf(setting) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
