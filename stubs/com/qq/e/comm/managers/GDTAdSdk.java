/* Stand-in for the Tencent GDT ad SDK's manager: hands out the buyer id that server-side bid requests carry, one per app run. */
package com.qq.e.comm.managers;

import java.util.Map;
import java.util.UUID;

public class GDTAdSdk {

    private static final GDTAdSdk manager = new GDTAdSdk();

    private final String buyerId = UUID.randomUUID().toString();

    public static GDTAdSdk getGDTAdManger() {
        return manager;
    }

    public String getBuyerId(Map<String, Object> params) {
        return buyerId;
    }
}
