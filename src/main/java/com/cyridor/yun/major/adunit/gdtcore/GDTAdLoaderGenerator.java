/*
 * Builds a GDT ad loader only for configs of ad type 1 or 4, returning null for anything else.
 */
package com.cyridor.yun.major.adunit.gdtcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdContainer;
import unnamed.AdEventListener;
import unnamed.AdLoaderFactory;
import unnamed.AdParams;
import unnamed.SplashAdWrapper2;
import unnamed.UnifiedInterstitialAdAdapter;

/**
 * 广点通加载器生成器：按配置项的广告类型生成广点通的加载器，其他渠道或不支持的类型为 null
 */
public class GDTAdLoaderGenerator implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdEventListener listener, AdContainer adContainer, String eventId) {
        // Checks the class, not the name: the source must be a GDTSource, which also rules out
        // null. Another AdParams subclass that reports "GDT" therefore still gets null.
        if (!(source instanceof GDTSource) || positionConfig == null) {
            return null;
        }
        switch (positionConfig.getAdType()) {
            case 1: // 开屏
                return new SplashAdWrapper2(context, source, positionConfig, listener, adContainer, eventId);
            case 4: // 全屏插屏
                return new UnifiedInterstitialAdAdapter(context, source, positionConfig, listener, adContainer, eventId);
            // Types such as 2 or 3 land here and yield null.
            default:
                return null;
        }
    }
}
