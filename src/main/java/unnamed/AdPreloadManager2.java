/*
 * Preloads ads from an ordered list of AdEntry items in successive windows of orders, and stops
 * once a finished loader or the pool's current best loader can be taken. Requests arrive through a
 * main-looper Handler: enqueue posts an enqueue message, which becomes a load request, and
 * requestLoad runs doLoad on a worker thread, where pickWindow and computeRange choose an order
 * range and refreshRange activates the entries in it. Each activated loader gets a delayed timeout
 * message; load cancels it and calls tryLoad, while an expired timeout goes through showLoaded.
 * The loading flag lets one doLoad run at a time, and postPending carries a missed request
 * forward. The released flag, set by a winning tryLoad, destroy or release, shuts the cycle down.
 * entries must be set through setEntries before a load runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements AdPreloadListener; its fields are public, and the static accessors below read them
 * for the anonymous Handler.
 */
public class AdPreloadManager2 implements AdPreloadListener {

    /**
     * Message codes handled by the main-looper handler. CODE_ENQUEUE turns an enqueued loader into
     * a load request, and CODE_REQUEST_LOAD starts requestLoad unless the pool is already shown.
     * CODE_RE_REQUEST_LOAD is the delayed timeout for one activated loader.
     */
    private static final int CODE_REQUEST_LOAD = 3;
    private static final int CODE_RE_REQUEST_LOAD = 4;
    private static final int CODE_ENQUEUE = 2;

    /**
     * Maps each loader to the AdChannel that accepts it, is notified when it is enqueued, and
     * supplies its name.
     */
    public final AdSourceProvider selector;

    public String tag;
    /**
     * Set when requestLoad arrives while a doLoad run holds loading. doLoad consumes it after
     * finishing and posts one fresh request, so several missed requests collapse into one.
     */
    public final AtomicBoolean postPending = new AtomicBoolean(false);
    public String scene;
    public String platform;
    public String appKey;

    public final AdLoadController pool;
    public final Handler handler;

    /**
     * True from the moment requestLoad wins the compare-and-set until doLoad ends on any path, so
     * at most one doLoad runs at a time.
     */
    public final AtomicBoolean loading;
    /**
     * Once true, tryLoad reports done at once, doLoad skips its work, and enqueue messages only
     * ask the pool for its next load. Set by a winning tryLoad, destroy and release; never reset
     * here.
     */
    public final AtomicBoolean released;
    /**
     * Loader keys already passed to enqueue; a repeated key makes enqueue return without notifying
     * or posting.
     */
    public final Set<String> loadedKeys;

    /**
     * Candidate list read in list order; each entry's order groups entries, and its active flag
     * marks that its loader has been requested. Null after destroy.
     */
    public List<AdEntry> entries;


    public AdPreloadManager2(AdLoadController pool) {
        this.pool = pool;
        this.loading = new AtomicBoolean(false);
        this.released = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        // Built on the main looper, so every message, including the load request that leads to
        // doLoad, is handled on the main thread, while doLoad itself is moved to a worker.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == CODE_ENQUEUE) {
                    // arg1 is 2 for an enqueue with the flag set, and arg2 carries the loader
                    // priority, which is passed on only in that case, otherwise -1. Example:
                    // priority 3 with the flag set yields a load request whose arg1 is 3.
                    boolean isHighPriority = msg.arg1 == 2;
                    int order = isHighPriority ? msg.arg2 : -1;
                    String sceneAfter = (String) msg.obj;
                    // After release no new load window is requested; the pool is only asked to
                    // continue its own pending load.
                    if (getReleased(AdPreloadManager2.this).get()) {
                        String sb = StringDecoder.decode("") + sceneAfter +
                                StringDecoder.decode("") +
                                StringDecoder.decode(isHighPriority ? "" : "");
                        getAppKey(AdPreloadManager2.this);
                        String s = getTag(AdPreloadManager2.this) + sb + StringDecoder.decode("");
                        reloadIfNeeded();
                        return;
                    }
                    obtainMessage(CODE_REQUEST_LOAD, order, 0, sceneAfter).sendToTarget();
                } else if (msg.what == CODE_REQUEST_LOAD) {
                    // arg1 is the order bound handed on from the enqueue path, or -1 from doLoad's
                    // follow-up; nothing is requested once the pool reports shown.
                    String slotId = msg.obj == null ? null : (String) msg.obj;
                    int retryTimes = msg.arg1;
                    if (!pool.shown) {
                        requestLoad(slotId, retryTimes);
                    }
                } else if (msg.what == CODE_RE_REQUEST_LOAD) {
                    // Fires when a loader's timeout from scheduleTimeout elapses before load
                    // cancels it.
                    AdLoader loader = (AdLoader) msg.obj;
                    dispatchShow(AdPreloadManager2.this, loader);
                }
            }
        };
        selector = new AdSourceProvider();

    }

    /**
     * Runs one load round off the main thread: picks a window of orders and activates the entries
     * in it, then clears loading and replays any request that arrived meanwhile.
     */
    @WorkerThread
    private void doLoad(String slotId, int reFilterTimes) {
        try {
            if (released.get()) {
                if (DebugConfig.isEnabled()) {
                    String s = StringDecoder.decode("") + slotId + StringDecoder.decode("") +
                            StringDecoder.decode(reFilterTimes > 0 ? "" : "");
                    String s2 = tag + s +
                            StringDecoder.decode("");
                }
                loading.compareAndSet(true, false);
                return;
            }
            // A null window means no entry is left to activate; loading is cleared and postPending
            // is left as it is for a later round.
            int[] scope = pickWindow();
            if (scope == null) {
                loading.compareAndSet(true, false);
                return;
            }
            refreshRange(scope[0], scope[1]);
            String s2 = tag + StringDecoder.decode("") + slotId + StringDecoder.decode("") +
                    scope[0] + StringDecoder.decode("") + scope[1];
        } catch (Throwable e) {
            // loading is cleared before the check, so a failed round never blocks later requests.
            loading.compareAndSet(true, false);
            // destroy 清空了列表：已销毁时这一轮作废
            if (!released.get()) {
                throw e;
            }
            return;
        }
        // A request arriving before this clear is held in postPending and replayed below; one
        // arriving after it wins the loading flag and starts its own round.
        loading.compareAndSet(true, false);
        if (postPending.compareAndSet(true, false)) {
            if (released.get()) {
                return;
            }
            String s3 = tag + StringDecoder.decode("");
            // The follow-up goes through the handler, so it runs on the main thread and passes the
            // shown check; -1 means no order bound.
            Message msg = handler.obtainMessage(CODE_REQUEST_LOAD, -1, 0, null);
            msg.sendToTarget();
        }
    }


    /**
     * Static bridges used by the anonymous Handler to reach this instance's members.
     */
    public static void dispatchShow(AdPreloadManager2 mgr, AdLoader loader) {
        mgr.showLoaded(loader);
    }


    public static AtomicBoolean getReleased(AdPreloadManager2 mgr) {
        return mgr.released;
    }

    public static String getAppKey(AdPreloadManager2 mgr) {
        return mgr.appKey;
    }

    public static String getTag(AdPreloadManager2 mgr) {
        return mgr.tag;
    }


    @Override
    public void destroy() {
        if (handler != null) {
            // Drops pending enqueue, load and timeout messages before the flag is set, so none of
            // them runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        loadedKeys.clear();
        released.set(true);
        // A doLoad already running on a worker may now fail on the null list; its catch block
        // swallows that because released is set.
        entries = null;
    }

    public final boolean isDebug() {
        return DebugConfig.isEnabled();
    }

    public AdChannel getChannel(AdLoader loader) {
        // Resolution is left to selector on every call; nothing is cached here.
        return selector.resolve(loader);
    }


    /**
     * 检查是否已有可用的广告候选；找到时标记完成，并把尚未加载的加载器加入缓存。
     *
     * @return 列表为空或已完成时返回 true，否则返回是否找到候选
     */
    @Override
    public boolean tryLoad(AdLoader target) {
        // The target is only used for logging; the scan below does not depend on it.
        String originSlotId = (target != null) ? target.getPositionId() : "";
        if (isDebug()) {
            String s2 = tag + StringDecoder.decode("") + originSlotId +
                    StringDecoder.decode("");
        }

        // true here means nothing more to do, not that a candidate was found.
        if (entries == null || entries.size() == 0 || released.get()) {
            if (isDebug()) {
                String s = tag + StringDecoder.decode("") + originSlotId +
                        StringDecoder.decode("");
            }
            return true;
        }

        // currentBest may be null. candidate stays null unless an entry has loaded or the best
        // loader is priced at or above an entry.
        AdLoader currentBest = pool.bestLoader;
        AdEntry candidate = null;
        boolean foundFilled = false;
        int prevOrder = 0;

        // An entry that is active but unfinished, or not active, sets foundFilled; after that the
        // scan only continues through entries of the same order. Example: orders 0, 0, 1, with the
        // first still loading and the second not active, and no best loader: the scan reaches the
        // order-1 entry, sees prevOrder 0, breaks and returns false.
        for (AdEntry e : entries) {
            int order = e.order;

            if (foundFilled) {
                if (isDebug()) {
                    String s = tag + StringDecoder.decode("") +
                            prevOrder + StringDecoder.decode("");
                }
                if (prevOrder != order) {
                    if (isDebug()) {
                        String s = tag + StringDecoder.decode("") +
                                prevOrder + StringDecoder.decode("");
                    }
                    break;
                }
            }

            // 当前最优广告价格不低于该候选时，直接以当前最优作为候选并跳出
            if (currentBest != null && currentBest.getEcpm() >= e.loader.getEcpm()) {
                String s = tag + StringDecoder.decode("") +
                        e.loader.getPositionId() + StringDecoder.decode("");
                // The wrapper is a fresh AdEntry outside entries; it carries the best loader and
                // the order of the entry it beat.
                candidate = new AdEntry();
                candidate.loader = currentBest;
                candidate.active.set(true);
                candidate.order = order;
                break;
            }

            if (e.active.get()) {
                AdLoader loadedAd = e.loader;

                // A finished, failed entry neither wins nor sets foundFilled, so the scan moves on
                // into later orders.
                if (loadedAd.loadFinished) {
                    if (loadedAd.loadSucceed) {
                        if (isDebug()) {
                            String name = describe(e.loader);
                            String s = tag + StringDecoder.decode("") +
                                    e.loader.getPositionId() + StringDecoder.decode("") +
                                    order + StringDecoder.decode("") + name +
                                    StringDecoder.decode("");
                        }
                        candidate = e;
                        break;  // 结束循环
                    }
                    if (isDebug()) {
                        String name = describe(e.loader);
                        String s = tag + StringDecoder.decode("") + e.loader.getPositionId() +
                                StringDecoder.decode("") + order +
                                StringDecoder.decode("") + name;
                    }
                    prevOrder = order;
                    continue;
                } else {
                    // 已激活但未加载完成
                    if (isDebug()) {
                        String s2 = tag + StringDecoder.decode("") +
                                e.loader.getPositionId() + StringDecoder.decode("") +
                                order + StringDecoder.decode("");
                    }
                }
            } else {
                if (isDebug()) {
                    String s3 = tag + StringDecoder.decode("") + e.loader.getPositionId() + StringDecoder.decode("") +
                            order + StringDecoder.decode("");
                }
            }

            foundFilled = true;
            prevOrder = order;
        }

        // Winning shuts the manager down and hands every loader in the pool's list that is not
        // loading to addLoader with true.
        if (candidate != null) {
            AdLoader chosen = candidate.loader;
            released.set(true);
            String s1 = tag + scene + StringDecoder.decode("") + chosen.getPositionId() +
                    StringDecoder.decode("") + chosen.priority +
                    StringDecoder.decode("") + chosen.getEcpm() +
                    StringDecoder.decode("");
            AdLoader next;
            // next is read before addLoader, so the walk does not rely on cur's link after the
            // call.
            for (AdLoader cur = pool.head; cur != null; cur = next) {
                next = cur.getNext();
                if (!cur.isLoading()) {
                    pool.addLoader(cur, true);
                    if (isDebug()) {
                        String s2 = tag + StringDecoder.decode("") + cur.getPositionId() +
                                StringDecoder.decode("") + cur.priority +
                                StringDecoder.decode("");
                    }
                }
            }
        }

        return candidate != null;
    }

    /**
     * 清理并累积低优先级广告加载器
     */
    public final void evictLowerPriority() {
        // Requires pool.bestLoader to be non-null; computeRange calls this only after a match,
        // which needs a best loader. Loaders still loading are kept; others priced at or below the
        // best go to addLoader.
        AdLoader cur = pool.head;
        while (cur != null) {
            AdLoader next = cur.getNext();
            if (!cur.isLoading() && cur.getEcpm() <= pool.bestLoader
                    .getEcpm()) {
                pool.addLoader(cur, true);
                if (isDebug()) {
                    String s1 = tag + StringDecoder.decode("") + pool.bestLoader
                            .getEcpm() + StringDecoder.decode("") +
                            cur.getPositionId() + StringDecoder.decode("") +
                            cur.priority + StringDecoder.decode("");
                }
            }
            cur = next;
        }
    }

    /**
     * 将加载器转换为可读字符串
     */
    @Override
    public String describe(AdLoader loader) {
        // The result is built by appending: an expired marker first, then one state piece chosen
        // from finished-succeeded, finished-failed, finished-other, loading or idle.
        String status = loader.isExpired() ? StringDecoder
                .decode("") : "";
        if (loader.loadFinished) {
            if (loader.loadSucceed)
                status += StringDecoder
                        .decode("");
            else if (loader.isLoadFailed())
                status += StringDecoder.decode(
                        "");
            else
                status += StringDecoder.decode("");
        } else {
            status += loader.isLoading() ? StringDecoder
                    .decode("") : StringDecoder.decode(
                    "");
        }
        return status;
    }

    /**
     * 计算应激活的渲染范围：[start, end]
     */
    public final int[] computeRange() {
        if (pool.bestLoader != null) {
            StringDecoder.decode("");
            String s4 = StringDecoder.decode("")
                    + pool.bestLoader.getEcpm();
        }

        // result stays -1 unless the rules after the loop assign startOrder.
        int result = -1;
        int startOrder;
        // The initial start is 0 when the first entry is priced at or below the best loader, else
        // -1; with no best loader, or no entries, it is -1.
        if (entries.size() > 0 && pool.bestLoader != null) {
            boolean firstDirect = entries.get(0).loader.getEcpm() <= pool.bestLoader
                    .getEcpm();
            boolean lastDirect = entries.get(entries.size() - 1).loader.getEcpm() > pool.bestLoader
                    .getEcpm();
            if (firstDirect) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                startOrder = 0;
            } else {
                if (lastDirect) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
                startOrder = -1;
            }
        } else {
            startOrder = -1;
        }

        boolean matched = false;
        // With a best loader, each pricier entry moves startOrder to its priority. An equal price
        // takes that entry's priority, while a lower price keeps the previous value; both end the
        // walk as matched. Example: best eCPM 50 and entries priced 100, 80, 40 with priorities 0,
        // 1, 2, none loaded: startOrder becomes 0, then 1, the entry at 40 matches, and the result
        // is {1, 1}.
        for (AdEntry e : entries) {
            AdLoader best = pool.bestLoader;
            if (best != null) {
                if (best.getEcpm() == e.loader.getEcpm()) {
                    StringDecoder.decode("");
                    String s4 = tag + StringDecoder.decode("")
                            + pool.bestLoader.getAdType()
                            + StringDecoder.decode("") +
                            pool.bestLoader.getPositionId() + StringDecoder.decode("") +
                            pool.bestLoader.getEcpm() + StringDecoder.decode("") +
                            e.loader.priority;
                    startOrder = e.loader.priority;
                    matched = true;
                    break;
                }
                if (!(pool.bestLoader.getEcpm() < e.loader.getEcpm())) {
                    StringDecoder.decode("");
                    String s4 = tag + StringDecoder.decode("")
                            + pool.bestLoader.getAdType()
                            + StringDecoder.decode("") +
                            pool.bestLoader.getPositionId() + StringDecoder.decode("") +
                            pool.bestLoader.getEcpm() + StringDecoder.decode("") +
                            startOrder;
                    matched = true;
                    break;
                }
                startOrder = e.loader.priority;
            }
            // A loaded, unexpired entry reached before any match returns at once as {order, -1};
            // without a best loader this is the only early exit from the loop.
            if (e.loader.loadFinished && e.loader.loadSucceed && !e.loader.isExpired()) {
                String s6 = tag + StringDecoder.decode("") +
                        e.loader.getEcpm() +
                        StringDecoder.decode("") +
                        e.order + StringDecoder.decode("");
                return new int[]{e.order, -1};
            }
        }

        // A non-negative start counts only if matched, and then lower-priced idle loaders are
        // handed off first. A non-negative start without a match yields -1, and a negative start
        // is returned as it is.
        if (startOrder >= 0) {
            if (matched) {
                evictLowerPriority();
                result = startOrder;
            }
        } else {
            result = startOrder;
        }
        return new int[]{result, result};
    }

    /**
     * Returns the first entry that is not active or whose loader has not finished, skipping
     * finished ones. With a non-negative order, an entry past that order ends the search with
     * null; a negative order searches the whole list.
     */
    public AdEntry findEntry(int order) {
        for (AdEntry e : entries) {
            if (order >= 0 && e.order > order) {
                String s2 = tag + StringDecoder
                        .decode("");
                break;
            }
            if (!e.active.get())
                return e;
            if (!e.loader.loadFinished) {
                return e;
            }
            if (order >= 0 && e.order > order) {
                String s2 = tag + StringDecoder
                        .decode("");
                break;
            }
        }
        return null;
    }


    @Override
    public boolean isHigherPriority(AdLoader lLoader, AdLoader origin) {
        // The higher priority value wins. On a tie, 1-based positions in entries decide, and the
        // loader placed later counts as higher; a loader not found has position 0. Example: equal
        // priorities at positions 2 and 5 give false for (position 2, position 5) and true the
        // other way round.
        if (lLoader.priority == origin.priority) {
            int i1 = 0, j1 = 0, i = 0;
            for (AdEntry e : entries) {
                i += 1;
                if (e.loader == lLoader)
                    i1 = i;
                else if (e.loader == origin)
                    j1 = i;
                if (i1 > 0 && j1 > 0)
                    break;
            }
            return i1 > j1;
        }
        return lLoader.priority > origin.priority;
    }

    /**
     * 如有需要则重新加载缓存内容
     */
    public void reloadIfNeeded() {
        // Called from the enqueue message once released; the pool decides whether anything is
        // pending.
        if (pool.hasPendingLoad()) {
            String s3 = tag + StringDecoder
                    .decode("");
            pool.requestNext();
        }
    }

    @Override
    public void setEntries(List<AdEntry> entries) {
        // Stores the caller's list itself, so later changes to it are seen by every scan.
        this.entries = entries;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * Deduplicates by loader key and notifies the loader's channel. It then posts an enqueue
     * message (code 2, equal to CODE_ENQUEUE) carrying the flag in arg1 as 2 or 1, the priority in
     * arg2, and the position id, which becomes the later slot id.
     */
    public void enqueue(AdLoader loader, boolean b) {
        int code = 2;
        if (isLoaded(loader)) return;
        loadedKeys.add(loader.getLoaderKey());
        getChannel(loader).onLoaded(loader, b);
        handler.obtainMessage(code, b ? 2 : 1, loader.priority, loader.getPositionId()).sendToTarget();
    }


    public final void showLoaded(AdLoader loader) {
        String tip = tag + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        // Timeout path for an activated loader: tells the loader it timed out, enqueues it without
        // the flag so the next request has no order bound, checks for a winner, and hands the
        // loader to the pool cache.
        loader.onLoadTimeout();
        enqueue(loader, false);
        tryLoad(loader);
        String s1 = tag + StringDecoder.decode("");
        pool.cacheLoader(loader);
    }

    @Override
    public void setScene(String scene) {
        this.scene = scene;
    }

    public boolean isLoaded(AdLoader loader) {
        return loadedKeys.contains(loader.getLoaderKey());
    }

    public final void cancelTimeout(AdLoader loader) {
        // Android removes only messages whose obj is this same loader instance, so other loaders'
        // timeouts stay queued.
        getHandler().removeMessages(CODE_RE_REQUEST_LOAD, loader);
    }

    @Override
    public void refresh() {
        // A null slot id and -1 request a window with no order bound.
        requestLoad(null, -1);
    }

    @Override
    public void clear() {
        // Unlike destroy, keeps released and entries, so loading can resume; the keys are
        // forgotten, so already enqueued loaders can be enqueued again.
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void release() {
        // Only the flag is set; queued messages and entries are kept, and queued enqueue messages
        // then just call reloadIfNeeded.
        released.set(true);
    }

    public final void scheduleTimeout(AdLoader loader) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(CODE_RE_REQUEST_LOAD, loader);
        // pool.delay is the timeout in milliseconds; unless load cancels it with cancelTimeout,
        // showLoaded runs on the main thread.
        handler.sendMessageDelayed(msg, pool.delay);
    }

    public void requestLoad(String slotId, int retryCount) {
        // The compare-and-set lets the first caller start doLoad on a worker. Callers that lose
        // only set postPending, so their slot id and count are dropped and the follow-up round
        // runs with no bound.
        if (loading.compareAndSet(false, true)) {
            if (DebugConfig.isEnabled() && !TextUtils.isEmpty(slotId)) {
                String retryTip = retryCount > 0 ?
                        StringDecoder.decode("") + retryCount + StringDecoder.decode("")
                        : StringDecoder.decode("");
                String logMsg = this.tag + StringDecoder.decode("") + slotId +
                        StringDecoder.decode("") + retryTip;
            }
            ThreadUtils2.executeTask(() -> doLoad(slotId, retryCount));
        } else {
            if (DebugConfig.isEnabled() && !TextUtils.isEmpty(slotId)) {
                String retryTip = retryCount > 0 ?
                        StringDecoder.decode("") + retryCount + StringDecoder.decode("")
                        : StringDecoder.decode("");
                String logMsg = this.tag + StringDecoder.decode("") + slotId +
                        StringDecoder.decode("") + retryTip;
            }
            this.postPending.set(true);
        }
    }

    @Override
    public void preload(AdLoader loader, boolean b) {
        enqueue(loader, b);
    }

    @Override
    public void configure(String appKey, String platform, String tag) {
        this.tag = platform;
        this.platform = tag;
        this.appKey = appKey;
    }

    @WorkerThread
    public int[] pickWindow() {
        int[] targetScope = new int[2];
        int[] rawRange = computeRange();
        int desiredStart = rawRange[0], desiredEnd = rawRange[1];

        String startMsg = StringDecoder
                .decode("") + desiredStart +
                StringDecoder.decode("") + desiredEnd;

        // findEntry returns the first inactive or unfinished entry at or before desiredStart; if
        // there is none, nothing is activated.
        AdEntry targetEntry = findEntry(desiredStart);
        if (targetEntry == null) {
            if (DebugConfig.isEnabled()) {
                int retryVal = desiredStart == -1 ? entries.get(entries.size() - 1).order : desiredStart;
                String retryMsg = desiredStart > 0 ?
                        StringDecoder.decode("") + retryVal + StringDecoder.decode("")
                        : StringDecoder.decode("");
                String logMsg = this.tag + retryMsg +
                        StringDecoder.decode("");
            }
            // When the range starts at 0 but the first entry was never activated, the pool is told
            // that loading starts with that loader.
            if (desiredStart == 0 && entries.size() > 0 && !entries.get(0).active.get()) {
                pool.onLoadStart(entries.get(0).loader);
            }
            return null;
        }

        int currentOrder = targetEntry.order;
        AdConfig5 config = AdPositionCache.loadSourceList();
        // step from the source-list config sets how many orders past the target one window spans,
        // defaulting to 3.
        int gap = config != null ? config.step : 3;
        int maxNext = currentOrder + gap;
        int lastOrder = entries.get(entries.size() - 1).order;
        int upperBound = Math.min(lastOrder, maxNext);

        // With a start bound, the window runs from the target's order to the smaller of that bound
        // and the step limit. Example: target order 2, step 3, last order 7 and desiredStart 4
        // give [2, 4].
        if (desiredStart >= 0) {
            targetScope[0] = currentOrder;
            targetScope[1] = Math.min(upperBound, desiredStart);
            String resultMsg = StringDecoder.decode("") +
                    targetScope[0] + StringDecoder.decode("") +
                    targetScope[1];
            return targetScope;
        }

        // Without a start bound, the window spans the step limit, narrowed by desiredEnd only when
        // that is non-negative. Example: desiredStart -1, target order 2, step 3 and last order 7
        // give [2, 5].
        if (desiredEnd > -1) {
            upperBound = Math.min(currentOrder, desiredEnd);
        }
        if (DebugConfig.isEnabled()) {
            String specialMsg = tag + StringDecoder
                    .decode("") +
                    targetEntry.loader.getPositionId() +
                    StringDecoder.decode("") +
                    targetEntry.loader.getEcpm() +
                    StringDecoder.decode("") + currentOrder +
                    StringDecoder.decode("") + gap +
                    StringDecoder.decode("") + currentOrder +
                    StringDecoder.decode("") + upperBound +
                    StringDecoder.decode("");
        }
        targetScope[0] = currentOrder;
        targetScope[1] = upperBound;
        String dynamicMsg = StringDecoder.decode("") +
                targetScope[0] + StringDecoder.decode("") +
                targetScope[1];
        return targetScope;
    }

    public void refreshRange(int minOrder, int maxOrder) {
        // Bounds are inclusive, and active entries are left untouched.
        for (AdEntry e : entries) {
            int order = e.order;
            if (order >= minOrder && order <= maxOrder) {
                if (e.active.get()) {
                    if (DebugConfig.isEnabled()) {
                        String desc = describe(e.loader);
                        String s = tag + StringDecoder.decode("") +
                                e.loader.getPositionId() +
                                StringDecoder.decode("") +
                                e.order + StringDecoder.decode("") +
                                desc + StringDecoder.decode("");
                    }
                } else {
                    AdChannel adapter = getChannel(e.loader);
                    // Entries the channel refuses stay inactive, so findEntry can return them
                    // again in the next round.
                    if (adapter.accepts(e.loader)) {
                        // Activation stores the pool's slot id through the cache, marks the entry
                        // and starts its timeout.
                        pool.getCache().saveEncryptedPoolIds(pool.slotId);
                        e.active.set(true);
                        scheduleTimeout(e.loader);

                        String s2 = tag + StringDecoder.decode("") +
                                e.loader.getPositionId() + StringDecoder.decode("") +
                                e.order + StringDecoder.decode("") +
                                adapter.getChannelName() + StringDecoder.decode("");
                    } else {
                        String s3 = tag + StringDecoder.decode("") +
                                e.loader.getPositionId() + StringDecoder.decode("") +
                                e.order + StringDecoder.decode("") +
                                adapter.getChannelName() + StringDecoder.decode("");
                    }
                }
            }
        }
    }

    @Override
    public void load(AdLoader loader, boolean b) {
        // Cancelling first keeps the timeout path from running for a loader that has already
        // reported.
        cancelTimeout(loader);
        tryLoad(loader);
    }

}
