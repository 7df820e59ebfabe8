/*
 * Turns an ad source and a position config into a Baidu ad loader. It first checks that the source
 * names itself Baidu, then picks a loader class by the config's numeric ad type and passes every
 * argument straight through to it. A null result means this factory does not handle the pair.
 */
package com.cyridor.yun.major.adunit.baiducore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdContainer;
import unnamed.AdEventListener;
import unnamed.AdLoaderFactory;
import unnamed.AdParams;

import unnamed.BaiduExpressAd;
import unnamed.BaiduFeedAd;
import unnamed.BaiduSplashAdapter;
import unnamed.FullScreenAdWrapper;
import unnamed.RewardVideoAdAdapter;

/**
 * 百度加载器生成器：按配置项的广告类型生成百度的加载器，其他渠道或不支持的类型为 null
 */
public class BaiduAdLoaderGenerator implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdEventListener listener, AdContainer adContainer, String eventId) {
        // A null source becomes an empty name, which fails the check below, so the method returns
        // null rather than throwing.
        String srcType = source != null ? source.getSourceType() : "";
        if (!srcType.equalsIgnoreCase("Baidu") || positionConfig == null) {
            return null;
        }
        // Types 4 and 6 are not handled here; an ad type of 4, for example, falls to default and
        // yields null.
        switch (positionConfig.getAdType()) {
            case 1: // 开屏
                return new BaiduSplashAdapter(context, source, positionConfig, listener, adContainer, eventId);
            case 2: // 激励视频
                return new RewardVideoAdAdapter(context, source, positionConfig, listener, adContainer, eventId);
            case 3: // 全屏视频
                return new FullScreenAdWrapper(context, source, positionConfig, listener, adContainer, eventId);
            case 5: // 信息流
                return new BaiduFeedAd(context, source, positionConfig, listener, adContainer, eventId);
            case 7: // 模板信息流
                return new BaiduExpressAd(context, source, positionConfig, listener, adContainer, eventId);
            default:
                return null;
        }
    }
}
