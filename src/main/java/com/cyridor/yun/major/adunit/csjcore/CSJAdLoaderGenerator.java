/*
 * Builds a CSJ ad loader for a source and position config. It returns null unless a config is
 * given and the source's name equals "CSJ" in any letter case. It then chooses the loader class
 * from the config's ad type and hands it all arguments unchanged.
 */
package com.cyridor.yun.major.adunit.csjcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdContainer;
import unnamed.AdEventListener;
import unnamed.AdLoaderFactory;
import unnamed.AdParams;
import unnamed.FullScreenVideoAdapter;
import unnamed.FullScreenVideoAdapter2;
import unnamed.RewardVideoAdProvider;
import unnamed.SplashAdAdapter;

/**
 * 穿山甲加载器生成器：按配置项的广告类型生成穿山甲的加载器，其他渠道或不支持的类型为 null
 */
public class CSJAdLoaderGenerator implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdEventListener listener, AdContainer adContainer, String eventId) {
        // With no source, the empty name fails the check and null is returned.
        String srcType = source != null ? source.getSourceType() : "";
        if (!srcType.equalsIgnoreCase("CSJ") || positionConfig == null) {
            return null;
        }
        // Only types 1 to 4 are handled; 5, 6 or 7, for example, fall to default and give null.
        switch (positionConfig.getAdType()) {
            case 1: // 开屏
                return new SplashAdAdapter(context, source, positionConfig, listener, adContainer, eventId);
            case 2: // 激励视频
                return new RewardVideoAdProvider(context, source, positionConfig, listener, adContainer, eventId);
            case 3: // 全屏视频
                return new FullScreenVideoAdapter(context, source, positionConfig, listener, adContainer, eventId);
            case 4: // 插屏
                return new FullScreenVideoAdapter2(context, source, positionConfig, listener, adContainer, eventId);
            default:
                return null;
        }
    }
}
