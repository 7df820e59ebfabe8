/*
 * Exposes the ad module's configured values, such as network mode, product and channel ids, SDK
 * and app version numbers, device identifiers, feature flags and page addresses. Its one action,
 * trackEvent, takes an event name with a JSON object of properties.
 */
package com.cyridor.yun.common.base.services;

import org.json.JSONObject;

import java.util.List;

/**
 * The ad module's settings and device identity as the app configured them, plus its event tracking.
 */
public interface IModuleSceneAdService {
    int getNetMode();

    String getPrdId();

    String getActivityChannel();

    String getCurChannel();

    String getSDKVersionName();

    int getSDKVersionCode();

    int getAppVersionCode();

    int getAppPversionCode();

    String getOaId();

    String getCdId();

    String getStartFrom();

    String getMidInfoDeviceId();

    String getShumeiDeviceId();

    boolean isDisableAndroidId();

    boolean isOnlyPreInit();

    boolean isDebug();

    boolean hasCsjUroiSdkInit();

    String getPolicyPageUrl();

    String getAgreementPageUrl();

    List<String> getFilterUploadEventList();

    void trackEvent(String eventName, JSONObject properties);
}
