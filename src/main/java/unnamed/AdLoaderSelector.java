/*
 * Picks which cached ad loader should be shown for an ad position. It polls four candidate pools
 * (timed pool, timed report, default pool, timed sort), each behind its own gate, and weighs the
 * best candidate against the loader the caller already holds. chooseLoader and its wrapper
 * selectLoader return one winner or null, and selectLoaders returns a two-slot array with a winner
 * and a runner-up. collectAdSources instead lists every gated pool's candidates sorted by
 * PriorityComparator. Candidates are compared by eCPM first and then, on equal eCPM, by
 * getLoaderPriority; a winner is marked used unless in preview mode.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds no state of its own; every method reads the shared singletons AdPoolManager,
 * BottomAdCache, AdConfigManager and AdLoaderPool, so results depend on what those pools hold at
 * call time.
 */
public class AdLoaderSelector {

    /**
     * Builds a sorted list of every candidate loader for a position without picking or marking any
     * of them; an empty list means no gate passed or every gated pool was empty.
     */
    public static List<AdInfo3> collectAdSources(@NonNull String adPositionId, int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean config = AdPositionCache.loadPositionConfig(adPositionId);

        // The timed pool is keyed by vAdPosId, falling back to the caller's position id when the
        // config is missing or has an empty vAdPosId.
        String vAdPosId = config != null ? config.getVAdPosId() : null;
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = adPositionId;
        }
        // All three keys are the ad type as text, so the report, sort and default pools are looked
        // up by type while only the timed pool is looked up by position id.
        String reportKey = String.valueOf(adType);
        String sortKey = String.valueOf(adType);
        String defaultKey = String.valueOf(adType);

        List<AdInfo3> adInfos = new ArrayList<>();
        // Each flag gates one pool; the timed pool additionally needs a loaded config, since a
        // null config leaves isAllowTimedAd false.
        boolean isAllowAdPoolAd = AdPoolManager.getInstance().isAdAllowed(adPositionId, config);
        boolean isAllowSmartAd = AdConfigManager.isFeatureEnabled();
        boolean isAllowTimedAd = config != null && config.isEnableCache();
        boolean isAllowDefaultAd = BottomAdCache.getInstance().isAllowed(adPositionId, config);

        if (isAllowTimedAd) {
            addSourceItems(adInfos, AdLoaderPool.getTimedPool().getLoaderSet(vAdPosId, true));
        }
        if (isAllowAdPoolAd) {
            addSourceItems(adInfos, AdLoaderPool.getTimedReport().getLoaderSet(reportKey, true));
        }
        if (isAllowDefaultAd) {
            addSourceItems(adInfos, AdLoaderPool.getDefaultPool().getLoaderSet(defaultKey, true));
        }
        if (isAllowSmartAd) {
            addSourceItems(adInfos, AdLoaderPool.getTimedSort().getLoaderSet(sortKey, true));
        }
        // Collections.sort is stable, so items PriorityComparator ranks equal keep the insertion
        // order timed, report, default, sort.
        Collections.sort(adInfos, new PriorityComparator());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104336L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adInfos;
    }

    /**
     * Delegates to chooseLoader with preview false, so any returned winner has already had
     * markUsed called; null means the caller should keep its current loader.
     */
    public static AdLoader selectLoader(String active, XYAdHandler xyAdHandler, AdLoader loader, boolean isUseSpecialAdIfBottomAdPriceHigher) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader selected = chooseLoader(active, xyAdHandler, loader, isUseSpecialAdIfBottomAdPriceHigher, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104336L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return selected;
    }

    /**
     * Wraps each item's adLoader in an AdInfo3 and appends it in the set's iteration order; a null
     * or empty set leaves the list untouched.
     */
    public static void addSourceItems(List<AdInfo3> list, Set<AdLoaderItem> items) {
        long currentTimeMillis = System.currentTimeMillis();
        if (items == null || items.size() == 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104336L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }
        for (AdLoaderItem item : items) {
            list.add(new AdInfo3(item.adLoader));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104336L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a two-slot array: slot 0 is a pool loader that should replace the held loader, or
     * null to keep it, and slot 1 is a fallback candidate, or null.
     */
    public static AdLoader[] selectLoaders(String active, XYAdHandler xyAdHandler, AdLoader loader, boolean useSpecialAd, boolean preview) {
        long currentTimeMillis = System.currentTimeMillis();
        // The -1 sentinel means that with no held loader any candidate with a non-negative eCPM
        // beats it on price.
        double ecpm2 = -1;
        if (loader != null) {
            ecpm2 = loader.getEcpm();
        }

        PositionConfigBean positionConfig = null;
        String positionType = "";
        String bottomPositionType = "";

        // With a config both position types come from its ad position type; without one they come
        // from xyAdHandler, which must then be non-null because it is dereferenced here.
        if ((positionConfig = AdPositionCache.loadPositionConfig(active)) != null) {
            if (TextUtils.isEmpty(positionConfig.getVAdPosId())) {
                positionConfig.getAdPosId();
            }
            positionType = String.valueOf(positionConfig.getAdPositionType());
            String message = LogUtil.d("") + active;
            bottomPositionType = positionType;
        } else {
            xyAdHandler.getAdPositionId();
            positionType = xyAdHandler.getAdPositionType();
            bottomPositionType = xyAdHandler.getBottomAdPositionType();
            xyAdHandler.getAdPositionName();
        }

        AdLoader[] adLoaders = new AdLoader[2];

        AdLoader[] reportLoaders = null;
        // Each pool returns an array whose slot 0 is that pool's candidate; later only the
        // non-null entries of each array are merged, so a null array or null slots are skipped.
        if (AdPoolManager.getInstance().isAdAllowed(active, positionConfig)) {
            LogUtil.d("");
            reportLoaders = AdLoaderPool.getTimedReport().getAdLoaders(positionType, loader, useSpecialAd);
            if (reportLoaders != null && reportLoaders[0] != null) {
                AdLoader loader2 = reportLoaders[0];
                String name = LogUtil.d("") + loader2.getSourceName();
                String price = LogUtil.d("") + loader2.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        AdLoader[] sortLoaders = null;
        if (AdConfigManager.isFeatureEnabled()) {
            LogUtil.d("");
            sortLoaders = AdLoaderPool.getTimedSort().loadBestPair(positionConfig, loader, useSpecialAd);
            if (sortLoaders != null && sortLoaders[0] != null) {
                AdLoader loader3 = sortLoaders[0];
                String name = LogUtil.d("") + loader3.getSourceName();
                String price = LogUtil.d("") + loader3.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        AdLoader[] timedLoaders = null;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtil.d("");
            timedLoaders = AdLoaderPool.getTimedPool().selectLoaders(positionConfig, loader, useSpecialAd);
            if (timedLoaders != null && timedLoaders[0] != null) {
                AdLoader loader4 = timedLoaders[0];
                String name = LogUtil.d("") + loader4.getSourceName();
                String price = LogUtil.d("") + loader4.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        AdLoader[] defaultLoaders = null;
        if (BottomAdCache.getInstance().isAllowed(active, positionConfig)) {
            LogUtil.d("");
            defaultLoaders = AdLoaderPool.getDefaultPool().getAdLoaders(bottomPositionType, loader, useSpecialAd);
            if (defaultLoaders != null && defaultLoaders[0] != null) {
                AdLoader loader5 = defaultLoaders[0];
                String name = LogUtil.d("") + loader5.getSourceName();
                String price = LogUtil.d("") + loader5.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        // Ordering comes from SortedLoaderHolder's comparison, and holders that compare equal are
        // stored once, so two loaders ranked the same collapse into one entry.
        NavigableSet<SortedLoaderHolder> sables = new TreeSet<>();
        addLoaders(sables, timedLoaders);
        addLoaders(sables, reportLoaders);
        addLoaders(sables, defaultLoaders);
        addLoaders(sables, sortLoaders);
        // The best is taken before the held loader is added, so it is always a pool candidate and
        // never the held loader unless a pool returned that same object.
        SortedLoaderHolder holder = sables.isEmpty() ? null : sables.first();
        AdLoader loader6 = holder != null ? holder.loader : null;
        // Adding the held loader afterwards lets it become the runner-up found by higher() when it
        // ranks right after the best.
        addLoaders(sables, loader);
        SortedLoaderHolder holder2 = null;
        double ecpm3;
        if (holder != null && !sables.isEmpty()) {
            // higher returns the next element strictly after the best in the set's order, or null
            // when the best is last.
            holder2 = sables.higher(holder);
        }

        AdLoader loader7 = holder2 != null ? holder2.loader : null;
        adLoaders[0] = null;
        adLoaders[1] = loader7;

        if (loader6 != null) {
            // Same object reference: the pools offered the held loader itself, so nothing replaces
            // it and slot 1 keeps the runner-up.
            if (loader6 == loader) {
                LogUtil.d("");
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499104336L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return adLoaders;
            }

            ecpm3 = loader6.getEcpm();
            String summary = LogUtil.d("") + loader6.getSourceType()
                    + LogUtil.d("") + loader6.getSourceName()
                    + LogUtil.d("") + ecpm3;
            // When special ads are requested and the held loader is a special type, the price and
            // priority checks are skipped and the best candidate wins outright.
            if (!useSpecialAd || loader == null || !AdTypeHelper.isSpecialType(loader)) {
                // Example: best at 3.0 against a held loader at 5.0 keeps the held loader and
                // offers the cheaper candidate in slot 1 instead of the runner-up.
                if (ecpm3 < ecpm2) {
                    String message = LogUtil.d("") + ecpm3 + LogUtil.d("") + ecpm2 + LogUtil.d("");
                    adLoaders[1] = loader6;
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1717499104336L) {
                        System.out.println(elapsed + "");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return adLoaders;
                }

                // On equal eCPM the higher priority number wins, and the held loader also wins a
                // priority tie; example: candidate priority 8 against held priority 10 keeps the
                // held loader.
                if (ecpm3 == ecpm2) {
                    int priority = getLoaderPriority(loader6);
                    int currentPriority = getLoaderPriority(loader);
                    if (currentPriority >= priority) {
                        String message = LogUtil.d("") + ecpm3
                                + LogUtil.d("") + loader6.getSourceName()
                                + LogUtil.d("") + loader.getSourceName()
                                + LogUtil.d("");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1717499104336L) {
                            System.out.println(elapsed + "");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return adLoaders;
                    }
                }
            } else {
                String message = LogUtil.d("") + ecpm3;
            }

            // Preview returns the same choice but leaves the winner unmarked, so a later real call
            // can still pick it.
            if (!preview) {
                loader6.markUsed();
            }

            adLoaders[0] = loader6;
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104336L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return adLoaders;
    }

    /**
     * Ranks loaders for eCPM ties, higher meaning preferred: null gives -1; a loader without a
     * custom eCPM gives 10; a custom eCPM with none of the cache, source or DSP flags gives 9.
     */
    public static int getLoaderPriority(@Nullable AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104336L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return -1;
        } else {
            boolean adCache = loader.isAdCache();
            boolean adSource = loader.isAdSource();
            boolean dspSource = loader.isDspSource();
            boolean customEcpm = loader.isCustomEcpm();
            boolean isPureCustomEcpm = customEcpm && !adCache && !adSource && !dspSource;
            int priority;
            if (!loader.isCustomEcpm()) {
                priority = 10;
            } else if (isPureCustomEcpm) {
                priority = 9;
            } else if (adCache) {
                priority = 8;
            } else if (adSource) {
                priority = 7;
            } else if (dspSource) {
                priority = 6;
            } else {
                priority = 0;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104336L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return priority;
        }
    }

    /**
     * Polls the same four gated pools as selectLoaders but takes one candidate from each, merges
     * them by eCPM and returns the winner, or null when the held loader should stay.
     */
    public static AdLoader chooseLoader(String active, XYAdHandler xyAdHandler, AdLoader loader, boolean useSpecialAd, boolean preview) {
        long currentTimeMillis = System.currentTimeMillis();
        double ecpm;
        if (loader != null) {
            ecpm = loader.getEcpm();
        } else {
            // -1 stands in for a missing held loader, so any candidate priced 0 or more passes the
            // price check.
            ecpm = -1D;
        }

        String positionType = "";
        String bottomPositionType = "";

        PositionConfigBean positionConfig = AdPositionCache.loadPositionConfig(active);

        if (positionConfig != null) {
            positionType = String.valueOf(positionConfig.getAdPositionType());
            String message = LogUtil.d("") + active;
            bottomPositionType = positionType;
        } else {
            // Without a config the position types come from xyAdHandler, which must then be
            // non-null.
            positionType = xyAdHandler.getAdPositionType();
            bottomPositionType = xyAdHandler.getBottomAdPositionType();
            xyAdHandler.getAdPositionName();
        }

        AdLoader loader2 = null;
        if (AdPoolManager.getInstance().isAdAllowed(active, positionConfig)) {
            LogUtil.d("");
            loader2 = AdLoaderPool.getTimedReport().loadAd(positionType, loader, useSpecialAd, true);
            if (loader2 != null) {
                String name = LogUtil.d("") + loader2.getSourceName();
                String price = LogUtil.d("") + loader2.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        AdLoader loader3 = null;
        if (AdConfigManager.isFeatureEnabled()) {
            LogUtil.d("");
            loader3 = AdLoaderPool.getTimedSort().getBestLoader(positionConfig, loader, useSpecialAd, true);
            if (loader3 != null) {
                String name = LogUtil.d("") + loader3.getSourceName();
                String price = LogUtil.d("") + loader3.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        AdLoader loader4 = null;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtil.d("");
            loader4 = AdLoaderPool.getTimedPool().selectBestLoader(positionConfig, loader, useSpecialAd, true);
            if (loader4 != null) {
                String name = LogUtil.d("") + loader4.getSourceName();
                String price = LogUtil.d("") + loader4.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        AdLoader loader5 = null;
        if (BottomAdCache.getInstance().isAllowed(active, positionConfig)) {
            LogUtil.d("");
            loader5 = AdLoaderPool.getDefaultPool().loadAd(bottomPositionType, loader, useSpecialAd, true);
            if (loader5 != null) {
                String name = LogUtil.d("") + loader5.getSourceName();
                String price = LogUtil.d("") + loader5.getEcpm();
            } else {
                LogUtil.d("");
            }
        } else {
            LogUtil.d("");
        }

        // Ties go to the first argument of pickHigherEcpm, so on equal eCPM the preference order
        // is timed pool, then report, then default, then sort; example: timed 2.0, report 2.0,
        // default 1.5, sort 2.0 picks the timed pool loader.
        AdLoader loader6 = pickHigherEcpm(loader4, pickHigherEcpm(loader2, pickHigherEcpm(loader5, loader3)));
        if (loader6 != null) {
            // The winner is the held loader itself, so null tells the caller nothing better
            // exists.
            if (loader6 == loader) {
                LogUtil.d("");
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499104336L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return null;
            }

            double ecpm2 = loader6.getEcpm();
            String summary = LogUtil.d("") + loader6.getSourceType()
                    + LogUtil.d("") + loader6.getSourceName()
                    + LogUtil.d("") + ecpm2;
            // For a special-type held loader with special ads requested, the candidate wins
            // without comparing prices.
            if (!useSpecialAd || loader == null || !AdTypeHelper.isSpecialType(loader)) {
                // A cheaper candidate never replaces the held loader; example: candidate 4.0
                // against held 4.5 returns null.
                if (ecpm2 < ecpm) {
                    String message = LogUtil.d("") + ecpm2 + LogUtil.d("") + ecpm + LogUtil.d("");
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1717499104336L) {
                        System.out.println(elapsed + "");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return null;
                }

                // On equal eCPM the candidate wins only when its getLoaderPriority is strictly
                // higher than the held loader's.
                if (ecpm2 == ecpm) {
                    int priority = getLoaderPriority(loader6);
                    int currentPriority = getLoaderPriority(loader);
                    if (currentPriority >= priority) {
                        String message = LogUtil.d("") + ecpm2
                                + LogUtil.d("") + loader6.getSourceName()
                                + LogUtil.d("") + loader.getSourceName()
                                + LogUtil.d("");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1717499104336L) {
                            System.out.println(elapsed + "");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return null;
                    }
                }
            } else {
                String message = LogUtil.d("") + ecpm2;
            }

            // Preview mode returns the winner without marking it used.
            if (!preview) {
                loader6.markUsed();
            }

            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104336L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return loader6;
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104336L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    /**
     * Returns whichever argument has the higher eCPM, the non-null one when only one is null, and
     * null when both are; on equal eCPM the first argument wins.
     */
    public static AdLoader pickHigherEcpm(AdLoader first, AdLoader second) {
        long currentTimeMillis = System.currentTimeMillis();
        if (second != null) {
            if (first != null) {
                if (first.getEcpm() >= second.getEcpm()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1717499104336L) {
                        System.out.println(elapsed + "");
                    }
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return first;
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499104336L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return second;
            }

            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499104336L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return second;
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104336L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return first;
    }

    /**
     * Wraps each non-null loader in a SortedLoaderHolder and adds it; a null array adds nothing,
     * and when the target is a sorted set, holders comparing equal to an existing one are dropped.
     */
    public static void addLoaders(Collection<SortedLoaderHolder> priorities, AdLoader... loaders) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    priorities.add(new SortedLoaderHolder(loader));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499104336L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
