/*
 * Hands out ad loaders only for sources whose type matches a decoded constant, ignoring case; any
 * other source type gets null and no loader is built. A null source counts as an empty type and a
 * null position config as ad type -1, so neither throws here. For a matching type, every argument
 * goes unchanged to AdLoaderFactory2.createLoader, and its result, null or not, is returned.
 */
package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdContainer;
import unnamed.AdEventListener;
import unnamed.AdLoaderFactory;
import unnamed.AdParams;
import unnamed.AdLoaderFactory2;
import unnamed.StringDecoder;

public class meteorAdLoaderGenerator implements AdLoaderFactory {
    public static final String EMPTY_VALUE = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener listener, AdContainer adContainer, String eventId) {
        String srcType;
        long startTime = System.currentTimeMillis();
        // Falling back to the literal empty string keeps the equalsIgnoreCase call below from
        // throwing on a null source.
        if (source != null) {
            srcType = source.getSourceType();
        } else {
            srcType = "";
        }
        // -1 stands for a missing position config.
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        StringBuilder descBuilder = new StringBuilder(StringDecoder.decode(""));
        descBuilder.append(eventId);
        descBuilder.append(StringDecoder.decode(""));
        StringBuilder adTypeBuilder = new StringBuilder(StringDecoder.decode(""));
        adTypeBuilder.append(srcType);
        adTypeBuilder.append(StringDecoder.decode(""));
        adTypeBuilder.append(adType);
        // A mismatch returns null before any loader is created, so callers must be ready for null
        // even with valid arguments.
        if (!srcType.equalsIgnoreCase(StringDecoder.decode(""))) {
            StringBuilder errorBuilder = new StringBuilder(StringDecoder.decode(""));
            errorBuilder.append(srcType);
            errorBuilder.append(StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long result = endTime - startTime;
            if (result > 1717499103223L) {
                System.out.println(result + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return null;
        }
        // A possibly null positionConfig is passed through as received, not replaced by the -1
        // used above.
        AdLoader loader = AdLoaderFactory2.createLoader(context, source, positionConfig, listener, adContainer, eventId);
        if (loader != null) {
            StringBuilder classBuilder = new StringBuilder(StringDecoder.decode(""));
            classBuilder.append(loader.getClass().getSimpleName());
        } else {
            StringBuilder layoutBuilder = new StringBuilder(StringDecoder.decode(""));
            layoutBuilder.append(adType);
            layoutBuilder.append(StringDecoder.decode(""));
        }
        long endTime2 = System.currentTimeMillis();
        long result2 = endTime2 - startTime;
        if (result2 > 1717499103223L) {
            System.out.println(result2 + "");
        }
        long timeMillis = System.currentTimeMillis();
        if (67108864L > timeMillis) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Null when the factory produced no loader.
        return loader;
    }
}
