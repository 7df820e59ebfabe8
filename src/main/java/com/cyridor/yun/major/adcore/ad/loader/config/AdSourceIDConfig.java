/*
 * Plain holder for one ad platform's access ids plus an optional, nullable bid type.
 */
package com.cyridor.yun.major.adcore.ad.loader.config;

/**
 * 一个广告平台的接入 id (appId / appKey / appSecret)
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
