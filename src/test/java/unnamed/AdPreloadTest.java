/*
 * Drives the preload manager with one test-platform ad per position. Each test gets a fresh
 * singleton with a 45-minute expiry and a real Activity, then inspects the manager's loaders map,
 * pending set and wait queue directly. position() stores a one-item config, and preload() requests
 * it and waits until a loader sits in the map. A show through XYAdHandler then takes that loader
 * out of the pool instead of loading again. tearDown re-inits the bootstrap with a null config, so
 * this class's ad setup does not carry into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.await;

import android.app.Activity;
import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adunit.testcore.testSource;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import wendu.dsbridge.CompletionHandler;

/** Preloads through AdPreloadManager on the test platform's loaders, shows that take the preloaded ad, the web page's preloads (AdPreloadManager3) and the pool watch (AdCacheManager2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPreloadTest {

    private AdPreloadManager manager;
    private Activity activity;

    @Before
    public void setUp() {
        AdTestSupport.startAds("test");
        // Clearing the static instance makes getInstance build a new manager, so pools and queues
        // from an earlier test don't leak in.
        AdPreloadManager.instance = null;
        manager = AdPreloadManager.getInstance();
        // 45 minutes is the limit the expiry test crosses by backdating a load to 46 minutes.
        manager.setExpireMinutes(45);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), null);
    }

    private static void position(String positionId) {
        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // The ad id is built from the position, for example "p-pre" gives "ad-p-pre", so each
        // position has an ad of its own.
        item.adId = "ad-" + positionId;
        item.adPlatform = "test";
        item.ecpmPrice = 10;
        item.priorityS = 1;
        items.add(item);
        bean.setAdConfig(items);
        // Stored under the position id, which is how both the manager and the show path find this
        // config from the request.
        AdPositionCache.savePosition(positionId, bean);
    }

    private void preload(String positionId) throws InterruptedException {
        position(positionId);
        manager.loadAd(activity, new XYAdRequest(positionId), false);
        // The load finishes in the background. await idles the main looper until the position's
        // loader appears in the map.
        await(() -> manager.loaders.containsKey(positionId));
    }

    @Test
    public void laterShowOfThePositionTakesThePreloadedAd() throws Exception {
        preload("p-pre");
        // The preload made exactly one loader from the test source.
        assertEquals(1, testSource.created.size());

        int[] showed = {0};
        new XYAdHandler(activity, new XYAdRequest("p-pre"), null, new AdEventListener() {
            @Override
            public void onAdShowed() {
                showed[0]++;
            }
        }).show(activity);

        // The show used the preloaded loader: it was shown once, no second loader was created, and
        // taking it emptied the pool.
        assertEquals(1, testSource.created.get(0).shown);
        assertEquals(1, showed[0]);
        assertEquals(1, testSource.created.size());
        assertTrue(manager.loaders.isEmpty());
    }

    @Test
    public void expiredEntryLeavesThePoolAndIsNotShown() throws Exception {
        preload("p-old");
        // Backdates the entry by 46 minutes, one past the 45-minute expiry set in setUp.
        manager.loadTimes.put("p-old", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(46));

        // takeLoader drops the stale entry and returns null, and the preloaded ad is never shown.
        assertNull(manager.takeLoader("p-old"));
        assertTrue(manager.loaders.isEmpty());
        assertEquals(0, testSource.created.get(0).shown);
    }

    @Test
    public void atMostFivePreloadsRunAtOnceAndTheSixthWaits() throws Exception {
        for (int i = 0; i < 6; i++) {
            position("p-" + i);
            manager.loadAd(activity, new XYAdRequest("p-" + i), false);
        }
        // Of six requests, p-0 to p-4 take the five running slots and p-5 goes into the wait
        // queue.
        assertEquals(5, manager.pendingRequests.size());
        assertEquals(1, manager.waitQueue.size());
        // waiting requests for a position already loading are passed over, so the queue still reaches p-6
        for (int i = 0; i < 7; i++) {
            manager.loadAd(activity, new XYAdRequest("p-5"), false);
        }
        position("p-6");
        // p-6 is a new position, queued behind the repeated p-5 requests.
        manager.loadAd(activity, new XYAdRequest("p-6"), false);

        // Seven distinct positions, p-0 to p-6, end with seven loaders. The extra p-5 requests add
        // none, and both the queue and the pending set drain.
        await(() -> manager.loaders.size() == 7);
        assertEquals(7, manager.loaders.size());
        assertTrue(manager.waitQueue.isEmpty());
        assertTrue(manager.pendingRequests.isEmpty());
    }

    /** a page's bridge callback that keeps every value it is sent */
    private static CompletionHandler recording(List<String> values) {
        // Progress and completion go into one list, so the list keeps the order in which values
        // arrived.
        return new CompletionHandler() {
            @Override
            public void setProgressData(String value) {
                values.add(value);
            }

            @Override
            public void complete(String value) {
                values.add(value);
            }
        };
    }

    @Test
    public void webPagePreloadPushesItsProgressAndPlaysTheAd() throws Exception {
        position("p-web");
        List<String> progress = new ArrayList<>();
        AdPreloadManager3 web = new AdPreloadManager3();
        // The position id travels in the JSON object the page bridge passes to loadAd and playAd.
        JSONObject call = new JSONObject().put("", "p-web");

        web.loadAd(call, recording(progress), null);
        // Loading pushes one value to the callback, and playing pushes a second.
        await(() -> progress.size() == 1);
        web.playAd(call);
        await(() -> progress.size() == 2);

        // The values pushed are 1 after the load and 4 after the play, read under the same key.
        assertEquals(1, new JSONObject(progress.get(0)).getInt(""));
        assertEquals(4, new JSONObject(progress.get(1)).getInt(""));
        assertEquals(1, testSource.created.get(0).shown);

        // the page loads the ad again with a new callback: that callback gets the progress
        List<String> again = new ArrayList<>();
        web.loadAd(call, recording(again), null);
        await(() -> again.size() == 1);
        assertEquals(1, new JSONObject(again.get(0)).getInt(""));
        // The first callback got nothing from the second load and still holds only its two values.
        assertEquals(2, progress.size());
    }

    /**
     * Builds a test-source loader outside the manager, tags it with position and ecpm, and fires
     * its loaded callback so it counts as ready. It is then added to the given pool under its ad
     * id, for example "w-901-10.0" for position 901 at ecpm 10.
     */
    private static AdLoader pooled(AdLoaderPool pool, int position, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "w-" + position + "-" + ecpm;
        item.adPlatform = "test";
        testSource source = new testSource();
        AdLoader loader = source.createLoader(RuntimeEnvironment.getApplication(), source, item, null, null, null);
        loader.setPosition(position);
        loader.setEcpm(ecpm);
        loader.adListener.onAdLoaded();
        pool.addLoader(item.adId, loader);
        return loader;
    }

    @Test
    public void poolWatchReportsTheBestPricePerPositionOnce() {
        AdConfig5 config = new AdConfig5();
        config.positionMemoryCache = 30;
        config.poolSnapshot = new AdConfig5.AdPoolSnapshot();
        config.poolSnapshot.maxAgeMinutes = 10;
        AdConfig5.AdRule rule = new AdConfig5.AdRule();
        rule.position = 901;
        // Only position 901 has a rule. Its minimum of 5 lets both 901 loaders, at 10 and 20,
        // through.
        rule.minEcpm = 5;
        config.poolSnapshot.rules = Arrays.asList(rule);
        // Written where AdPositionCache keeps its source list, so the watch sees the snapshot
        // rule.
        KvStoreHelper.openStore(AdPositionCache.cacheStoreId).encode(AdPositionCache.sourceListKey, JSON.toJSONString(config));
        pooled(AdLoaderPool.getTimedSort(), 901, 10);
        AdLoader best = pooled(AdLoaderPool.getTimedReport(), 901, 20);
        // Position 902 has a loader at the highest price, 30, but no rule.
        pooled(AdLoaderPool.getTimedSort(), 902, 30);
        List<HashMap<Integer, AdLoaderItem>> reports = new ArrayList<>();
        // The callback marks every reported item as consumed, so the second refresh must leave
        // them out.
        AdCacheManager2 watch = new AdCacheManager2(items -> {
            reports.add(items);
            items.values().forEach(item -> item.setConsumed(true));
        });

        watch.refreshCache();
        watch.refreshCache();

        // The 20-ecpm loader from the report pool beats the 10 one from the sort pool. 902 is
        // absent for want of a rule, and the second report lacks 901 because it was consumed.
        assertSame(best, reports.get(0).get(901).adLoader);
        assertFalse(reports.get(0).containsKey(902));
        assertFalse(reports.get(1).containsKey(901));
    }
}
