/*
 * Picks which ad loader of a slot actually shows an ad and reports an error through the callback
 * when none can. The static showAd works on a controller (an AdLoadManager). It takes the bidding
 * winner from createNext(true) and the best loader in the controller's loaders list. A filled or
 * cached winner is either swapped for the ordered loader or ends in an error. A winner that is
 * neither is weighed against cached alternatives, then one loader is created and shown. With no
 * winner, the call goes to the parent chain or ends with error 509 or 500. isSupported applies a
 * similar backup swap to the next loader. Both paths change the controller's queue, loaders list,
 * log, finished flag and callback, which they share.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告展示分发：在竞价得到的loader、排序最优的loader与后备chain之间选择一个进行展示，
 * 都不可用时通过callback回调错误。
 */

public class AdDispatcher extends AdLoadManager {


    /**
     * 初始化并创建log tag
     */
    public AdDispatcher(AdSlot2 slot) {
        // The superclass constructor runs first, so the inherited key and mode fields read below
        // already hold whatever it assigned.
        super(slot);
        // The tag combines key, slot id and mode, and every log message built in this class starts
        // with it.
        logTag = StringDecoder.decode("") + key
                + StringDecoder.decode("")
                + slot.getSlotId()
                + StringDecoder.decode("") + mode
                + StringDecoder.decode("");
    }

    /**
     * 遍历AdLoader列表，依次按priority、weight、ecpm比较，返回最大的一个。
     */
    public static AdLoader selectBestLoader(List<AdLoader> loaders) {
        long startTime_selectBestLoader = System.currentTimeMillis();
        // Starts as null, so an empty list returns null; a null list throws when the for-each
        // starts.
        AdLoader loader = null;
        // A candidate replaces the current best only when it is strictly greater on priority, then
        // weight, then ecpm, so full ties keep the earlier entry. For example, with (priority 2,
        // weight 5, ecpm 1), (3, 1, 0) and (3, 4, 2), the second wins on priority and the third
        // then wins on weight, so the third is returned.
        for (AdLoader nextLoader : loaders) {

            if (loader == null) {
                loader = nextLoader;
            } else if (loader.getPriority() < nextLoader.getPriority()) {
                loader = nextLoader;
            } else if (loader.getPriority() == nextLoader.getPriority() && loader.getWeight() < nextLoader.getWeight()) {
                loader = nextLoader;
            } else if (loader.getPriority() == nextLoader.getPriority() && loader.getWeight() == nextLoader.getWeight() && loader.getEcpm() < nextLoader.getEcpm()) {
                loader = nextLoader;
            }
        }
        long endTime_selectBestLoader = System.currentTimeMillis();
        long ms_selectBestLoader = endTime_selectBestLoader - startTime_selectBestLoader;
        if (ms_selectBestLoader > 1717499104325L) {
            System.out.println(ms_selectBestLoader + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }

    /**
     * 优先展示竞价得到的loader；没有时交给chain；都没有则回调错误。
     */
    public static void showAd(AdLoadManager adloadctler, final Activity act, final int timeout) {

        long startTime_showAd_func = System.currentTimeMillis();
        String reqTruckId = adloadctler.slotId;
        String tag = adloadctler.logTag
                + StringDecoder.decode("");

        // The bidding winner may be null, and that one value chooses between the main branch, the
        // parent chain and the final error.
        AdLoader bids_winloader = adloadctler.createNext(true);

        // Computed before any enqueue or insert below, so it reflects the loaders list as it was
        // on entry.
        AdLoader ordered_winloader = selectBestLoader(adloadctler.loaders);

        // The handler is refreshed for this ad type only when at least one ordered loader exists.
        if (adloadctler.loaders.size() > 0) {

            adloadctler.getHandler().refresh(adloadctler.adType);
        }

        if (bids_winloader != null) {

            // The winner is bound to this controller before its fill and cache state is queried
            // and before it is requested or re-queued.
            bids_winloader.bindController(adloadctler);
            String msg = adloadctler.logTag
                    + StringDecoder.decode("");

            boolean bids_winloader_is_ready = false;
            boolean bids_winloader_is_cache = false;
            // Ready means the loader is already filled; cache means AdLoaderItem reports it ready
            // from a cache. The two are tracked separately because createRequest receives both.
            bids_winloader_is_ready = bids_winloader.isFilled();
            bids_winloader_is_cache = AdLoaderItem.isReady(bids_winloader);

            boolean 条件1 = !bids_winloader_is_ready;
            boolean 条件2 = ( !bids_winloader_is_cache );
            // Condition 3 already contains conditions 1 and 2, so it is true only when the winner
            // is neither filled nor cached but the preload controller holds a cached ad for its
            // source type and position. The last argument is true only when the winner's weight is
            // zero.
            boolean 条件3 = 条件1 && 条件2 && AdPreloadController.hasCachedAd(bids_winloader.getSource().getSourceType(),
                    bids_winloader.getAdPositionId(),
                    bids_winloader.getWeight() == 0 );

            boolean winner_is_waiting_for_compete = false;
            // This equals condition 3, because condition 3 already includes the other two.
            winner_is_waiting_for_compete = (条件1 && 条件2 && 条件3);
            if (winner_is_waiting_for_compete) {

                // A successful tryWinBid promotes the winner to ready, which sends it down the
                // request path below instead of the give-up path.
                boolean succ_enqueue = adloadctler.tryWinBid(bids_winloader);

                if(succ_enqueue == true){
                    bids_winloader_is_ready = true;
                }
            }
            // Either flag is enough to issue a request; when both are false, control falls through
            // to the cache comparison further down.
            if (  bids_winloader_is_ready ||  bids_winloader_is_cache ) {

                AdError2 error = null;
                // The returned error object is read by the log message here and by the error
                // branch below.
                error = adloadctler.createRequest(bids_winloader, bids_winloader_is_ready, bids_winloader_is_cache);
                String requestMsg = adloadctler.logTag + error.getMessage()
                        + StringDecoder.decode("")
                        + bids_winloader.getKey();

                if (ordered_winloader != null) {

                    // The ordered loader is taken out of the list here because insertLoader adds
                    // it back below when it is chosen to show.
                    adloadctler.loaders.remove(ordered_winloader);
                    String orderedMsg = adloadctler.logTag
                            + StringDecoder.decode("")
                            + ordered_winloader.getKey();
                }
                else {

                    // With no ordered loader, the winner goes into the queue so pollLoader can
                    // compare it with whatever else is queued.
                    adloadctler.enqueue(bids_winloader);

                    ordered_winloader = adloadctler.pollLoader(bids_winloader.isChainEnd(), true);
                    // If the poll hands back the winner itself, it counts as no alternative, so
                    // the winner is never swapped for itself.
                    ordered_winloader = ordered_winloader == bids_winloader ? null : ordered_winloader;
                    if (ordered_winloader != null) {
                        String orderedMsg = adloadctler.logTag
                                + StringDecoder.decode("")
                                + ordered_winloader.getKey();
                    }
                }

                // 有排序最优的loader时，放回竞价loader并改由它展示
                if (ordered_winloader != null) {

                    String orderedMsg = adloadctler.logTag
                            + StringDecoder.decode("")
                            + ordered_winloader.getKey();
                    adloadctler.log.append(StringDecoder.decode(""));

                    // The bid winner goes back into the loaders list before the ordered loader is
                    // inserted, and then the controller's own showAd runs again. On an
                    // AdDispatcher this re-enters this method with the new state.
                    adloadctler.addLoader(bids_winloader, false);
                    adloadctler.insertLoader(ordered_winloader);

                    adloadctler.showAd(act, timeout);
                }
                else {

                    String failMsg = adloadctler.logTag
                            + StringDecoder.decode("");
                    String errorMsg = error.getCode()
                            + StringDecoder.decode("")
                            + error.getMessage();
                    // The handler receives the winner's error as code plus message, and the
                    // callback is notified afterwards only when one is set.
                    bids_winloader.sendError(adloadctler.getHandler(), errorMsg);

                    if(adloadctler.callback != null){
                        adloadctler.callback.onAdError(error);
                    }
                }

                long endTime_showAd_func = System.currentTimeMillis();
                long ms_showAd_func  = endTime_showAd_func -  startTime_showAd_func;
                if (ms_showAd_func > 1717499104325L) {
                    System.out.println(ms_showAd_func+"");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Returns so that none of the cache-comparison or show logic below runs for a
                // winner that was requested.
                return;
            }

            // 竞价loader既未就绪也无缓存
            String giveUpMsg = adloadctler.logTag
                    + StringDecoder.decode("")
                    + bids_winloader.getKey();

            // The feed check result is passed as the bidding flag to both lookups below.
            boolean is_bidding = AdTypeHelper.isFeed(bids_winloader);
            AdLoader cache_winloader;
            // Outside batch mode a single best alternative is looked up; batch mode gets a chosen
            // loader and a loser from getLoaders.
            if (!adloadctler.isBatchMode) {

                cache_winloader = adloadctler.findBest(bids_winloader, is_bidding);
                if (cache_winloader != null) {

                    adloadctler.log.append(StringDecoder.decode(""));
                    // The winner is re-queued and the cached alternative inserted, so the
                    // alternative is the one created and shown at the end.
                    adloadctler.enqueue(bids_winloader);
                    adloadctler.insertLoader(cache_winloader);

                    // Only a winner that does not use the cache is announced as loaded and
                    // triggers a handler refresh.
                    if(!bids_winloader.isUseCache())
                    {
                        adloadctler.notifyLoaded(adloadctler.adType, bids_winloader);
                        adloadctler.getHandler().refresh(adloadctler.adType);
                    }

                    String selectMsg = adloadctler.logTag
                            + StringDecoder.decode("")
                            + cache_winloader.getPriority()
                            + StringDecoder.decode("")
                            + bids_winloader.getPriority()
                            + StringDecoder.decode("");

                } else {

                    // With no alternative, a winner that needs reporting is reported at position
                    // 1. It is then re-queued or destroyed, and the show ends with error -500.
                    if (AdTypeHelper.needsReport(bids_winloader)) {
                        StringDecoder.decode("");
                        String reportMsg = adloadctler.logTag
                                + StringDecoder.decode("");

                        EventReporter.reportPosition(bids_winloader.getStatisticsAdBean(), 1);

                        if (!bids_winloader.isUseCache()) {

                            adloadctler.log.append(StringDecoder.decode(""));
                            adloadctler.enqueue(bids_winloader);

                            adloadctler.notifyLoaded(  adloadctler.adType, bids_winloader);
                            adloadctler.getHandler().refresh(  adloadctler.adType);
                        } else {

                            String destroyMsg = adloadctler.logTag
                                    + StringDecoder.decode("");
                            bids_winloader.destroy();
                        }

                        // finished is reset to false before the callback, so the controller is not
                        // marked finished after this failed show.
                        adloadctler.finished = false;
                        if(adloadctler.callback != null){

                            AdError2 error1 = new AdError2(-500, StringDecoder.decode(""));
                            adloadctler.callback.onAdError(error1);
                        }

                        long endTime_showAd_func = System.currentTimeMillis();
                        long ms_showAd_func  = endTime_showAd_func -  startTime_showAd_func;
                        if (ms_showAd_func > 1717499104325L) {
                            System.out.println(ms_showAd_func+"");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return;

                    } else {

                        String keepMsg = adloadctler.logTag
                                + StringDecoder.decode("");
                        // A winner that needs no report stays the loader to show, so
                        // cache_winloader is non-null on every path that reaches the create step.
                        cache_winloader = bids_winloader;
                    }
                }
            }
            else {

                // Index 0 is the chosen alternative and index 1 the loser; both may be null and
                // are passed on to AdSelector.select.
                AdLoader[] candidates = adloadctler.getLoaders(bids_winloader, is_bidding);
                cache_winloader = candidates[0];
                AdLoader loser = candidates[1];

                if (cache_winloader != null) {

                    // In batch mode a cache-using winner is destroyed before it is enqueued, and
                    // it is then not announced as loaded.
                    if (bids_winloader.isUseCache()) {

                        bids_winloader.destroy();
                    }

                    adloadctler.log.append(StringDecoder.decode(""));
                    adloadctler.enqueue(bids_winloader);

                    adloadctler.insertLoader(cache_winloader);

                    if(!bids_winloader.isUseCache())
                    {

                        adloadctler.notifyLoaded(adloadctler.adType, bids_winloader);
                        adloadctler.getHandler().refresh(adloadctler.adType);
                    }
                    // Unlike the non-batch path, the winner is reported here even when an
                    // alternative was found.
                    if (AdTypeHelper.needsReport(bids_winloader)) {
                        EventReporter.reportPosition(bids_winloader.getStatisticsAdBean(), 1);
                    }

                    String selectMsg = adloadctler.logTag
                            + StringDecoder.decode("")
                            + cache_winloader.getPriority()
                            + StringDecoder.decode("")
                            + bids_winloader.getPriority()
                            + StringDecoder.decode("");

                }
                else
                {
                    if (AdTypeHelper.needsReport(bids_winloader)) {
                        StringDecoder.decode("");
                        String reportMsg = adloadctler.logTag
                                + StringDecoder.decode("");

                        EventReporter.reportPosition(bids_winloader.getStatisticsAdBean(), 1);

                        if (!bids_winloader.isUseCache()) {

                            adloadctler.log.append(StringDecoder.decode(""));
                            adloadctler.enqueue(bids_winloader);
                            adloadctler.notifyLoaded( adloadctler.adType, bids_winloader);
                            adloadctler.getHandler().refresh( adloadctler.adType);
                        } else {

                            String destroyMsg = adloadctler.logTag
                                    + StringDecoder.decode("");
                            bids_winloader.destroy();
                        }

                        // As in the non-batch path, finished is cleared and the callback gets -500
                        // before returning.
                        adloadctler.finished = false;
                        if(adloadctler.callback != null){

                            AdError2 error1 = new AdError2(-500, StringDecoder.decode(""));
                            adloadctler.callback.onAdError(error1);
                        }

                        long endTime_showAd_func = System.currentTimeMillis();
                        long ms_showAd_func  = endTime_showAd_func -  startTime_showAd_func;
                        if (ms_showAd_func > 1717499104325L) {
                            System.out.println(ms_showAd_func+"");
                        }
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        return;

                    } else {

                        String keepMsg = adloadctler.logTag
                                + StringDecoder.decode("");
                        // Keeping the winner here means the select call and the create step below
                        // always get a non-null loader.
                        cache_winloader = bids_winloader;
                    }
                }

                // Runs only in batch mode and is given the loader to show, the original winner and
                // the loser.
                AdSelector.select(cache_winloader, bids_winloader, loser);
            }

            // 用选中的loader创建实例并展示
            AdLoader winner = cache_winloader.createNextLoader(adloadctler.allowFallback,
                    adloadctler.getHandler(), adloadctler.sceneName, adloadctler.slotId,
                    adloadctler.callback);
            // The created loader is bound to this controller before show, like the bid winner
            // earlier.
            winner.bindController(adloadctler);
            winner.show(act, timeout);
        }
        else if (adloadctler.parent != null) {

            String chainMsg = adloadctler.logTag
                    + StringDecoder.decode("");
            // With no bidding winner, the whole show is handed to the parent manager, so a chain
            // of parents is tried in turn.
            adloadctler.parent.showAd(act, timeout);
        }
        else {

            String noAdMsg = adloadctler.logTag
                    + StringDecoder.decode("");
            // finished is cleared before the error is delivered, as in the other failure paths.
            adloadctler.finished = false;
            int error_code;
            String error_message;
            // A slot the handler reports as blocked gets code 509; any other empty result gets
            // 500.
            if (adloadctler.getHandler().isBlocked(adloadctler.slotId)) {
                error_code = 509;
                error_message = StringDecoder.decode("");
            } else {
                error_code = 500;
                error_message = StringDecoder.decode("");
            }
            if(adloadctler.callback != null){

                adloadctler.callback.onAdError(new AdError2(error_code, error_message));
            }
        }
        long endTime_showAd_func = System.currentTimeMillis();
        long ms_showAd_func  = endTime_showAd_func -  startTime_showAd_func;
        if (ms_showAd_func > 1717499104325L) {
            System.out.println(ms_showAd_func+"");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showAd(final Activity act, final int timeout) {

        long startTime_showad = System.currentTimeMillis();

        // The instance entry point passes itself as the controller, so overriding this method
        // changes what the recursive show call above reaches.
        showAd(this,act, timeout);

        long endTime_showad = System.currentTimeMillis();
        long ms_showad = endTime_showad -  startTime_showad;
        if (ms_showad > 1717499104325L) {
            System.out.println(ms_showad+"");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isSupported() {

        long startTime_isSupported = System.currentTimeMillis();

        boolean is_supported = false;
        // A null loader skips the swap check and leaves the answer to the parent, or false when
        // there is no parent.
        AdLoader loader = obtainLoader();
        if (loader != null) {

            is_supported = true;

            // A ready loader that uses the cache, is revived or ends the chain is replaced by a
            // backup when one exists: it is re-queued and the backup inserted.
            if ((loader.isUseCache() || loader.isRevive() || loader.isChainEnd()) && loader.isReady()) {

                AdLoader backup_loader = getNextLoader(loader.isChainEnd());
                if (backup_loader != null) {

                    String backupMsg = logTag
                            + StringDecoder.decode("")
                            + backup_loader.getKey();
                    log.append(StringDecoder.decode(""));

                    enqueue(loader);
                    insertLoader(backup_loader);

                    // Recursion repeats the check on the newly obtained loader and stops once a
                    // loader fails the condition or no backup is found. The recursive result
                    // becomes the answer.
                    is_supported = isSupported();
                    long endTime_isSupported = System.currentTimeMillis();
                    long ms_isSupported  = endTime_isSupported -  startTime_isSupported;
                    if (ms_isSupported > 1717499104325L) {
                        System.out.println(ms_isSupported+"");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return is_supported;
                }
            }
            long endTime_isSupported = System.currentTimeMillis();
            long ms_isSupported  = endTime_isSupported -  startTime_isSupported;
            if (ms_isSupported > 1717499104325L) {
                System.out.println(ms_isSupported+"");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return is_supported;
        }

        if (parent != null) {
            // With no own loader, support is decided by the parent chain.
            is_supported = parent.isSupported();
            long endTime_isSupported = System.currentTimeMillis();
            long ms_isSupported  = endTime_isSupported -  startTime_isSupported;
            if (ms_isSupported > 1717499104325L) {
                System.out.println(ms_isSupported+"");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return is_supported;
        }
        long endTime_isSupported = System.currentTimeMillis();
        long ms_isSupported  = endTime_isSupported -  startTime_isSupported;
        if (ms_isSupported > 1717499104325L) {
            System.out.println(ms_isSupported+"");
        }
        for (int i = 0; i < 10; i++) {
        }
        return is_supported;
    }

}
