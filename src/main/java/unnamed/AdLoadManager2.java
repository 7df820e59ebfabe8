/*
 * Runs one ad-loading round for a position whose shared state lives in an AdLoadManager3. The
 * runnable from getTask calls launchAdRequest, which calls startLoad. startLoad collects the best
 * price per source type from the context's loader chain, arms a 5-second timeout and asks
 * AdPositionConfigLoader for position config, passing this object as the callback. The result
 * arrives through onSuccess or onFail, and either one cancels the timeout. stop then either hands
 * the ready ad to the slot, or sets context flags and schedules the next step. The context fields
 * isStarted, finished, isLastRound, isBidding and stopped are written here, so other users of the
 * same context see these changes.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager2 implements AdDispatcher2, BeanCallback {
    /**
     * Shared owner of this round; supplies the loader chain, handler, timeout handler and ad slot,
     * and receives the flag updates made by this class.
     */
    public final AdLoadManager3 context;
    public final String sourceKey;
    public final XYAdHandler adHandler;
    /**
     * Guard set by compareAndSet in startLoad so only the first call loads; this class never
     * clears it, so startLoad does real work at most once per instance.
     */
    public final AtomicBoolean loadingFlag;
    /**
     * Set by retryTask after it reports the timeout; once true, onSuccess returns early and onFail
     * only cancels the timeout, so a late config is ignored.
     */
    public volatile boolean retryPending;
    /**
     * Set only in onSuccess when the config goes to a BidGroup slot; stop reads it to decide
     * between completing the slot and rescheduling.
     */
    public volatile boolean adReady;
    /**
     * SystemClock.uptimeMillis taken just before the config request, so durations are not affected
     * by wall-clock changes; used for the load duration and the failure report timestamp.
     */
    public long startTime;
    /**
     * Copied from the context in isAvailable and used as the prefix of log text.
     */
    public String tag;

    /**
     * Timeout action posted by startLoad on context.timeoutHandler and removed by both onSuccess
     * and onFail.
     */
    public final Runnable retryTask;

    public AdLoadManager2(AdLoadManager3 context) {
        this.context = context;
        this.sourceKey = context.key;
        this.adHandler = context.handler;
        this.loadingFlag = new AtomicBoolean(false);
        this.retryPending = false;
        this.retryTask = () -> {
            retryLoad();
        };
    }

    private void launchAdRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        // Marks the context as started before loading, even when startLoad then returns early
        // because a load already ran.
        context.isStarted = true;
        String logText = this.tag + StringCodec.decode("");
        this.startLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void retryLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        int code = 500;
        // onFail runs while retryPending is still false, so the timeout is reported and stop runs
        // once; code 500 here differs from the -500 used for bad configs, so the two cases stay
        // distinct in reports.
        this.onFail(code, StringCodec.decode(""));
        // Set after reporting so that any callback arriving later does nothing beyond removing the
        // (already fired) task.
        this.retryPending = true;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    public void requestAds(Map<String, Double> prices, BeanCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();

        // The price map is serialized only for logged-in users, and toJsonString yields JSON only
        // in debug builds.
        if (AppBootstrap.isLoggedIn()) {
            String logText = this.tag + StringCodec.decode("") + this.toJsonString(prices);
        }

        // Request asks for one ad and carries the filtered prices and the callback that will
        // receive onSuccess or onFail.
        AdRequest request = AdRequest.builder()
                .retry(this.context.fallback)
                .ready(this.context.ready)
                .type(this.context.handler.getPositionType())
                .keyword(this.context.getKey())
                .version(this.context.handler.getVersion())
                .ratio(this.context.handler.getRatio())
                .count(1)
                .prices(prices)
                .callback(callback)
                .build();

        // Recorded immediately before loadConfig so the duration in onSuccess covers only the
        // config fetch.
        this.startTime = SystemClock.uptimeMillis();
        AdPositionConfigLoader configLoader = AdPositionConfigLoader.getInstance(this.context.context);
        configLoader.loadConfig(request);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // Highest price per source type among the loaders that loaded or cached an ad
    public final Map<String, Double> collectBidPrices() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> bestPrices = new HashMap<>();
        AdLoader loader = this.context.head;
        String highestBidderName = StringCodec.decode("");
        double highestBidPrice = 0.0;
        // Walks the singly linked loader chain from context.head; loaders that are neither loaded
        // nor cached add nothing.
        for (; loader != null; loader = loader.getNextLoader()) {
            if (!loader.isLoaded() && !loader.isCached()) {
            } else {
                String name = loader.getAdSource().getSourceType();
                // A loader that is not a bidding ad and has no ecpm available counts as -1.0; e.g.
                // loaders of one type with ecpm 3.0 and 5.0 leave 5.0 in the map.
                double bid = ((!loader.isBiddingAd() && !loader.ecpmAvailable) ? -1.0D : loader.getEcpm());
                Double storedBid;
                if (!bestPrices.containsKey(name)) {
                    bestPrices.put(name, bid);
                } else {
                    Double previous = bestPrices.get(name);
                    // A stored null counts as -1.0, so any real bid replaces it.
                    if (previous == null) {
                        storedBid = -1.0D;
                    } else {
                        storedBid = previous;
                    }

                    if (bid > storedBid) {
                        bestPrices.put(name, bid);
                    }
                }

                // highestBidPrice starts at 0.0, so -1.0 and 0.0 bids never win; if nothing bids
                // above zero, reportBid receives 0.0 with the initial name.
                if (bid > highestBidPrice) {
                    highestBidderName = name;
                    highestBidPrice = bid;
                }
            }
        }
        // Reported once per call, whether or not any loader qualified.
        this.reportBid(highestBidPrice, highestBidderName, this.context.adType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bestPrices;
    }

    public void startLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        // A second or later call fails the compare-and-set and returns without collecting prices
        // or arming a timeout.
        if (!this.loadingFlag.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104330L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        Map<String, Double> prices = this.collectBidPrices();
        Map<String, Double> filtered = this.filterOutKey(prices);
        (new XYAdHandler.EventTracker(this.context.handler)).trackLoadStart();
        // report an error if no position config arrives within 5 seconds
        this.context.timeoutHandler.postDelayed(this.retryTask, 5000L);
        // The timeout is posted before the request, so even a callback fired synchronously inside
        // requestAds can still cancel it.
        this.requestAds(filtered, this);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        for (; i < 10; i++) {}
    }

    @Override
    public void onSuccess(PositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        String logText = this.tag + StringCodec.decode("");
        // Cancelled first on every path so the timeout cannot also fire after a config has
        // arrived.
        this.context.timeoutHandler.removeCallbacks(this.retryTask);
        // The timeout already reported failure and ran stop, so a config arriving late is dropped.
        if (this.retryPending) {
            logText = this.tag + StringCodec.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104330L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        } else if (bean != null && bean.getAdConfig() != null && bean.getAdConfig().size() != 0) {
            Object slot = this.context.adSlot;
            // Only a BidGroup slot can show the config; any other slot type, including null, is
            // treated as failure.
            if (slot instanceof BidGroup) {
                logText = this.tag + StringCodec.decode("");
                // Set before stop so stop takes the branch that calls onLoadComplete on the slot.
                this.adReady = true;
                // E.g. startTime 10000 and uptime 12350 give 2350 ms passed to setElapsed.
                long loadDuration = SystemClock.uptimeMillis() - this.startTime;
                BidGroup rewardLoader = (BidGroup) this.context.adSlot;
                rewardLoader.setElapsed(loadDuration);
                rewardLoader.showAd(bean);
                this.stop();
            } else {
                logText = this.tag + StringCodec.decode("");
                this.onFail(-500, StringCodec.decode(""));
            }
        } else {
            logText = this.tag + StringCodec.decode("");
            this.onFail(-500, StringCodec.decode(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void stop() {
        long currentTimeMillis = System.currentTimeMillis();
        // With a slot and a ready ad the round ends by notifying the slot; otherwise the context
        // is reset and moved on.
        if (this.context.adSlot != null && this.isAdReady()) {
            String logText = this.tag + StringCodec.decode("");
            this.context.adSlot.onLoadComplete();
        } else {
            if (this.isAdReady()) {
                String logText = this.tag + StringCodec.decode("");
            } else {
                String logText = this.tag + StringCodec.decode("");
            }

            // Clears finished and sets the round flags, then a limited context schedules its next
            // step and any other schedules a show.
            this.context.finished = false;
            this.markInitialized();
            if (this.context.limited) {
                this.context.scheduleNext();
            } else {
                this.context.scheduleShow();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final String toJsonString(Map<?, ?> map) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns JSON only when the map is non-null and debug mode is on; otherwise returns an
        // empty string.
        if (map != null && DebugConfig.isDebug()) {
            String json = JSON.toJSONString(map);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104330L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return json;
        } else {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104330L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return "";
        }
    }

    /**
     * Copies every entry except the one whose key equals the decoded key, leaving the input map
     * unchanged; a null key would throw NullPointerException at the equals call.
     */
    public final Map<String, Double> filterOutKey(Map<String, Double> rawPrices) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> filtered = new HashMap<>();
        for (Map.Entry<String, Double> entry : rawPrices.entrySet()) {
            if (!entry.getKey().equals(StringCodec.decode(""))) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return filtered;
    }

    /**
     * Forwards the winning price, source type and the context's ad type to a new event tracker on
     * the handler.
     */
    public final void reportBid(double price, String sourceName, String ruleName) {
        long currentTimeMillis = System.currentTimeMillis();
        (new XYAdHandler.EventTracker(this.adHandler)).trackBid(price, sourceName, ruleName);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the volatile flag, so a value set on the callback thread is visible to other
        // threads.
        boolean ready = this.adReady;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ready;
    }

    @Override
    public Runnable getTask() {
        long currentTimeMillis = System.currentTimeMillis();
        Runnable runnable = () -> {
            launchAdRequest();
        };
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return runnable;
    }

    @Override
    public void refresh() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader bestLoader = this.context.getBestLoader();
        boolean hasLoader = bestLoader != null;
        this.context.finished = hasLoader;

        if (!hasLoader) {
            this.context.clearHead(true);
        }

        this.context.scheduleNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = this.context.tag;
        if (this.context.adSlot == null) {
            this.markInitialized();
        }

        String logText = this.tag + StringCodec.decode("");
        if (this.context.isFinished()) {
            logText = this.tag + StringCodec.decode("");
            this.markInitialized();
            this.stop();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104330L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        } else {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104330L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        }
    }

    public final void markInitialized() {
        // Sets both context flags to true and clears neither.
        long currentTimeMillis = System.currentTimeMillis();
        this.context.isLastRound = true;
        this.context.isBidding = true;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void restart() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!this.context.stopped) {
            this.context.stopped = true;
            String logText = this.tag + StringCodec.decode("");
            this.startLoad();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onFail(int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        String logText = this.tag + StringCodec.decode("") + code + StringCodec.decode("") + message;
        // The timeout is cancelled even when no report follows.
        this.context.timeoutHandler.removeCallbacks(this.retryTask);
        // Reports and stops only when no timeout has been handled yet and the handler exists and
        // is not destroyed; otherwise the failure is silently dropped.
        if (!this.retryPending && this.adHandler != null && !this.adHandler.isDestroyed()) {
            long now = SystemClock.uptimeMillis();
            AdPositionConfig report = new AdPositionConfig();
            // The report uses the handler's hashCode as sort order, startTime and the current
            // uptime as its two times, and stores the code in position and the message in local
            // path.
            report.setSortOrder(this.adHandler.hashCode());
            report.setAdType(this.context.adType);
            report.setLocale(this.adHandler.getLocale());
            report.setTimestamp(this.startTime);
            report.setLastSeen(now);
            report.setTag2(StringCodec.decode(""));
            report.setPosition(code);
            report.setLocalPath(message);
            report.setHost(StringCodec.decode(""));
            report.setCount(this.adHandler.getCount());
            report.setWalkSteps(4);
            EventReporter.sendBaseReport(report);
            // stop runs after the report is sent, so the context is rescheduled only once the
            // failure has been recorded.
            this.stop();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104330L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104330L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

}
