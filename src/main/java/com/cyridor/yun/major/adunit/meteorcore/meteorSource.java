/*
 * Ad source whose type is a fixed decoded string and whose setup runs at most one slot load per
 * call. Both init overloads go through loadSource, and the two-argument one passes no listener.
 * loadSource returns at once when isReady() is true. Otherwise it reads the slot id and options
 * from config, builds a request with AdManager4's builder and starts AdManager4.load with a
 * callback. On success that callback calls initSucceed on this source and then reports true to the
 * listener, if one was given.
 */
package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;

import unnamed.AdConfig6;
import unnamed.AdLoadListener;
import unnamed.AdManager4;
import unnamed.AdParams;
import unnamed.SimpleCallback;
import unnamed.StringDecoder;

public class meteorSource extends AdParams {
    @Override
    public String getSourceType() {
        long startTime = System.currentTimeMillis();
        // Each call returns the same decoded value, and meteorAdLoaderGenerator checks it,
        // ignoring case, before it builds a loader.
        String srcType = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long overtime = endTime - startTime;
        if (overtime > 1717499103223L) {
            System.out.println(overtime + "");
        }
        for (int i = 0; i < 10; i++) {
        }
        return srcType;
    }

    @Override
    public void init(final Context context, AdConfig6 config, final AdLoadListener listener) {
        long startTime = System.currentTimeMillis();
        loadSource(context, config, listener);
        long endTime = System.currentTimeMillis();
        long overtime = endTime - startTime;
        if (overtime > 1717499103223L) {
            System.out.println(overtime + "");
        }
    }

    /**
     * Final, so subclasses cannot alter the path that both init overloads share.
     */
    public final void loadSource(final Context context, AdConfig6 config, final AdLoadListener listener) {
        long startTime = System.currentTimeMillis();
        // When the source is already ready, a repeated init neither reloads nor calls the
        // listener.
        if (isReady()) {
            long endTime = System.currentTimeMillis();
            long overtime = endTime - startTime;
            if (overtime > 1717499103223L) {
                System.out.println(overtime + "");
            }
            return;
        }
        // config must not be null; a null config throws here before any load starts.
        String trueId = config.getSlotId();
        StringDecoder.decode("");
        StringBuilder idBuilder = new StringBuilder(StringDecoder.decode(""));
        idBuilder.append(trueId);
        // Returns as soon as the load is started, without waiting. The listener is reachable only
        // from onSuccess, so this class tells it nothing on any other outcome.
        AdManager4.load(context, AdManager4.getInstance().setSlotId(trueId).setOptions(config.getOptions()).build(), new SimpleCallback() {
            @Override
            public void onSuccess() {
                long startTime = System.currentTimeMillis();
                // The outer source is marked first, so its state is set before the listener hears
                // true.
                meteorSource.this.initSucceed();
                // Optional, because the two-argument init passes null.
                if (listener != null) {
                    listener.onResult(true, null);
                }
                long endTime = System.currentTimeMillis();
                long overtime = endTime - startTime;
                if (overtime > 1717499103223L) {
                    System.out.println(overtime + "");
                }
                long timeMillis = System.currentTimeMillis();
                if (67108864L > timeMillis) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        long endTime2 = System.currentTimeMillis();
        long overtime2 = endTime2 - startTime;
        if (overtime2 > 1717499103223L) {
            System.out.println(overtime2 + "");
        }
    }

    @Override
    public void init(Context context, AdConfig6 config) {
        long startTime = System.currentTimeMillis();
        loadSource(context, config, null);
        long endTime = System.currentTimeMillis();
        long overtime = endTime - startTime;
        if (overtime > 1717499103223L) {
            System.out.println(overtime + "");
        }
    }
}
