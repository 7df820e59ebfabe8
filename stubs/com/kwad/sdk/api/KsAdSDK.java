/* Stand-in for the Kuaishou ad SDK's entry point (com.kwad.sdk.api), which no registry serves: its ads carry the price that a test's call or the standin.ks.price system property sets, and without one every load answers "no ad". */
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static Double adPrice;

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Stand-in only: the eCPM of the ads served from now on (null: no ad). */
    public static void setAdPrice(Double price) {
        adPrice = price;
    }

    static Double adPrice() {
        if (adPrice != null) {
            return adPrice;
        }
        String setting = System.getProperty("standin.ks.price");
        try {
            return setting != null ? Double.valueOf(setting) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
