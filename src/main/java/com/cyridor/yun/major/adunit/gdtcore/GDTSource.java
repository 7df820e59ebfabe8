/*
 * Names an ad source "GDT" and looks up its app id in the shared source-id config under that same
 * name.
 */
package com.cyridor.yun.major.adunit.gdtcore;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import unnamed.AdConfigHolder;
import unnamed.AdParams;

/**
 * 广点通广告源：平台名 "GDT"，加载器由 GDTAdLoaderGenerator 生成；应用 id 取自广告源 id 表
 */
public class GDTSource extends AdParams {

    @Override
    public String getSourceType() {
        return "GDT";
    }

    public String getAppId() {
        AdSourceIDConfig config = AdConfigHolder.getConfig().getSourceConfig(getSourceType());
        // Null when the config has no entry for "GDT".
        return config != null ? config.appId : null;
    }
}
