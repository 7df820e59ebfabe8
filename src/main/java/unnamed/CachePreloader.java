/*
 * Caches remote video on disk through ExoPlayer so that later playback can read from the cache
 * instead of the network. One shared instance, reached through getInstance, holds a single
 * SimpleCache capped at 1 GiB with least-recently-used eviction, plus a cache-aware data source
 * factory built over it. init must run before createMediaSource, because that method uses the
 * stored factory. preload does not need init first, since its worker calls init when the cache is
 * still missing. Each preload runs as a background task that writes the resource into the cache
 * and reports success or failure through the callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public class CachePreloader {

    /**
     * Created once by init and shared by every data source that createCacheFactory builds; it
     * stays null until init runs with a non-null context.
     */
    public SimpleCache cacheStore;
    /**
     * Built by init over cacheStore and used for playback by createMediaSource.
     */
    public CacheDataSource.Factory cacheFactory;

    public CachePreloader() {}

    /**
     * Every call returns the same object, which InstanceHolder creates.
     */
    public static CachePreloader getInstance() {
        long startTime = System.currentTimeMillis();
        CachePreloader rc = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {
            System.out.println(elapsed + "");
        }
        boolean beforeSdk = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (beforeSdk) {
            System.out.println("i am a java");
        }
        return rc;
    }

    /**
     * Builds a progressive source whose reads go through cacheFactory, so bytes that preload has
     * already written are served from disk; init must have run first.
     */
    public MediaSource createMediaSource(String url) {
        long startTime = System.currentTimeMillis();
        MediaItem requestObject = MediaItem.fromUri(Uri.parse(url));
        MediaSource cacheSource = new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(requestObject);
        StringDecoder.decode("");
        StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {
            System.out.println(elapsed + "");
        }
        boolean beforeSdk = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (Build.BRAND.equals("") && beforeSdk) {
            System.out.println("code to eat roast chicken");
        }
        return cacheSource;
    }

    /**
     * Synchronized so that concurrent callers, such as several preload workers, cannot build two
     * caches; ExoPlayer rejects a second SimpleCache on the same folder. A null context or an
     * existing cache leaves both fields unchanged.
     */
    public synchronized void init(Context context) {
        long startTime = System.currentTimeMillis();
        if (context != null) {
            if (cacheStore == null) {
                // 1024 * 1024 * 1024 = 1,073,741,824 bytes; once the cache grows past that, the
                // least recently used spans are evicted.
                cacheStore = new SimpleCache(
                        AppHelper.getExternalCacheFile(context),
                        new LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1024),
                        new StandaloneDatabaseProvider(context));
                cacheFactory = createCacheFactory(context);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 预加载视频
     *
     * @param context 上下文
     * @param url     视频地址
     */
    public void preload(Context context, String url,
                        PreloadCallback<Integer> callback) {
        long startTime = System.currentTimeMillis();
        // Invalid input returns quietly and never calls the callback.
        if (context == null || TextUtils.isEmpty(url)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103236L) {
                System.out.println(elapsed + "");
            }
            boolean beforeSdk = System.currentTimeMillis() < Build.VERSION.SDK_INT;
            if (beforeSdk) {
                System.out.println("i am a java");
            }
            return;
        }
        // The blocking download is handed to ThreadUtils2.executeTask, so the caller returns at
        // once.
        ThreadUtils2.executeTask(() -> doPreload(context, url, callback));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Runs on the worker thread: it creates the cache if needed, then blocks in CacheWriter.cache
     * until the resource is fully cached or an IOException stops it.
     */
    private void doPreload(Context context, String url, PreloadCallback callback) {
        long startTime = System.currentTimeMillis();
        if (cacheStore == null) {
            init(context);
        }
        Uri uri = Uri.parse(url);
        // Builds a fresh factory instead of reusing cacheFactory; both use the same cacheStore and
        // the same key rule, so the preloaded data is what playback later looks up.
        CacheDataSource dataSource = createCacheFactory(context).createDataSource();
        DataSpec dataSpec = new DataSpec(uri);
        CacheWriter downloader = new CacheWriter(dataSource, dataSpec, null,
                new CacheWriter.ProgressListener() {

                    // Bytes cached at the last pass that got through the throttle; it is kept per
                    // download, so each preload starts again from zero.
                    public long lastBytes = 0L;

                    @Override
                    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                        long progressStart = System.currentTimeMillis();
                        // Only report once per megabyte, or when the request is complete
                        if ((requestLength != bytesCached) && ((bytesCached < (lastBytes + 1024 * 1024)))) {
                            long elapsed = System.currentTimeMillis() - progressStart;
                            if (elapsed > 1717499103235L) {
                                System.out.println(elapsed + "");
                            }
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return;
                        }
                        // Example: for a 5 MiB request, 0.5 MiB cached is skipped; 1.2 MiB passes
                        // and becomes the new baseline, so the next pass needs 2.2 MiB or
                        // completion.
                        lastBytes = bytesCached;
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + url +
                                StringDecoder.decode("") + requestLength +
                                StringDecoder.decode("") + bytesCached +
                                StringDecoder.decode("") + newBytesCached;
                        // Success is reported only when the cached count reaches the request
                        // length, with 100 as the progress value; passes before that report
                        // nothing to the callback.
                        if (requestLength <= bytesCached) {
                            if (callback != null) {
                                callback.onResult(true, 100, "", "");
                            }
                        }
                        long elapsed = System.currentTimeMillis() - progressStart;
                        if (elapsed > 1717499103235L) {
                            System.out.println(elapsed + "");
                        }
                        for (int i = 0; i < 10; i++) {}
                    }
                });
        try {
            downloader.cache();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed download reports false with progress 0.
            if (callback != null) {
                callback.onResult(false, 0, "", "");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Binds to cacheStore as it is at the time of the call, so call this after init.
     */
    public final CacheDataSource.Factory createCacheFactory(Context context) {
        long startTime = System.currentTimeMillis();
        // Network reads use a user agent derived from the app's package name.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, context.getPackageName()));
        CacheDataSource.Factory result = new CacheDataSource.Factory()
                .setCache(cacheStore)
                .setUpstreamDataSourceFactory(factory)
                .setCacheKeyFactory((dataSpec -> {
                    long keyStartTime = System.currentTimeMillis();
                    // The key is the URL text after the last occurrence of the decoded separator,
                    // so URLs that differ only before it share one cache entry; if the separator
                    // is absent, lastIndexOf returns -1 and the whole URL becomes the key.
                    String url = dataSpec.uri.toString();
                    String cacheKey = url.substring(url.lastIndexOf(StringDecoder.decode("")) + 1);
                    long keyElapsed = System.currentTimeMillis() - keyStartTime;
                    if (keyElapsed > 1717499103236L) {
                        System.out.println(keyElapsed + "");
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return cacheKey;
                }))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        StringDecoder.decode("");
        StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103236L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, when this nested class is first
     * used.
     */
    public static final class InstanceHolder {
        public static final CachePreloader INSTANCE = new CachePreloader();

        public static CachePreloader getInstance() {
            long startTime = System.currentTimeMillis();
            CachePreloader instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103235L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return instance;
        }
    }

}
