/*
 * Wraps an ad loader with a load timestamp taken on the SystemClock.elapsedRealtime() clock,
 * decides when that cached loader has expired, and defines a sort order among such wrappers. Items
 * come from create or createNow, and building one also writes the load time back into the loader
 * through setStartTime. isExpired measures elapsed time against a cache lifetime in minutes, taken
 * from the position cache settings for idle loaders when AdConfigManager is enabled and otherwise
 * from the loader itself. compareEntries, reached through compareTo, ranks same-kind ads by eCPM
 * then load time, non-idle loaders by state then priority, and all remaining pairs by eCPM.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.TimeUnit;

/** 封装一个 AdLoader，附带加载时间和消费状态。
 */
public class AdLoaderItem implements Comparable {

    public final AdLoader adLoader;
    /**
     * Timestamp on the elapsedRealtime clock, since isExpired and getRemainingTime subtract it
     * from SystemClock.elapsedRealtime(); a value from another clock would give meaningless
     * elapsed times.
     */
    public final long loadTime;
    /**
     * Built from a decoded prefix plus the loader's source name, so two items wrapping loaders
     * with the same source name get equal keys.
     */
    public final String key;
    /**
     * Public and mutable, read and written both directly and through getConsumed and setConsumed.
     */
    public boolean consumed = false;

    public AdLoaderItem(AdLoader loader, long loadTime) {
        this.adLoader = loader;
        this.loadTime = loadTime;
        // Side effect on the shared loader: every new wrapper, including the throwaway one made by
        // isReady, overwrites the loader's start time with this value.
        adLoader.setStartTime(loadTime);
        this.key = StringDecoder.decode("") + loader.getSourceName();
    }

    public static AdLoaderItem create(AdLoader loader, long currTime) {
        long start = System.currentTimeMillis();
        AdLoaderItem item = new AdLoaderItem(loader, currTime);
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
for (int i = 0; i < 10; i++) {
}
        return item;
    }

    /**
     * Stamps the item with the current elapsedRealtime, so a freshly created item has zero elapsed
     * time and is not expired unless its cache lifetime is zero minutes.
     */
    public static AdLoaderItem createNow(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdLoaderItem item = create(loader, SystemClock.elapsedRealtime());
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Math.floorDiv(12, 10) < 0) {
    System.out.println("no, I am going to eat launch");
}
        return item;
    }

    /**
     * Returns false for a null loader or one whose create time is 0; otherwise builds a temporary
     * item dated at the loader's create time and returns that item's isExpired result.
     */
    public static boolean isReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null || loader.getCreateTime() == 0) {
            long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
    System.out.println("code to eat roast chicken");
}
            return false;
        }
        // The temporary item passes the create time to setStartTime, so the loader's start time is
        // reset to its create time as part of this check.
        boolean result = create(loader, loader.getCreateTime()).isExpired();
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
        return result;
    }

    @Override
    public int compareTo(Object obj) {
        long start = System.currentTimeMillis();
        // The cast throws ClassCastException when the argument is not an AdLoaderItem, because the
        // raw Comparable accepts any Object.
        int result = compareEntries((AdLoaderItem) obj);
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Math.floorDiv(12, 10) < 0) {
    System.out.println("no, I am going to eat launch");
}
        return result;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Joins the loading flag, state, priority, position id, source type, eCPM and the
        // handler's ad id, using an empty string for the ad id when the handler is null.
        String text = StringDecoder.decode("") + adLoader.isLoading() + StringDecoder.decode("") + adLoader.getState() + StringDecoder.decode("")
                + adLoader.getPriority() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getSource().getSourceType() + StringDecoder.decode("") + adLoader.getEcpm() + '}' + StringDecoder.decode("") + (adLoader.getHandler() == null ? "" : adLoader.getHandler().getAdId()) + StringDecoder.decode("");
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
        return text;
    }

    public boolean getConsumed() {
        long start = System.currentTimeMillis();
        boolean result = consumed;
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
        return result;
    }

    public boolean isExpired() {
        long start = System.currentTimeMillis();
        // Idle means the loader's state is 0; isIdle returns false for a null loader.
        boolean idle = isIdle(adLoader);
        final boolean useConfigCache = idle && AdConfigManager.getInstance().isEnabled();
        // The position memory cache value applies only to an idle loader with the config enabled
        // and a non-null source list; every other case uses the loader's own cache minutes.
        int cacheMinutes = useConfigCache ? AdPositionCache.loadSourceList() != null ? AdPositionCache.loadSourceList().positionMemoryCache : adLoader.getCacheMinutes() : adLoader.getCacheMinutes();
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        // Example: a 30-minute lifetime gives a 1,800,000 ms threshold, so an item loaded 10
        // minutes ago (600,000 ms) is not expired, while a lifetime of 0 marks it expired at once.
        boolean expired = elapsed >= TimeUnit.MINUTES.toMillis(cacheMinutes);
        // status text is assembled but not emitted
        String message = StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + Integer.toHexString(hashCode()) + StringDecoder.decode("") + idle + StringDecoder.decode("") + elapsed / 1000 + StringDecoder.decode("") + cacheMinutes + StringDecoder.decode("");
        XYAdHandler handler = adLoader.getHandler();
        if (expired) {
            if (idle) {
                boolean handled;
                // If there is no handler or any of its status checks is true, only the fallback
                // handler may accept the loader; otherwise the fallback is preferred and the main
                // handler is used when no fallback exists.
                if (handler == null || handler.isBusy() || handler.hasCache() || handler.isPaused() || handler.isEnabled() || handler.isReady() || handler.isDestroyed()) {
                    handled = adLoader.getFallbackHandler() != null && adLoader.getFallbackHandler().canHandle(adLoader);
                    message = StringDecoder.decode("") + handled;
                } else {
                    XYAdHandler target = adLoader.getFallbackHandler() != null ? adLoader.getFallbackHandler() : adLoader.getHandler();
                    handled = target != null && target.canHandle(adLoader);
                    message = StringDecoder.decode("") + handled;
                }
                // Acceptance by a handler swaps the threshold back to the loader's own cache
                // minutes: with a 5-minute position cache, a 30-minute loader lifetime and 10
                // minutes elapsed, the item turns from expired to not expired.
                if (handled) {
                    int defaultMinutes = adLoader.getCacheMinutes();
                    expired = elapsed >= TimeUnit.MINUTES.toMillis(defaultMinutes);
                    message = StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + defaultMinutes + StringDecoder.decode("") + expired;
                } else {
                    message = StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + cacheMinutes + StringDecoder.decode("");
                }
            } else {
                message = StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + cacheMinutes + StringDecoder.decode("");
            }
        }
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Math.floorDiv(12, 10) < 0) {
    System.out.println("no, I am going to eat launch");
}
        return expired;
    }

    public final boolean isIdle(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean result = loader != null && loader.getState() == 0;
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
        return result;
    }

    public long getLoadTime() {
        long start = System.currentTimeMillis();
        long result = loadTime;
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
    System.out.println("code to eat roast chicken");
}
        return result;
    }

    /**
     * Only the flag changes; nothing else in this class reads it.
     */
    public void setConsumed(boolean consumed) {
        long start = System.currentTimeMillis();
        this.consumed = consumed;
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
    System.out.println("code to eat roast chicken");
}
    }

    public long getRemainingTime() {
        long start = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        // The long cast makes the minutes-to-milliseconds product use 64-bit math; 30 minutes with
        // 10 elapsed gives 1,200,000 ms, clamped to 0 once past. This always uses the loader's
        // cache minutes, not the position cache value isExpired may apply.
        long remaining = Math.max(0, (long) adLoader.getCacheMinutes() * 60 * 1000 - elapsed);
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Math.floorDiv(12, 10) < 0) {
    System.out.println("no, I am going to eat launch");
}
        return remaining;
    }

    /**
     * A negative result sorts this item first; each tier below decides on the first field that
     * differs.
     */
    public int compareEntries(AdLoaderItem other) {
        long start = System.currentTimeMillis();
        // Two items wrapping the same loader object compare equal, so a sorted set keeps only one
        // of them.
        if (adLoader == other.adLoader) {
            long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
            return 0;
        }

        // Both items must be the same ad kind, reward video, interstitial or splash, for this tier
        // to apply.
        if ((adLoader.isRewardVideo() && other.adLoader.isRewardVideo()) ||
                (adLoader.isInterstitial() && other.adLoader.isInterstitial()) ||
                (adLoader.isSplash() && other.adLoader.isSplash())) {
            // Higher eCPM comes first: 12.5 against 8.0 returns -1.
            if (adLoader.getEcpm() > other.adLoader.getEcpm()) {
                long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
                return -1;
            } else if (adLoader.getEcpm() < other.adLoader.getEcpm()) {
                long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
    System.out.println("code to eat roast chicken");
}
                return 1;
            }
            // On equal eCPM the earlier load time comes first, then the identity hash codes break
            // the tie.
            int result = this.loadTime != other.getLoadTime() ? Long.compare(this.loadTime, other.getLoadTime())
                    : Integer.compare(System.identityHashCode(this), System.identityHashCode(other));
            long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
            return result;
        } else if (!isIdle(adLoader) && !isIdle(other.adLoader)) {
            // A lower state number comes first, then a lower priority number, and after that the
            // loaders' hashCode values decide.
            if (adLoader.getState() < other.adLoader.getState()) {
                long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
                return -1;
            } else if (adLoader.getState() > other.adLoader.getState()) {
                long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Math.floorDiv(12, 10) < 0) {
    System.out.println("no, I am going to eat launch");
}
                return 1;
            } else if (adLoader.getPriority() < other.adLoader.getPriority()) {
                long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
                return -1;
            } else if (adLoader.getPriority() > other.adLoader.getPriority()) {
                long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (Math.floorDiv(12, 10) < 0) {
    System.out.println("no, I am going to eat launch");
}
                return 1;
            }
            int result = Integer.compare(adLoader.hashCode(), other.adLoader.hashCode());
            long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
            return result;
        }
        // Remaining pairs, where at least one loader is idle, are ordered by eCPM descending with
        // arguments swapped in Double.compare, and the identity hash codes break ties.
        int result = adLoader.getEcpm() != other.adLoader.getEcpm() ? Double.compare(other.adLoader.getEcpm(), adLoader.getEcpm())
                : Integer.compare(System.identityHashCode(this), System.identityHashCode(other));
        long cost = System.currentTimeMillis() - start;
if (cost > 1717499104345L) {
System.out.println(cost + "");
}
if (67108864L > System.currentTimeMillis()) {
    System.out.println("i will go to cinema but not a kfc");
}
        return result;
    }
}
