/*
 * Builds a Kuaishou ad loader. It returns null unless a position config is present and the
 * source's name equals "Kuaishou" in any letter case. It then maps the config's ad type to one of
 * five loader classes, each given the same arguments.
 */
package com.cyridor.yun.major.adunit.kuaishoucore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdContainer;
import unnamed.AdEventListener;
import unnamed.AdLoaderFactory;
import unnamed.AdParams;
import unnamed.FullScreenVideoAdWrapper;
import unnamed.KsDrawAdLoader;
import unnamed.KsFeedAdWrapper;
import unnamed.KsInterstitialAdImpl;
import unnamed.KsRewardVideoAdWrapper;

/**
 * 快手加载器生成器：按配置项的广告类型生成快手的加载器，其他渠道或不支持的类型为 null
 */
public class KuaishouAdLoaderGenerator implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdEventListener listener, AdContainer adContainer, String eventId) {
        // A null source is turned into an empty name, so the check below fails and null comes back
        // instead of an exception.
        String srcType = source != null ? source.getSourceType() : "";
        if (!srcType.equalsIgnoreCase("Kuaishou") || positionConfig == null) {
            return null;
        }
        // No splash here: an ad type of 1, like 7 or any other unlisted value, reaches default and
        // gives null.
        switch (positionConfig.getAdType()) {
            case 2: // 激励视频
                return new KsRewardVideoAdWrapper(context, source, positionConfig, listener, adContainer, eventId);
            case 3: // 全屏视频
                return new FullScreenVideoAdWrapper(context, source, positionConfig, listener, adContainer, eventId);
            case 4: // 插屏
                return new KsInterstitialAdImpl(context, source, positionConfig, listener, adContainer, eventId);
            case 5: // 信息流
                return new KsFeedAdWrapper(context, source, positionConfig, listener, adContainer, eventId);
            case 6: // Draw 信息流
                return new KsDrawAdLoader(context, source, positionConfig, listener, adContainer, eventId);
            default:
                return null;
        }
    }
}
