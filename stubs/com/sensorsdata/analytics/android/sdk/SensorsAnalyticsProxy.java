/* Stand-in for the Sensors SDK's API proxy, which no served SensorsAnalyticsSDK version holds: it wraps the SensorsDataAPI it is given. */
package com.sensorsdata.analytics.android.sdk;

public class SensorsAnalyticsProxy {
    private final SensorsDataAPI api;

    public SensorsAnalyticsProxy(SensorsDataAPI api) {
        this.api = api;
    }
}
