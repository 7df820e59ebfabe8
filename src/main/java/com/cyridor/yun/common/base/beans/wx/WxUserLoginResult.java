/*
 * Holds a login reply's fields as public members that the JSON mapper fills directly. Most fields
 * have getters, but only deviceId, aliUserId, currentTimeStamp and bindAliFlag have setters; the
 * other fields change only through the public members.
 */
package com.cyridor.yun.common.base.beans.wx;

/**
 * The backend's answer to a WeChat login (parsed with fastjson), cached by the login manager.
 */
public class WxUserLoginResult {
    public String userId;
    public String deviceId;
    public String currentCity;
    public String aliUserId;
    /**
     * Both times are longs and stay 0 when the reply lacks them.
     */
    public long ctime;
    public long currentTimeStamp;
    /**
     * Both flags stay false when absent, so a missing flag reads as not bound.
     */
    public boolean bindWeixinFlag;
    public boolean bindAliFlag;

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    /**
     * aliUserId has a setter but no getter and is read only through the public field.
     */
    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public long getCtime() {
        return ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }
}
