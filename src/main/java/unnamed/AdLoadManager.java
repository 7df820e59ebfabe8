/*
 * Manages the chain of ad loaders behind one ad slot: turns load results into loaded or failed
 * callbacks, and decides which loader actually displays when an ad is shown. A loader is brought
 * in by create or attachLoader, which enqueues it and registers this manager as its listener. The
 * listener hooks onLoadStart, onBeforeAdd and onLoadComplete all funnel into dispatchLoader.
 * dispatchLoader sets the shared isLoading flag, and both createNext and showAd only proceed while
 * that flag is true. showAd then walks the chain, requeueing loaders that cannot be shown, before
 * handing the chosen loader to createNextLoader and show.
 */
package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdLoadManager extends AdLoaderChain {

    /** 当前（待展示的）加载器和上一个 */
    public AdLoader currentLoader;
    public AdLoader lastLoader;
    /** 等待展示的广告类型 */
    public String pendingTask;
    /**
     * Passed unchanged to createNextLoader when showAd builds the loader that displays.
     */
    public boolean allowFallback;
    /**
     * Also passed unchanged to createNextLoader in showAd.
     */
    public String sceneName;

    public AdLoadManager(AdSlot2 adConfig) {
        super(adConfig);
        // The ad-type fragment of logTag depends on the feature flag read here, so logTag is built
        // from key, slot id, mode and that fragment.
        String adType = MergedCallbackHelper.decode("");
        if (AdConfigManager.isFeatureEnabled()) {
            adType = MergedCallbackHelper.decode("");
        }
        logTag = MergedCallbackHelper.decode("") + key + MergedCallbackHelper.decode("") + adConfig.getSlotId() + MergedCallbackHelper.decode("") + mode + MergedCallbackHelper.decode("") + adType + MergedCallbackHelper.decode("");
    }

    /**
     * Attaches the loader right after construction, so the manager's chain and listener
     * registration are ready before any load callback arrives.
     */
    public static AdLoadManager create(AdSlot2 adConfig, AdLoader adLoader) {
        AdLoadManager manager = new AdLoadManager(adConfig);
        manager.attachLoader(adLoader);
        return manager;
    }

    /**
     * Does nothing when no callback is set, so a failed load with no listener is silently dropped.
     */
    private void reportFailure() {
        AdEventListener eventListener = callback;
        if (eventListener != null) {
            eventListener.onAdFailed(MergedCallbackHelper.decode(""));
        }
    }

    private void reportLoaded() {
        String message = logTag + MergedCallbackHelper.decode("");
        if (callback != null)
            callback.onAdLoaded();
    }

    /**
     * Re-dispatches currentLoader's present result; onBeforeAdd ignores a null currentLoader.
     */
    private void retryCurrentLoad() {
        onBeforeAdd(currentLoader);
    }

    /**
     * Only while isLoading is true: it prefers currentLoader's own successor, and asks the chain
     * for a new loader only after a failure.
     */
    @Override
    public AdLoader createNext(boolean isLastFailed) {
        if (isLoading) {
            AdLoader loader = currentLoader;
            if (loader != null) {
                return loader.getNext();
            }
            if (!isLastFailed) {
                return null;
            }
            // The new loader is inserted into the chain, so the value returned is whatever
            // obtainLoader now yields, not necessarily nextLoader itself.
            AdLoader nextLoader = getNextLoader(false);
            if (nextLoader != null) {
                String message = logTag + MergedCallbackHelper.decode("") + nextLoader.getAdId();
                insertLoader(nextLoader);
                return obtainLoader();
            }
        }
        return null;
    }

    /**
     * Does nothing on an empty chain; otherwise the loader's loadSucceeded flag alone picks the
     * loaded or failed path.
     */
    public final void dispatchLoader(AdLoader adLoader) {
        if (isEmpty()) return;

        if (adLoader.loadSucceeded) {
            // isLoading must be true here because showAd and createNext refuse to act while it is
            // false.
            isLoading = true;
            AdLoader pending = obtainLoader();
            String info = "";
            if (pending != null) {
                info = MergedCallbackHelper.decode("") + pending.getAdSource() + MergedCallbackHelper.decode("") + pending.getAdId() + MergedCallbackHelper.decode("") + pending.getPosition() + MergedCallbackHelper.decode("");
            }
            String loadMessage = logTag + MergedCallbackHelper.decode("") + adLoader.getRequestId() + MergedCallbackHelper.decode("") + adLoader.getAdId() + MergedCallbackHelper.decode("") + adLoader.getAdId();
            String pendingMessage = logTag + MergedCallbackHelper.decode("") + info;
            // The callback is posted to the UI thread instead of running on the caller's thread.
            ThreadUtils2.runOnUiThreadImmediately(this::reportLoaded);
        } else {
            // Clearing isLoading makes a later showAd report error -500 instead of trying to
            // display.
            isLoading = false;
            ThreadUtils2.runOnUiThreadImmediately(this::reportFailure);
        }
    }

    @Override
    public void onLoadComplete() {
        if (isEmpty()) return;
        // Reads currentLoader without a null check, so it relies on attachLoader having set it
        // whenever the chain is non-empty.
        String message = logTag + MergedCallbackHelper.decode("") + currentLoader.getAdId();
        ThreadUtils2.runOnUiThread(this::retryCurrentLoad, false);
    }

    @Override
    public void onLoadStart(AdLoader adLoader) {
        String message = logTag + MergedCallbackHelper.decode("") + adLoader.getRequestId() + MergedCallbackHelper.decode("") + adLoader.getAdId() + MergedCallbackHelper.decode("");
        dispatchLoader(adLoader);
    }

    @Override
    public void onBeforeAdd(AdLoader adLoader) {
        if (adLoader == null) return;
        String message = logTag + MergedCallbackHelper.decode("") + adLoader.getRequestId() + MergedCallbackHelper.decode("") + adLoader.getAdId() + MergedCallbackHelper.decode("");
        dispatchLoader(adLoader);
    }

    @Override
    public void requestNext() {
    }

    /**
     * Sets currentLoader and lastLoader even when it returns early below.
     */
    public final void attachLoader(AdLoader loader) {
        currentLoader = loader;
        lastLoader = loader;

        // A loader whose owner is already an AdLoadManager is neither enqueued nor given this
        // manager as listener again.
        if (loader.getOwner() != null && loader.getOwner() instanceof AdLoadManager) {
            return;
        }

        log.append(MergedCallbackHelper.decode(""));
        enqueue(loader);
        currentLoader = loader;
        lastLoader = loader;
        loader.registerListener(this);
    }

    /**
     * Works on the loader obtainLoader returns and recurses past loaders that cannot be used,
     * until one is shown or an error is reported.
     */
    @Override
    public void showAd(Activity activity, int position) {
        AdEventListener adListener;

        String message = logTag + MergedCallbackHelper.decode("");

        if (isLoading) {
            AdLoader tail = obtainLoader();

            if (tail == null) {
                // Error 509 goes through reportError when there is no enabled handler or no
                // callback; otherwise the callback receives 506 directly.
                if (getHandler() == null || !getHandler().isEnabled() || (adListener = callback) == null) {
                    String failMessage = logTag + MergedCallbackHelper.decode("");
                    reportError(new AdError2(509, MergedCallbackHelper.decode("")));
                    return;
                }
                adListener.onAdError(new AdError2(506, MergedCallbackHelper.decode("")));
                return;
            }

            // Registering before any branch ensures this manager hears the tail's later events,
            // even when the tail is requeued below.
            tail.registerListener(this);
            String showMessage = logTag + MergedCallbackHelper.decode("");

            boolean tailIsFilled = tail.isFilled();
            boolean tailIsChainEnd = tail.isChainEnd();
            boolean hasFilledMatching = false;
            // A tail that is neither filled nor at the chain end can still count as filled when a
            // cached ad matches its source type and position. The third argument is true only when
            // the tail has not been retried.
            if (!tailIsFilled && !tailIsChainEnd && AdPreloadController.hasCachedAd(tail.getAdConfig().getSourceType(), tail.getAdPositionId(), tail.getRetryCount() == 0)) {
                hasFilledMatching = true;
            }

            if (hasFilledMatching && tryWinBid(tail)) {
                tailIsFilled = true;
            }

            // A filled or chain-end tail is not shown; it is requeued and the next loader is tried
            // instead.
            if (tailIsFilled || tailIsChainEnd) {
                AdError2 errorInfo = createRequest(tail, tailIsFilled, tailIsChainEnd);
                String errorLog = logTag + errorInfo.getMessage() + MergedCallbackHelper.decode("") + tail.getAdId();
                enqueue(tail);

                AdLoader nextLoader = pollLoader(tail.isChainEnd(), true);
                // Getting the tail back from pollLoader counts as having no next loader, which
                // keeps the recursive showAd from looping on the same loader.
                if (nextLoader == tail) nextLoader = null;

                if (nextLoader != null) {
                    String nextMessage = logTag + MergedCallbackHelper.decode("") + nextLoader.getAdId();
                    log.append(MergedCallbackHelper.decode(""));
                    addLoader(tail, false);
                    insertLoader(nextLoader);
                    // Recurses with the new head. For example, with two filled loaders ahead of an
                    // unfilled one, this runs twice before reaching the unfilled loader.
                    showAd(activity, position);
                } else {
                    String noNextMessage = logTag + MergedCallbackHelper.decode("");
                    String errorMessage = errorInfo.getCode() + MergedCallbackHelper.decode("") + errorInfo.getMessage();
                    // With no replacement left, the tail reports the error to the handler and the
                    // manager reports it to its own listener.
                    tail.sendError(getHandler(), errorMessage);
                    reportError(errorInfo);
                }
                return;
            }

            String notFilledMessage = logTag + MergedCallbackHelper.decode("") + tail.getAdId();
            // Whether the tail is a feed ad is passed on to findBest or getLoaders.
            boolean shouldInsertNext = AdTypeHelper.isFeed(tail);

            AdLoader insertionBase;
            if (!isBatchMode) {
                // Non-batch mode: look for a better loader to show instead of the tail
                insertionBase = findBest(tail, shouldInsertNext);
                if (insertionBase != null) {
                    log.append(MergedCallbackHelper.decode(""));
                    enqueue(tail);
                    insertLoader(insertionBase);

                    // Only non-realtime tails notify pendingTask and queue it on the handler;
                    // realtime tails skip this.
                    if (!tail.isRealtime()) {
                        notifyLoaded(pendingTask, tail);
                        if (getHandler() != null) {
                            getHandler().addPendingTask(pendingTask);
                        }
                    }

                    String insertMessage = logTag + MergedCallbackHelper.decode("") + insertionBase.getLoaderKey() + MergedCallbackHelper.decode("") + tail.getLoaderKey() + MergedCallbackHelper.decode("");
                } else {
                    // With no better loader, a tail that needs reporting ends the show: it logs
                    // position 1, clears isLoading and returns error -500. Any other tail is shown
                    // itself.
                    if (AdTypeHelper.needsReport(tail)) {
                        MergedCallbackHelper.decode("");
                        String reportMessage = logTag + MergedCallbackHelper.decode("");
                        if (tail.isRealtime()) {
                            String shownMessage = logTag + MergedCallbackHelper.decode("");
                            tail.markShown();
                        }
                        EventReporter.reportPosition(tail.getStatisticsAdBean(), 1);
                        isLoading = false;
                        if (callback != null) {
                            callback.onAdError(new AdError2(-500, MergedCallbackHelper.decode("")));
                        }
                        return;
                    }
                    String fallbackMessage = logTag + MergedCallbackHelper.decode("");
                    insertionBase = tail;
                }
            } else {
                // Batch mode: look for a loader to show together with a companion loader
                AdLoader[] pair = getLoaders(tail, shouldInsertNext);
                // pair[0] is the loader to show and pair[1] its companion; a null pair[0] falls
                // back the same way as in non-batch mode.
                insertionBase = pair[0];
                AdLoader companionLoader = pair[1];
                if (insertionBase != null) {
                    // Unlike non-batch mode, a realtime tail is marked shown before the chosen
                    // loader replaces it.
                    if (tail.isRealtime()) {
                        tail.markShown();
                    }
                    log.append(MergedCallbackHelper.decode(""));
                    enqueue(tail);
                    insertLoader(insertionBase);

                    if (!tail.isRealtime()) {
                        notifyLoaded(pendingTask, tail);
                        if (getHandler() != null) {
                            getHandler().addPendingTask(pendingTask);
                        }
                    }
                    // Batch mode reports position 1 for such a tail even when a replacement was
                    // found.
                    if (AdTypeHelper.needsReport(tail)) {
                        EventReporter.reportPosition(tail.getStatisticsAdBean(), 1);
                    }
                    String insertMessage = logTag + MergedCallbackHelper.decode("") + insertionBase.getLoaderKey() + MergedCallbackHelper.decode("") + tail.getLoaderKey() + MergedCallbackHelper.decode("");
                } else {
                    if (AdTypeHelper.needsReport(tail)) {
                        MergedCallbackHelper.decode("");
                        String reportMessage = logTag + MergedCallbackHelper.decode("");
                        if (tail.isRealtime()) {
                            String shownMessage = logTag + MergedCallbackHelper.decode("");
                            tail.markShown();
                        }
                        EventReporter.reportPosition(tail.getStatisticsAdBean(), 1);
                        isLoading = false;
                        if (callback != null) {
                            callback.onAdError(new AdError2(-500, MergedCallbackHelper.decode("")));
                        }
                        return;
                    }
                    String fallbackMessage = logTag + MergedCallbackHelper.decode("");
                    insertionBase = tail;
                }

                // Runs only in batch mode, after insertionBase has been set either to the
                // replacement or to the tail.
                AdSelector.select(insertionBase, tail, companionLoader);
            }

            // The loader that actually displays is created from insertionBase, not the tail, and
            // gets this manager as listener before show.
            AdLoader nextShowLoader = insertionBase.createNextLoader(allowFallback, getHandler(), sceneName, slotId, callback);
            nextShowLoader.registerListener(this);
            nextShowLoader.show(activity, position);
        } else {
            String notLoadingMessage = logTag + MergedCallbackHelper.decode("");
            reportError(new AdError2(-500, MergedCallbackHelper.decode("")));
        }
    }

    /**
     * Returns false on an empty chain.
     */
    @Override
    public boolean isSupported() {
        AdLoader head = obtainLoader();
        if (head == null) return false;

        // && binds tighter than ||, so the head is usable when it is not filled, or when it is
        // none of realtime, preloaded or chain end. For example, filled plus preloaded falls
        // through, while filled alone returns true.
        if (!head.isRealtime() && !head.isPreloaded() && !head.isChainEnd() || !head.isFilled()) {
            return true;
        }

        // A filled head that fails that test is requeued and the next loader is checked
        // recursively, until one qualifies or none remain.
        AdLoader nextLoader = getNextLoader(head.isChainEnd());
        if (nextLoader != null) {
            String message = logTag + MergedCallbackHelper.decode("") + nextLoader.getAdId();
            log.append(MergedCallbackHelper.decode(""));
            enqueue(head);
            insertLoader(nextLoader);
            return isSupported();
        }
        return false;
    }

    /**
     * Returns the same StringBuffer this manager appends to, so the caller sees later appends too.
     */
    public StringBuffer getLogBuffer() {
        return log;
    }
}
