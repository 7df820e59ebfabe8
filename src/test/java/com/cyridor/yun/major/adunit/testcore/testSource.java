/*
 * Provides an ad platform of type "test" for ad-loading tests. Its loaders report load results
 * through the main looper, and they count how often they are shown. createLoader appends every
 * loader to the static created list, in creation order, so tests can reach the loaders the code
 * under test made.
 */
package com.cyridor.yun.major.adunit.testcore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdContainer;
import unnamed.AdEventListener;
import unnamed.AdLoaderFactory;
import unnamed.AdParams;

/** Test-only ad platform "test": its loaders load at the configured price, or fail when the ad id starts with "fail". */
public class testSource extends AdParams implements AdLoaderFactory {

    /** Every loader the platform made, in order. */
    public static final List<TestLoader> created = new ArrayList<>();

    @Override
    public String getSourceType() {
        return "test";
    }

    @Override
    public AdLoader createLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem item,
                                 AdEventListener listener, AdContainer container, String pageUrl) {
        TestLoader loader = new TestLoader(context, source, item, listener, container, pageUrl);
        // Recorded before returning, so a test can find the loader even if the caller keeps no
        // reference to it.
        created.add(loader);
        return loader;
    }

    public static class TestLoader extends AdLoader {
        /**
         * Counts showAd calls; each call also fires onAdShowed exactly once.
         */
        public int shown;

        TestLoader(Context context, AdParams source, PositionConfigBean.PositionConfigItem item,
                   AdEventListener listener, AdContainer container, String sessionId) {
            super(context, source, item, listener, container, sessionId);
        }

        @Override
        protected void loadAd() {
            // Posting to the main looper keeps the result asynchronous. Listeners hear nothing
            // until a test idles the looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                // An id such as "fail1" gives onAdFailed("no fill"); any other id, including an
                // empty one, loads.
                if (getAdId().startsWith("fail")) {
                    adListener.onAdFailed("no fill");
                } else {
                    adListener.onAdLoaded();
                }
            });
        }

        @Override
        protected void showAd(Activity activity) {
            shown++;
            adListener.onAdShowed();
        }

        @Override
        public AdSourceType getAdSourceType() {
            // Reports the interaction type whatever the configured item says.
            return AdSourceType.INTERACTION;
        }
    }
}
