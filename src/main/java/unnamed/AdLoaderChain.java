/*
 * Manages the ad loaders for one ad slot as a doubly linked list (head, tail, and each loader's
 * next, previous and chain links), and settles bidding among them. offerBid and pickBest choose by
 * eCPM, then weight, then priority. resolveBids turns per-source prices into request info, which
 * it stores on the handler and shares up the parent chain. Subclasses drive loading through the
 * abstract hooks. postRequest and postLoad move work to the UI thread; their targets share each
 * loader's handled flag, so at most one of them processes a given loader. tryDispatch can replace
 * the list with a ready ad from a pool, and the log buffer collects diagnostics that are reported
 * when isChainValid cuts a cycle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告加载链表
 * <p>
 * 以双向链表管理同一广告位下的加载器，并处理竞价结果
 */
public abstract class AdLoaderChain {

    /**
     * Built in the constructor from the handler's tag followed by a decoded suffix.
     */
    public String chainId;

    /**
     * Taken from params.getLabel(). It is the key for putRequestInfo and hasCachedAd on the
     * handler, it is passed to handler.createLoader, and sendAd compares it with a loader's slot
     * id.
     */
    public String slotId;

    /**
     * 广告类型
     */
    public final String adType;

    /**
     * Taken from params.getPageUrl(). It is passed to AdLoaderSelector in getLoaders and findBest,
     * and it is reported in offerBid's mode-1 message.
     */
    public final String key;

    public final String tag;

    /**
     * Prefix for the messages built in resolveBids, ensureLoaded and tryDispatch. The constructor
     * does not set it, so it stays null until a caller assigns it.
     */
    public String logTag;

    /**
     * When this is null, reportError returns without doing anything; clearChain sets it to null on
     * this chain and on every parent.
     */
    @Nullable
    public AdEventListener callback;


    public final AdContainer listener;

    public final Context context;

    public AdSlot2.AdCacheEntry factory;

    /**
     * A separate ArrayList created empty in the constructor; the head/tail links below are
     * maintained independently of it.
     */
    public List<AdLoader> loaders;

    /**
     * 竞价出来的最好的广告
     */
    public AdLoader bestLoader;

    /**
     * Taken from params.getPriority(). Mode 0 makes resolveBids push request info into every
     * linked loader, and mode 1 makes offerBid compose a message with the best price.
     */
    public final int mode;

    /**
     * Read through isBiddingDone; no method shown here sets it.
     */
    public boolean biddingDone;

    public boolean pending;

    /**
     * Set to false in the constructor and read through isSkipped.
     */
    public boolean skipped;

    /**
     * Set to true by clearChain, which also sets it on every parent chain.
     */
    public boolean shown;

    /**
     * Taken from params.getToken(). It can be null and is passed as-is to every AdRequestInfo
     * built in resolveBids.
     */
    @Nullable
    public final String prefix;

    /**
     * Read from params first, because the constructor immediately asks it for the ad type and tag.
     */
    public final XYAdHandler handler;

    /**
     * When true, onLoaded records each newly handled loader in BidCache; isDirectMode returns this
     * value.
     */
    public boolean fallback;

    /**
     * Snapshot of AdConfigManager's blocked state, taken once at construction and not refreshed
     * afterwards.
     */
    public boolean limited;

    /**
     * Diagnostic text for this chain. It grows with each link operation and is never cleared here,
     * so the report sent by isChainValid carries the whole history.
     */
    public StringBuffer log;

    /**
     * Set to true by markFinished and whenever tryDispatch installs a pooled ad; read by
     * isFinished.
     */
    public boolean finished;

    public boolean ready;

    /**
     * First node of the linked list. Loaders chain forward with getNext, and head's previous link
     * is kept null by removeLoader and insertLoader.
     */
    public AdLoader head;

    /**
     * Last node of the list. It is null exactly when the list has been emptied through
     * removeLoader; clearHead only resets head.
     */
    public AdLoader tail;


    public boolean paused;

    /**
     * Taken from params.getLevel() and passed as the first argument to
     * AdCallbacks.createRequestInfo in resolveBids.
     */
    public final int priority;

    /**
     * Taken from params.getCount(), returned by getLimit, and passed to createRequestInfo.
     */
    public final int maxLoaders;
    public long timeout;
    /**
     * Set to false in the constructor; isHandlerSet returns this field.
     */
    public boolean debug;
    /**
     * Per-source request info from the last resolveBids call. It is null when that call received
     * no prices, and the same map instance is shared with the parent chains.
     */
    public Map<String, AdCallbacks.AdRequestInfo> sourceMap;
    /**
     * Set only through setParent, which requires the same concrete class. ensureLoaded acts only
     * on a chain with no parent, and getTail returns this field.
     */
    public AdLoaderChain parent;
    /** 加载中（还没交出结果） */
    public boolean isLoading;
    /** 成对选择（展示一条、另一条作对手） */
    public boolean isBatchMode;

    /**
     * Copies slot settings out of params. Because handler.getAdType() and handler.getTag() are
     * called here, params.getHandler() must not return null. The chain starts with an empty list
     * (head and tail null).
     */
    public AdLoaderChain(AdSlot2 params) {
        handler = params.getHandler();
        slotId = params.getLabel();
        mode = params.getPriority();
        key = params.getPageUrl();
        tag = params.getTitle();
        adType = handler.getAdType();
        callback = params.getListener();
        listener = params.getConfig();
        context = params.getContext();
        maxLoaders = params.getCount();
        factory = params.getCache();
        skipped = false;
        chainId = handler.getTag() + StringDecoder.decode("");
        loaders = new ArrayList<AdLoader>();
        limited = AdConfigManager.getInstance().isBlocked();
        log = new StringBuffer();
        ready = params.isEnabled();
        paused = params.isVisible();
        prefix = params.getToken();
        priority = params.getLevel();
        debug = false;
    }

    /**
     * Subclass hook; no method shown here calls it.
     */
    public abstract boolean isSupported();

    public abstract void showAd(Activity act, int screenID);

    public abstract void onLoadComplete();

    public abstract void onLoadStart(AdLoader adLoader);

    /**
     * Subclass hook that ensureLoaded calls on a root chain once isChainValid passes.
     */
    public abstract void requestNext();

    /**
     * Called by onLoaded for each loader it handles, before the loader is passed to the load
     * result.
     */
    public abstract void onBeforeAdd(AdLoader adLoader);

    /**
     * obtainLoader calls this with true; isBest calls it with false and compares the returned node
     * by identity.
     */
    public abstract AdLoader createNext(boolean isRequired);

    /**
     * Runs on the UI thread through postLoad. The handled flag makes this a one-time step per
     * loader: the first call marks it handled, runs onBeforeAdd, hands the loader to the handler's
     * load result when there is one, and, in fallback mode, stores a bid entry stamped with the
     * current time.
     */
    private void onLoaded(final AdLoader adLoader) {
        long startd = System.currentTimeMillis();
        if (adLoader.handled) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return;
        }
        adLoader.onHandled();
        adLoader.handled = true;
        onBeforeAdd(adLoader);
        // getLoadResult is evaluated twice, once for the check and once for the call, and both go
        // through getHandler.
        if (getLoadResult() != null) {
            getLoadResult().setLoader(adLoader);
        }
        if (fallback) {
            BidCache.getInstance().putBid(false, adLoader.getStatisticsAdBean().getAdPositionId(), adLoader.getSourceName(), adLoader.getStatisticsAdBean().getSourceId(),
                    adLoader.getCodeId(), adLoader.getSessionId(), adLoader.getStatisticsAdBean().getAdPositionType(), adLoader.getStatisticsAdBean().getAdStyle(), false, System.currentTimeMillis());
        }
        long end = System.currentTimeMillis();
        long delta1 = end - startd;
        if (delta1 > 1717499104311L) {
            System.out.println(delta1 + "");
        }
    }

    /**
     * Runs on the UI thread through postRequest. It shares the handled flag with onLoaded, so if a
     * loader has already been handled by either method, the other returns here without calling
     * onLoadStart.
     */
    private void startLoad(final AdLoader adLoader) {
        long startd = System.currentTimeMillis();
        if (adLoader.handled) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return;
        }
        adLoader.onHandled();
        adLoader.handled = true;
        onLoadStart(adLoader);
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * isChainValid calls this for every node it visits.
     */
    public boolean isLoaderValid(AdLoader loader) {
        long startd = System.currentTimeMillis();
        boolean result = loader.isValid();
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Keeps bestLoader as the highest eCPM offered so far. The comparison is strict, so an equal
     * price keeps the earlier loader: with a best of 2.0, an offer of 2.0 leaves it unchanged,
     * while 3.5 replaces it. A null offer is ignored.
     */
    public void offerBid(AdLoader adLoader) {
        long startd = System.currentTimeMillis();
        if (adLoader == null) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return;
        }

        double loaderPrice = adLoader.getEcpm();

        if (bestLoader == null) {
            bestLoader = adLoader;
        } else {
            if (bestLoader.getEcpm() < loaderPrice) {
                bestLoader = adLoader;
            }
        }
        if (mode == 1) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + getKey()
                    + StringDecoder.decode("")
                    + bestLoader.getEcpm();

        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * 竞价完成之后，对所有数据源的价格进行处理，并进行存储
     */
    public void resolveBids(Map<String, Double> infos, AdLoaderChain head) {
        // First pass, over non-negative prices only: count them, track the maximum and its source,
        // and sum them. For example, prices {A: 2.0, B: 4.0, C: -1} give count 2, max 4.0 from B,
        // sum 6.0 and average 3.0. The average is computed only when the sum is positive, so an
        // all-zero or all-negative input leaves it 0 and never divides by a count of zero.
        long startd = System.currentTimeMillis();
        double sum = 0;
        double average = 0;
        double max = 0;
        String maxName = StringDecoder.decode("");
        AdCallbacks.AdRequestInfo firstInfo = null;
        Map<String, AdCallbacks.AdRequestInfo> map = null;
        XYAdHandler.BidRecorder logger = new XYAdHandler.BidRecorder(handler);
        if (infos.size() > 0) {
            map = new HashMap<>();
            int count = 0;
            for (Map.Entry<String, Double> prices : infos.entrySet()) {
                double price = prices.getValue();
                String name = prices.getKey();
                if (price < 0) {
                    continue;
                }
                count++;
                // The comparison is strict, so among equal top prices maxName stays the first one
                // met in the map's iteration order.
                if (max < price) {
                    max = price;
                    maxName = name;
                }
                sum += price;
            }

            // 这里计算最高出价和平均出价
            if (sum > 0) {
                average = sum / count;
            }

            // 给所有的数据源生成一个请求信息，里面包括最高出价，平均出价和当前最高的数据源
            infos.put(StringDecoder.decode(""), average);

            for (Map.Entry<String, Double> prices : infos.entrySet()) {
                String sourceType = prices.getKey();
                String displayName;
                if (StringDecoder.decode("").equals(sourceType)) {
                    displayName = StringDecoder.decode("");
                } else {
                    displayName = sourceType;
                }
                AdCallbacks.AdRequestInfo info = null;
                double price = 0;
                boolean removed = false;
                // This tests the parameter head (a chain), which shadows the field. When it is
                // null, no request info is built and every source maps to null.
                if (head != null) {
                    price = prices.getValue();

                    // 出价无效时以最高出价替代
                    if (price < 0) {
                        removed = true;
                        price = max;
                    }

                    String message = logTag
                            + StringDecoder.decode("")
                            + prefix
                            + StringDecoder.decode("")
                            + displayName
                            + StringDecoder.decode("")
                            + price
                            + StringDecoder.decode("");
                    info = AdCallbacks.createRequestInfo(priority, prefix, maxLoaders, price, sourceType);
                    // firstInfo ends up as the entry for maxName if that source is present;
                    // otherwise it is the first entry built. That entry may be null when
                    // createRequestInfo returned null for it.
                    if (firstInfo == null || sourceType.equals(maxName)) {
                        firstInfo = info;
                    }
                    if (info == null) {
                        String msg = logTag
                                + StringDecoder.decode("")
                                + prefix
                                + StringDecoder.decode("")
                                + displayName
                                + StringDecoder.decode("")
                                + price
                                + StringDecoder.decode("");
                        // A failed createRequestInfo registers the given chain's key with
                        // AdConfigManager instead of recording info.
                        AdConfigManager.getInstance().addKey(head.getKey());
                    } else {
                        // 给当前广告位信息补充最高出价，平均出价和当前最好的数据源
                        info.maxPrice = max;
                        info.averagePrice = average;
                        info.maxSource = maxName;
                        if (removed) {
                            info.fallbackSource = maxName;
                        }
                        String msg = logTag
                                + StringDecoder.decode("")
                                + prefix
                                + StringDecoder.decode("")
                                + displayName
                                + StringDecoder.decode("")
                                + price
                                + StringDecoder.decode("")
                                + info.describe();
                        logger.record(info);
                    }
                }

                map.put(sourceType, info);
            }
            // Mode 0 walks this chain's own list, explicitly this.head, and gives each loader the
            // info for its source type, or a summary built from max, average and maxName when that
            // source has none.
            if (mode == 0) {
                AdLoader next;
                for (next = this.head; next != null; next = next.getNext()) {
                    AdCallbacks.AdRequestInfo info = map.get(next.getSource().getSourceType());
                    if (info == null) {
                        info = AdCallbacks.AdRequestInfo.create(prefix, max, average, maxName);
                    }
                    next.applyRequestInfo(info, null);
                }
            }
        }
        // This is null when infos was empty, and that null is also propagated up the parent chain
        // below.
        this.sourceMap = map;
        // Ensures the handler always receives some request info for slotId, even with no prices or
        // no chain.
        if (firstInfo == null) {
            firstInfo = AdCallbacks.AdRequestInfo.create(prefix, max, average, maxName);
        }
        if (getHandler() != null) {
            getHandler().putRequestInfo(slotId, firstInfo);
        }
        // Walks from the given chain through its parents, so every ancestor shares the same map
        // instance as this chain.
        AdLoaderChain head1 = head;
        for (; head1 != null; head1 = head1.parent) {
            // 父链中的缓存信息也一并更新
            head1.sourceMap = map;
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Reads the loader's scene. A debug build with a non-empty cached key overrides it with that
     * key. If the scene is non-empty and AdPreloadController accepts the code id for it, the
     * loader gets flag 8 and is marked as having won the bid. Flag 8 later makes createRequest
     * report code 605.
     */
    public boolean tryWinBid(AdLoader loader) {
        long startd = System.currentTimeMillis();
        String declared = loader.getScene();

        if (AppBootstrap.isDebug() && !TextUtils.isEmpty(AdPreloadController.cachedKey)) {
            loader.setScene(AdPreloadController.cachedKey);
            declared = AdPreloadController.cachedKey;
        }
        if (!TextUtils.isEmpty(declared)) {
            StringDecoder.decode("");
            String suffix = StringDecoder.decode("") + loader.getLoaderName() + StringDecoder.decode("") + loader.getCodeId() + StringDecoder.decode("");
            if (AdPreloadController.checkAdValid(loader.getCodeId(), declared)) {
                String message = StringDecoder.decode("") + loader.getCodeId() + StringDecoder.decode("") + declared + StringDecoder.decode("");
                loader.addFlag(8);
                loader.setBidWon(true);
                long end = System.currentTimeMillis();
                long delta = end - startd;
                if (delta > 1717499104311L) {
                    System.out.println(delta + "");
                }
                return true;
            } else {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + declared + StringDecoder.decode("");
            }
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return false;
    }

    /**
     * 从当前的广告链表中将某个广告进行移除
     *
     * @param data           需要移除的加载器
     * @param clearCallbacks 是否销毁该加载器
     */
    public final void removeLoader(AdLoader data, boolean clearCallbacks) {
        // Only the loader's owning chain unlinks it. This chain handles its own loaders, delegates
        // loaders owned by another chain to that chain, and only logs chain-less loaders that
        // still carry links. Destroy runs only in the owning-chain branch, so a chain-less loader
        // is never destroyed here.
        long startd = System.currentTimeMillis();
        if (data == null) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return;
        }
        AdLoaderChain parentHead = data.getChain();
        AdLoader current = null;
        if (parentHead == this) {
            current = head;
            if (data != current) {
                while (current != null && current != data) {
                    current = current.getNext();
                }
                if (current == head) {
                    current = null;
                }
            }
            // The unlinking covers three cases: removing head moves head forward and clears tail
            // when the list empties, removing tail moves tail back, and a middle node is bridged
            // both ways. A single-node list goes through the head case.
            if (current != null) {
                if (current == head) {
                    head = current.getNext();
                    if (head != null) {
                        head.setPrevious(null);
                    } else {
                        tail = null;
                    }
                } else if (current == tail) {
                    tail = current.getPrevious();
                    if (current.getPrevious() != null) {
                        current.getPrevious().setNext(null);
                    }
                } else {
                    if (current.getPrevious() != null) {
                        current.getPrevious().setNext(current.getNext());
                    }
                    if (current.getNext() != null) {
                        current.getNext().setPrevious(current.getPrevious());
                    }
                }
                // Both links are cleared so the removed node cannot point back into the list. Its
                // chain reference is left as it was; insertLoader and addLast set it again.
                current.setPrevious(null);
                current.setNext(null);
            }
            // Destroy runs when clearCallbacks is true even if the walk did not find the loader in
            // this list.
            if (clearCallbacks) {
                data.destroy();
            }
        } else if (parentHead != null) {
            parentHead.removeLoader(data, clearCallbacks);
        } else if (data.getPrevious() != null || data.getNext() != null) {
            log.append(StringDecoder.decode(""));
            log.append(StringDecoder.decode(""));
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * The code is chosen first by flag 8, then by the two booleans. A loader with flag 8 (set by
     * tryWinBid) always gets 605. Otherwise dueToShowFailed or l2 gives 503, and neither gives
     * -500. The message depends on dueToShowFailed and flag 8 only; l2 never changes it.
     */
    public AdError2 createRequest(AdLoader act, boolean dueToShowFailed, boolean l2) {
        long startd = System.currentTimeMillis();
        String errorMsg = dueToShowFailed ? act.hasFlag(8) ? StringDecoder.decode("") : StringDecoder.decode("") : StringDecoder.decode("");
        int code = act.hasFlag(8) ? 605 : dueToShowFailed || l2 ? 503 : -500;
        AdError2 error = new AdError2(code, errorMsg);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return error;
    }

    public boolean isBiddingDone() {
        long startd = System.currentTimeMillis();
        boolean result = biddingDone;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Passes create to the handler as its isFirst argument, with addWithoutCheck always false.
     */
    public AdLoader getNextLoader(boolean create) {
        long startd = System.currentTimeMillis();
        AdLoader result = pollLoader(create, false);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * 记录日志后将加载器从链表中移除
     */
    public void addLoader(AdLoader data, boolean replace) {
        // Despite the name, this only logs the loader's code id and priority and then removes it
        // from its owning chain. replace is passed through as removeLoader's destroy flag.
        long startd = System.currentTimeMillis();
        log.append(StringDecoder.decode("")).append(data.getCodeId()).append(StringDecoder.decode("")).append(data.getPriority()).append(StringDecoder.decode(""));
        removeLoader(data, replace);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    public void addObserver(Observer obs) {
        long startd = System.currentTimeMillis();
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Walks from head toward data. It answers false as soon as an earlier node is still loading,
     * or has loaded successfully but not been consumed. The walk stops early, answering true, at
     * the end of the list or at a node whose priority number exceeds data's. If data is head, the
     * answer is true at once. head must be non-null unless data is null.
     */
    public boolean hasHigherPriority(AdLoader data) {
        long startd = System.currentTimeMillis();
        AdLoader adLoader = head;
        while (adLoader != data) {
            if (!adLoader.loadCompleted || (adLoader.loadSucceeded && !adLoader.consumed)) {
                long eneded = System.currentTimeMillis();
                long delta = eneded - startd;
                if (delta > 1717499104311L) {
                    System.out.println(delta + "");
                }
                return false;
            }
            adLoader = adLoader.getNext();
            if (adLoader == null || adLoader.getPriority() > data.getPriority()) {
                break;
            }
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return true;
    }

    /** 链头的加载器和它的后备 */
    public AdLoaderPair getLoaderPair() {
        // Either element of the pair may be null, for example on an empty or one-node list.
        return new AdLoaderPair(head, head != null ? head.getNext() : null);
    }

    public AdLoaderPair getAdSource() {
        long startd = System.currentTimeMillis();
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return null;
    }

    public boolean isFinished() {
        long startd = System.currentTimeMillis();
        boolean result = finished;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }


    public XYAdHandler getHandler() {
        long startd = System.currentTimeMillis();
        XYAdHandler result = handler;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    public void setTimeout(long value) {
        long startd = System.currentTimeMillis();
        timeout = value;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * True only while the handler has a load result that is not yet completed; tryDispatch passes
     * this to the timed pool lookup.
     */
    public boolean isHandlerReady() {
        long startd = System.currentTimeMillis();
        boolean result = getHandler() != null && getHandler().getLoadResult() != null && !getHandler().getLoadResult().isCompleted();
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Uses this chain's key and handler, always passing false as the selector's last argument.
     */
    public AdLoader[] getLoaders(AdLoader data, boolean useBalanceStrategy) {
        long startd = System.currentTimeMillis();
        AdLoader[] result = AdLoaderSelector.selectLoaders(key, handler, data, useBalanceStrategy, false);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Returns the debug field, which the constructor sets to false.
     */
    public boolean isHandlerSet() {
        long startd = System.currentTimeMillis();
        boolean result = debug;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Returns the first node whose load has not completed, or null if every node has completed or
     * the list is empty.
     */
    public AdLoader getFirstUnused() {
        long startd = System.currentTimeMillis();
        AdLoader head = this.head;
        while (true) {
            if (head != null) {
                if (head.loadCompleted) {
                    head = head.getNext();
                } else {
                    break;
                }
            } else {
                head = null;
                break;
            }
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return head;
    }

    /**
     * Checks every node. The first invalid loader makes the result false. A node seen twice marks
     * a cycle: the path up to it is logged, its previous node's next link is cut, the accumulated
     * log is reported, and the walk ends. A cut cycle still returns true. Membership uses the
     * HashSet, so it follows AdLoader's equals and hashCode.
     */
    public boolean isChainValid() {
        long startd = System.currentTimeMillis();
        AdLoader head = this.head;
        Set<AdLoader> set = new HashSet<>();
        while (head != null) {
            if (!isLoaderValid(head)) {
                // 链有问题
                long eneded = System.currentTimeMillis();
                long delta = eneded - startd;
                if (delta > 1717499104311L) {
                    System.out.println(delta + "");
                }
                return false;
            }
            if (set.contains(head)) {
                // 链中出现了环
                log.append(StringDecoder.decode(""));
                logChain(this.head, head);
                log.append(StringDecoder.decode(""));

                AdLoader prev = head.getPrevious();
                // 需要断开链接，不然这个链会一直异常
                if (prev != null) {
                    prev.setNext(null);
                }

                EventReporter.reportKeyValue(1, log.toString());
                head = null;
                continue;
            }
            set.add(head);
            head = head.getNext();
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return true;
    }

    /**
     * Always asks the subclass for a required loader.
     */
    public AdLoader obtainLoader() {
        long startd = System.currentTimeMillis();
        AdLoader result = createNext(true);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Equivalent to addLoader with destroy enabled: the loader is unlinked from its owning chain
     * and destroyed, while a chain-less loader is only logged.
     */
    public void enqueue(AdLoader adLoader) {
        long startd = System.currentTimeMillis();
        addLoader(adLoader, true);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Returns 1 when the first loader ranks higher, comparing eCPM, then weight, then priority
     * number; otherwise it returns -1. A full tie returns -1 in both argument orders. For example,
     * eCPM 2.0 against 2.0 with weights 5 and 3 gives 1. A non-null loader ranks above null (1 or
     * -1), and two nulls give 0.
     */
    public int compareLoaders(AdLoader adLoader1, AdLoader adLoader2) {
        long startd = System.currentTimeMillis();
        int result = -1;
        if (adLoader1 != null && adLoader2 != null) {
            if (adLoader1.getEcpm() == adLoader2.getEcpm()) {
                if (adLoader1.getWeight() == adLoader2.getWeight()) {
                    if (adLoader1.getPriority() > adLoader2.getPriority()) {
                        result = 1;
                    }
                    long endd = System.currentTimeMillis();
                    long delta = endd - startd;
                    if (delta > 1717499104311L) {
                        System.out.println(delta + "");
                    }
                    return result;
                }
                if (adLoader1.getWeight() > adLoader2.getWeight()) {
                    result = 1;
                }
                long endd = System.currentTimeMillis();
                long delta = endd - startd;
                if (delta > 1717499104311L) {
                    System.out.println(delta + "");
                }
                return result;
            }
            if (adLoader1.getEcpm() > adLoader2.getEcpm()) {
                result = 1;
            }
            long endd = System.currentTimeMillis();
            long delta = endd - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return result;
        } else if (adLoader1 != null && adLoader2 == null) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return 1;
        } else if (adLoader1 == null && adLoader2 != null) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return -1;
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return 0;
    }

    public void notifyLoaded(String adType, AdLoader adLoader) {
        long startd = System.currentTimeMillis();
        handler.notifyLoaded(adType, adLoader);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Marks this chain and every ancestor as shown and drops their callbacks, so later reportError
     * calls on them do nothing.
     */
    public void clearChain() {
        long startd = System.currentTimeMillis();
        shown = true;
        callback = null;
        if (parent != null) {
            parent.clearChain();
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * The parent must have exactly the same runtime class; a subclass or superclass is rejected
     * with IllegalArgumentException, and a null parent fails on getClass().
     */
    public void setParent(AdLoaderChain parent) {
        long startd = System.currentTimeMillis();
        if (parent.getClass() != getClass()) {
            IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(""));
            long endd = System.currentTimeMillis();
            long delta = endd - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            throw ex;
        }
        this.parent = parent;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    public String getKey() {
        long startd = System.currentTimeMillis();
        String result = key;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Makes loader the only node by pointing both head and tail at it. The old nodes are not
     * unlinked, and the loader's own next and previous links are left as they are. A loader with
     * no chain is passed through enqueue, which for a chain-less loader only logs, and is then
     * adopted by this chain. A loader that already has a chain keeps that chain.
     */
    public void appendLoader(AdLoader loader) {
        long startd = System.currentTimeMillis();
        log.append(StringDecoder.decode(""));
        head = loader;
        tail = loader;
        if (loader.getChain() == null) {
            log.append(StringDecoder.decode(""));
            enqueue(loader);
            head = loader;
            tail = loader;
            loader.setChain(this);
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    public long getTimeout() {
        long startd = System.currentTimeMillis();
        long result = timeout;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    public AdLoader pollLoader(boolean isFirst, boolean addWithoutCheck) {
        long startd = System.currentTimeMillis();
        AdLoader next = handler.pollLoader(isFirst, addWithoutCheck);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return next;
    }

    public int getMode() {
        long startd = System.currentTimeMillis();
        int result = mode;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Only a root chain (no parent) requests more loading, and only after isChainValid, which may
     * also cut a cycle in the links, returns true.
     */
    public void ensureLoaded() {
        long startd = System.currentTimeMillis();
        if (parent == null && isChainValid()) {
            String message = logTag + StringDecoder.decode("");
            requestNext();
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Schedules onLoaded on the UI thread; the loader is processed there only if it has not been
     * handled yet.
     */
    public void postLoad(final AdLoader adLoader) {
        long startd = System.currentTimeMillis();
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoaded(adLoader);
            }
        }, false);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * 将加载器插入到当前链表的头部
     *
     * @param data 加载器
     */
    public void insertLoader(AdLoader data) {
        // If data is already head, nothing changes. Otherwise it is first unlinked from its owning
        // chain without being destroyed, then placed in front of the current head. For a one-node
        // list, the old head also becomes tail. Its index is then recomputed, which gives 0.
        long startd = System.currentTimeMillis();
        log.append(StringDecoder.decode("")).append(data.getCodeId()).append(StringDecoder.decode("")).append(data.getPriority()).append(StringDecoder.decode(""));
        if (data == head) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return;
        }
        log.append(StringDecoder.decode(""));
        // 先从链中移除，再插入到头部
        addLoader(data, false);
        // This branch relies on removeLoader having cleared data's previous link; a chain-less
        // data keeps whatever previous link it had.
        if (head != null) {
            /*
              上一个头变成了第二个节点
             */
            head.setPrevious(data);
            data.setNext(head);
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            data.setPrevious(null);
            data.setNext(null);
            tail = data;
        }
        head = data;
        data.setChain(this);
        data.setIndex(indexOf(data));
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    public boolean isDirectMode() {
        long startd = System.currentTimeMillis();
        boolean result = fallback;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    public String getSlotId() {
        long startd = System.currentTimeMillis();
        String result = slotId;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Among loaders that are not invalid and have loaded successfully, this returns the one with
     * the highest eCPM, then weight, then priority number. By operator precedence the condition
     * reads: no best yet, or higher eCPM, or (equal eCPM and (higher weight, or equal weight and
     * higher priority)). Full ties keep the earlier element. It returns null for a null or empty
     * list or when no loader qualifies.
     */
    public AdLoader pickBest(List<AdLoader> loaders) {
        long startd = System.currentTimeMillis();
        if (loaders != null) {
            if (loaders.size() != 0) {
                AdLoader bestBid = null;

                for (AdLoader it : loaders) {
                    if (!it.isInvalid() && it.loadSucceeded) {
                        if (bestBid == null
                                || bestBid.getEcpm() < it.getEcpm()
                                || bestBid.getEcpm() == it.getEcpm()
                                && (bestBid.getWeight() < it.getWeight()
                                || bestBid.getWeight() == it.getWeight()
                                && bestBid.getPriority() < it.getPriority())) {
                            bestBid = it;
                        }
                    }
                }
                long end = System.currentTimeMillis();
                long delta = end - startd;
                if (delta > 1717499104311L) {
                    System.out.println(delta + "");
                }
                return bestBid;
            }
        }

        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return null;
    }


    /**
     * The answer is true only when the subclass's non-required pick is this exact instance.
     */
    public boolean isBest(AdLoader data) {
        long startd = System.currentTimeMillis();
        boolean result = false;
        AdLoader head = createNext(false);
        if (head != null && head == data) {
            result = true;
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Passes this chain's slotId so the new loader is created for this slot.
     */
    public AdLoader createLoader(String sourceType, int priority) {
        long startd = System.currentTimeMillis();
        // 创建数据源，同时传入当前广告位ID
        AdLoader result = handler.createLoader(sourceType, slotId, priority);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    public void markFinished() {
        long startd = System.currentTimeMillis();
        finished = true;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * True only when every node has completed its load and none succeeded; an empty list also
     * gives true. Any successful or still-loading node gives false.
     */
    public boolean isAllLoaded() {
        long startd = System.currentTimeMillis();
        AdLoader adLoader = head;
        while (adLoader != null) {
            if (adLoader.loadCompleted) {
                if (adLoader.loadSucceeded) {
                    long eneded = System.currentTimeMillis();
                    long delta = eneded - startd;
                    if (delta > 1717499104311L) {
                        System.out.println(delta + "");
                    }
                    return false;
                }
                adLoader = adLoader.getNext();
            } else {
                long eneded = System.currentTimeMillis();
                long delta = eneded - startd;
                if (delta > 1717499104311L) {
                    System.out.println(delta + "");
                }
                return false;
            }
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return true;
    }

    /**
     * Appends data after tail, or makes it head when the list is empty, then adopts it and sets
     * its index to its position. It does not unlink data from another chain first. When head is
     * non-null, tail must be non-null too.
     */
    public void addLast(AdLoader data) {
        long startd = System.currentTimeMillis();
        log.append(StringDecoder.decode("")).append(data.getCodeId()).append(StringDecoder.decode("")).append(data.getPriority()).append(StringDecoder.decode(""));
        if (head == null) {
            head = data;
        } else {
            tail.setNext(data);
            data.setPrevious(tail);
        }
        tail = data;
        data.setChain(this);
        data.setIndex(indexOf(data));
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * 尝试进行分发
     *
     * @param loader 数据源
     */
    public boolean tryDispatch(AdLoader loader) {
        // Tries to fill the slot from a pool. It gives up with false when there is no handler or
        // dispatch is disabled. Otherwise it takes an ad from the timed pool, or, when none is
        // there and the position allows it, an ad from the default pool. On success the pooled ad
        // replaces the list through appendLoader, finished is set, and true is returned.
        long startd = System.currentTimeMillis();
        if (handler != null) {
            if (!handler.isDispatchEnabled()) {
                String message = logTag + StringDecoder.decode("");
                long end = System.currentTimeMillis();
                long delta = end - startd;
                if (delta > 1717499104311L) {
                    System.out.println(delta + "");
                }
                return false;
            }
            // 从广告池里面去取一条广告
            AdLoader pick = AdLoaderPool.getTimedSort().loadAd(handler.getAdPositionType(),
                    handler.getPositionId(), handler.getAdStyle(), null, false, isHandlerReady(), false);
            // A pooled ad from this same handler is never used here. One from another handler is
            // taken when there is no current loader, or when its eCPM is strictly higher. Current
            // 1.2 against pooled 1.5 swaps them; against 1.2, the current loader is kept and the
            // method returns false.
            if (pick != null) {
                if (pick.getHandler() != handler) {
                    String message = logTag + StringDecoder.decode("");
                    boolean betterBid = loader != null && loader.getEcpm() < pick.getEcpm();
                    if (loader == null || betterBid) {
                        pick.claim();
                        // The outbid loader is removed (and destroyed if this chain owns it),
                        // reported as loaded if it had not been, and detached from its own
                        // handler.
                        if (betterBid) {
                            String message2 = logTag + StringDecoder.decode("");
                            log.append(StringDecoder.decode(""));
                            enqueue(loader);
                            if (!loader.isNotified()) {
                                notifyLoaded(adType, loader);
                            }
                            if (loader.getHandler() != null) {
                                loader.getHandler().detachLoader(loader.getSlotId(), loader);
                            }
                        } else {
                            String message3 = logTag + StringDecoder.decode("");
                        }
                        log.append(StringDecoder.decode(""));
                        AdLoader load = pick;
                        appendLoader(load);
                        finished = true;
                        long end = System.currentTimeMillis();
                        long delta = end - startd;
                        if (delta > 1717499104311L) {
                            System.out.println(delta + "");
                        }
                        return true;
                    }
                } else {
                    String message = logTag + StringDecoder.decode("");
                }
            } else {
                String message = logTag + StringDecoder.decode("");
                BottomAdCache cache = BottomAdCache.getInstance();
                boolean allow = cache.isAllowed(handler.getPositionId(), AdPositionCache.loadPositionConfig(handler.getPositionId()));
                // The default pool is tried only when no current loader was passed in and the
                // bottom-ad cache allows this position.
                if (loader == null && allow) {
                    String message2 = logTag + StringDecoder.decode("");
                    AdLoader newLoader = AdLoaderPool.getDefaultPool().loadAd(handler.getFallbackKey(), null, false, false);

                    if (newLoader != null) {
                        String message3 = logTag + StringDecoder.decode("") + newLoader.getCodeId() + StringDecoder.decode("") + newLoader.getLoadTime();
                        log.append(StringDecoder.decode(""));
                        AdLoader load = newLoader;
                        appendLoader(load);
                        finished = true;
                        long end = System.currentTimeMillis();
                        long delta = end - startd;
                        if (delta > 1717499104311L) {
                            System.out.println(delta + "");
                        }
                        return true;
                    }
                } else if (!allow) {
                    String message2 = StringDecoder.decode("") + handler.getPositionId() + StringDecoder.decode("");
                }
            }
        }
        long end = System.currentTimeMillis();
        long delta = end - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return false;
    }

    public boolean hasCachedAd() {
        long startd = System.currentTimeMillis();
        boolean result = getHandler() != null && getHandler().hasCachedAd(slotId);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Appends code ids from adLoader up to and including stop; if stop never appears, the walk
     * continues to the end of the list.
     */
    public void logChain(AdLoader adLoader, AdLoader adLoader1) {
        long startd = System.currentTimeMillis();
        while (adLoader != null) {
            log.append(adLoader.getCodeId());
            log.append(StringDecoder.decode(""));
            if (adLoader == adLoader1) {
                adLoader = null;
            } else {
                adLoader = adLoader.getNext();
            }
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Returns the 0-based position of data, or -1 for an empty list. If data is not in a non-empty
     * list, it returns the node count: three nodes without data give 3.
     */
    public int indexOf(AdLoader data) {
        long startd = System.currentTimeMillis();
        AdLoader adLoader = head;
        if (adLoader == null) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return -1;
        }
        int count = 0;
        while (adLoader != null) {
            if (adLoader == data) {
                long endl = System.currentTimeMillis();
                long deltal = endl - startd;
                if (deltal > 1717499104311L) {
                    System.out.println(deltal + "");
                }
                return count;
            }
            adLoader = adLoader.getNext();
            count++;
        }
        long endl = System.currentTimeMillis();
        long deltal = endl - startd;
        if (deltal > 1717499104311L) {
            System.out.println(deltal + "");
        }
        return count;
    }

    public boolean isSkipped() {
        long startd = System.currentTimeMillis();
        boolean result = skipped;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Becomes a no-op once clearChain has dropped the callback.
     */
    public void reportError(AdError2 error) {
        long startd = System.currentTimeMillis();
        if (callback == null) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return;
        }
        // 将错误回调给监听器
        callback.onAdError(error);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    public int getLimit() {
        long startd = System.currentTimeMillis();
        int result = maxLoaders;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Despite the name, this returns the parent chain, not the tail node.
     */
    public AdLoaderChain getTail() {
        long startd = System.currentTimeMillis();
        AdLoaderChain result = parent;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Null when there is no handler; otherwise whatever the handler's load result is.
     */
    @Nullable
    public AdSlot3 getLoadResult() {
        long startd = System.currentTimeMillis();
        AdSlot3 result = getHandler() != null ? getHandler().getLoadResult() : null;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Schedules startLoad on the UI thread; it is skipped there if the loader was already handled.
     */
    public void postRequest(final AdLoader adLoader) {
        long startd = System.currentTimeMillis();
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startLoad(adLoader);
            }
        }, false);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Claims the loader only when it belongs to this slot and its state is 0. slotId must be
     * non-null for the equals call.
     */
    public void sendAd(@Nullable AdLoader loader) {
        long startd = System.currentTimeMillis();
        if (loader != null && getSlotId().equals(loader.getSlotId()) && loader.getState() == 0) {
            loader.claim();
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * Optionally releases the head loader, then clears only head. Tail and the remaining node
     * links are left untouched, so isEmpty becomes true while tail still points at the old last
     * node.
     */
    public void clearHead(boolean canceled) {
        long startd = System.currentTimeMillis();
        AdLoader adLoader = head;
        if (adLoader == null) {
            long eneded = System.currentTimeMillis();
            long delta = eneded - startd;
            if (delta > 1717499104311L) {
                System.out.println(delta + "");
            }
            return;
        }
        if (canceled) {
            adLoader.release();
        }
        head = null;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    /**
     * getHandler() must be non-null here; the handler is told about the slot, not about the
     * specific loader.
     */
    public void notifyLoaderAdded(AdLoader loader) {
        long startd = System.currentTimeMillis();
        getHandler().onLoaderAdded(slotId);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
    }

    public AdLoader findBest(AdLoader data, boolean fallback) {
        long startd = System.currentTimeMillis();
        AdLoader result = AdLoaderSelector.selectLoader(key, handler, data, fallback);
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }

    /**
     * Counts nodes by following next links from head, so a cycle in the links would keep this loop
     * running; isChainValid is the method that detects and cuts such a cycle.
     */
    public int size() {
        long startd = System.currentTimeMillis();
        int size = 0;
        AdLoader head = this.head;
        while (head != null) {
            head = head.getNext();
            size++;
        }
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return size;
    }

    public boolean isEmpty() {
        long startd = System.currentTimeMillis();
        boolean result = head == null;
        long endd = System.currentTimeMillis();
        long delta = endd - startd;
        if (delta > 1717499104311L) {
            System.out.println(delta + "");
        }
        return result;
    }
}
