/* Stand-in for the UROI stats SDK's ad enums (the SDK isn't served): the ad network, the ad operation and the price type of an ad event. */
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    /** The ad network that served the ad. */
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }

    /** What happened to the ad. */
    public enum Operate {
        ad_show, ad_click
    }

    /** How the ad's price is known. */
    public enum UnionType {
        unknown_price, waterfall_target
    }
}
