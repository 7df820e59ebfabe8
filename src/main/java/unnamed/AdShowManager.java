/*
 * Decides which ad source a slot shows, using the loader queue inherited from AdLoadManager3
 * together with pendingLoaders, the list of loaders that finished loading in this request but were
 * not yet shown. showAd takes the current loader from obtainLoader and the first usable entry of
 * pendingLoaders. It then does one of three things: it shows the current loader if it is filled or
 * ready, it swaps in an alternative and re-enters itself, or it compares sources and builds a next
 * loader to show. sendBidResult notifies a competing loader of the bid outcome and re-queues the
 * winner. isSupported walks the queue recursively to see whether a preload-eligible loader
 * remains.
 */
package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdShowManager extends AdLoadManager3 {

    /** 本次请求加载好、还没展示的其他广告（展示时一起比价） */
    public final List<AdLoader> pendingLoaders = new ArrayList<>();

    public AdShowManager(AdSlot2 adConfig3) {
        super(adConfig3);
        // logTag combines key, the slot id and mode, and prefixes every message built in this
        // class.
        logTag = StringDecoder.decode("") + key + StringDecoder.decode("") + adConfig3.getSlotId() + StringDecoder.decode("") + mode + StringDecoder.decode("");
    }

    /**
     * 发送竞价结果
     */
    @Override
    public void sendBidResult(AdLoader loader, AdLoader compare) {
        // A null compare means there was no competitor, so only the winner path below runs.
        if (compare != null) {
            // 发送竞价结果
            if (compare.getBidNotifier() != null) {
                log.append(StringDecoder.decode(""));
                compare.getBidNotifier().notifyResult(compare);
            }
            // Only non-cache loaders are dropped from pendingLoaders; cache loaders stay in the
            // list.
            if (!compare.isCacheLoader()) {
                removeFromPool(pendingLoaders, compare);
            }
        }
        if (!loader.isCacheLoader()) {
            log.append(StringDecoder.decode(""));
            // The winner goes back into the queue and leaves pendingLoaders, so pollValidLoader
            // will no longer offer it.
            enqueue(loader);
            removeFromPool(pendingLoaders, loader);
            insertLoader(loader);
        }
    }

    /**
     * Scans from the head and returns the first loader that is neither filled nor ready, removing
     * every filled or ready entry it passes. For example, [filled A, ready B, C] removes A and B,
     * then returns C, which stays in the list. It returns null on an empty list, when every entry
     * is removed, or when any exception is thrown during the scan.
     */
    public final AdLoader pollValidLoader() {
        if (pendingLoaders == null || pendingLoaders.size() == 0) return null;
        Iterator<AdLoader> iterator = pendingLoaders.iterator();
        try {
            while (iterator.hasNext()) {
                AdLoader adLoader = iterator.next();
                if (!adLoader.isFilled() && !AdLoaderItem.isReady(adLoader)) {
                    return adLoader;
                }
                iterator.remove();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 竞价
     * 如果有就结束，没有就用下一个广告源,直到所有广告源竞价结束
     */
    @Override
    public void showAd(Activity activity, int position) {
        String localTAG = logTag + StringDecoder.decode("");

        AdLoader loader2 = obtainLoader();
        // Polled before any branch, so pendingLoaders is pruned on every showAd call even when
        // rootLoader goes unused.
        AdLoader rootLoader = pollValidLoader();

        if (loader2 != null) {
            loader2.setLoadManager(this);
            String message = logTag + StringDecoder.decode("");
            boolean loaded = loader2.isFilled();
            boolean prepared = AdLoaderItem.isReady(loader2);
            // Only checked when the loader is neither filled nor prepared; the last argument is
            // true when the load mode is 0.
            boolean ready = !loaded && !prepared && AdPreloadController.hasCachedAd(loader2.getSource().getSourceType(),
                    loader2.getAdPositionId(), loader2.getLoadMode() == 0);
            // tryWinBid runs only when a cached ad exists; if it succeeds, the loader is treated
            // as filled from here on.
            if (ready && tryWinBid(loader2)) {
                //缓存池里有可用广告，通知赢得竞价
                loaded = true;
            }

            if (loaded || prepared) {
                //已经有广告或缓存，执行展示流程
                AdError2 adError3 = createRequest(loader2, loaded, prepared);

                message = logTag + adError3.getMessage() + StringDecoder.decode("") + loader2.getDescription();

                // A pending loader takes precedence; otherwise loader2 is queued again and another
                // loader is polled from the queue.
                if (rootLoader != null) {
                    message = logTag + StringDecoder.decode("") + rootLoader.getDescription();
                } else {
                    enqueue(loader2);
                    rootLoader = pollLoader(loader2.isBidding(), true);
                    // pollLoader can hand back the loader2 just enqueued; that case counts as no
                    // alternative, so showAd does not re-enter with the same loader.
                    if (rootLoader == loader2) rootLoader = null;
                    if (rootLoader != null) {
                        message = logTag + StringDecoder.decode("") + rootLoader.getDescription();
                    }
                }
                if (rootLoader != null) {
                    log.append(StringDecoder.decode(""));
                    addLoader(loader2, false);
                    insertLoader(rootLoader);
                    // Re-enters showAd so the inserted loader goes through the same checks from
                    // the top.
                    showAd(activity, position);
                } else {
                    message = logTag + StringDecoder.decode("");

                    String detailMsg = adError3.getCode() + StringDecoder.decode("") + adError3.getMessage();

                    // No alternative exists, so the failure is raised on loader2 and then
                    // reported.
                    loader2.notifyShowFailed(getHandler(), detailMsg);

                    reportError(adError3);
                }
                return;
            } else {
                message = logTag + StringDecoder.decode("") + loader2.getDescription();
                // The feed check is passed to findBest or getLoaders to steer the comparison.
                boolean featureFlag = AdTypeHelper.isFeed(loader2);
                AdLoader best;
                if (!isBatchMode) {
                    // A negative result makes rootLoader take loader2's place as the current
                    // candidate.
                    if (compareLoaders(loader2, rootLoader) < 0) {
                        log.append(StringDecoder.decode(""));
                        enqueue(rootLoader);
                        insertLoader(rootLoader);
                        loader2 = rootLoader;
                    }
                    // 匹配最优广告源
                    best = findBest(loader2, featureFlag);
                    // A non-null best means a higher-priced source was found; loader2 returns to
                    // the queue and best is shown instead.
                    if (best != null) {
                        // 找到比当前广告源优质的广告源
                        log.append(StringDecoder.decode(""));
                        enqueue(loader2);
                        insertLoader(best);
                        if (!loader2.isCacheLoader()) {
                            removeFromPool(pendingLoaders, loader2);
                            getHandler().updatePool(pendingLoaders);
                        }
                        message = logTag + StringDecoder.decode("") + best.getPriceInfo() + StringDecoder.decode("") + loader2.getPriceInfo() + StringDecoder.decode("");
                    } else {
                        // No better source and the position needs reporting: the attempt ends with
                        // error -500. A cache loader is destroyed; any other loader is removed
                        // from the pool.
                        if (AdTypeHelper.needsReport(loader2)) {
                            StringDecoder.decode("");
                            message = logTag + StringDecoder.decode("");
                            isLoading = false;
                            EventReporter.reportPosition(loader2.getStatisticsAdBean(), 1);
                            if (!loader2.isCacheLoader()) {
                                removeFromPool(pendingLoaders, loader2);
                                getHandler().updatePool(pendingLoaders);
                            } else {
                                message = logTag + StringDecoder.decode("");
                                loader2.destroy();
                            }
                            if (callback != null) {
                                callback.onAdError(new AdError2(-500, StringDecoder.decode("")));
                            }

                            return;
                        }
                        message = logTag + StringDecoder.decode("");
                        // Otherwise loader2 itself is the one shown.
                        best = loader2;
                    }

                } else {
                    // Batch mode gets two loaders: index 0 is the best candidate, and index 1 is
                    // passed with best and loader2 to AdSelector.select.
                    AdLoader[] loaders = getLoaders(loader2, featureFlag);
                    best = loaders[0];
                    AdLoader loader1 = loaders[1];

                    if (best != null) {
                        // 找到比当前广告源优质的广告源
                        if (loader2.isCacheLoader()) {
                            // In batch mode, a cache loader is destroyed before it is queued
                            // again.
                            loader2.destroy();
                        }
                        log.append(StringDecoder.decode(""));
                        enqueue(loader2);
                        insertLoader(best);
                        if (!loader2.isCacheLoader()) {
                            removeFromPool(pendingLoaders, loader2);
                            getHandler().updatePool(pendingLoaders);
                        }

                        // 上报优质广告位
                        if (AdTypeHelper.needsReport(loader2)) {
                            EventReporter.reportPosition(loader2.getStatisticsAdBean(),
                                    1);
                        }
                        message = logTag + StringDecoder.decode("") + best.getPriceInfo() + StringDecoder
                                .decode("") + loader2.getPriceInfo() + StringDecoder
                                .decode("");
                    } else {
                        if (AdTypeHelper.needsReport(loader2)) {
                            StringDecoder.decode("");
                            message = logTag + StringDecoder.decode("");
                            isLoading = false;
                            EventReporter.reportPosition(loader2.getStatisticsAdBean(), 1);
                            if (!loader2.isCacheLoader()) {
                                removeFromPool(pendingLoaders, loader2);
                                getHandler().updatePool(pendingLoaders);
                            } else {
                                message = logTag + StringDecoder.decode("");
                                loader2.destroy();
                            }
                            if (callback != null) {
                                callback.onAdError(new AdError2(-500, StringDecoder.decode("")));
                            }

                            return;
                        }
                        message = logTag + StringDecoder.decode("");
                        best = loader2;
                    }
                    AdSelector.select(best, loader2, loader1);
                }

                // The chosen source builds the loader that actually shows. setLoadManager binds it
                // to this manager before show so later callbacks reach it.
                AdLoader resultLoader = best.createNextLoader(false, getHandler(), null, slotId, callback);

                resultLoader.setLoadManager(this);
                resultLoader.show(activity, position);
            }
        } else {
            String logMsg = logTag + StringDecoder.decode("");
            isLoading = false;
            int code;
            String msg;
            // No loader is available: the code is 509 when the handler is cache-only for adType,
            // otherwise 500.
            if (getHandler().isCacheOnly(adType)) {
                code = 509;
                msg = StringDecoder.decode("");
            } else {
                code = 500;
                msg = StringDecoder.decode("");
            }
            reportError(new AdError2(code, msg));
        }

    }

    //是否存在符合预加载要求的广告源
    @Override
    public boolean isSupported() {
        // A missing loader means false. One that is not cache, loading or bidding counts as
        // supported. A loaded one is swapped for getNextLoader's result and the check repeats; if
        // no next loader exists, the answer is false.
        AdLoader loader = obtainLoader();
        if (loader != null) {
            if (loader.isCacheLoader() || loader.isLoading() || loader.isBidding()) {
                if (loader.isLoaded()) {
                    AdLoader loader1 = getNextLoader(loader.isBidding());
                    if (loader1 != null) {
                        String localTAG = logTag + StringDecoder.decode("") + loader1.getDescription();
                        log.append(StringDecoder.decode(""));
                        enqueue(loader);
                        insertLoader(loader1);
                        return isSupported();
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * List.remove drops only the first equal entry and does nothing if the loader is absent.
     */
    public static void removeFromPool(List<AdLoader> pool, AdLoader loader) {
        pool.remove(loader);
    }
}
