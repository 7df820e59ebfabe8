package com.sensorsdata.analytics.android.sdk;

/**
 * The analytics instance the app puts in place of the SDK's own: it wraps the SDK's instance.
 */
public class SensorsAnalyticsProxy extends SensorsDataAPI {
    public final SensorsDataAPI target;

    public SensorsAnalyticsProxy(SensorsDataAPI target) {
        super();
        this.target = target;
    }
}
