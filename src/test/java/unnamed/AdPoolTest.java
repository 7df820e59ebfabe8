/*
 * Runs the ad pools that AdLoaderPool's getters return. loaded builds a test-platform loader that
 * has already reported loaded, with a given eCPM and a handler for its position. position saves a
 * cache-enabled config whose type number is also the string key the pools use, such as "31". Each
 * test fills a pool through a getter and reads it back through AdLoaderSelector or the pool's own
 * methods. The tests check that an ad is handed out only once, that an expired ad drops out, that
 * ads are ordered by price and that a bidding group can win. Each test uses its own position ids
 * and type keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adunit.testcore.testSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The pools behind AdLoaderPool's getters: timed (BiddingAdLoaderManager), timed-sort (AdPositionLoaderManager), timed-report and default/bottom (AdLoaderRegistry2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPoolTest {

    @Before
    public void setUp() {
        AdTestSupport.startAds("test");
    }

    /** a loaded ad of the test platform, left by a request for the position */
    private static AdLoader loaded(String positionId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // The id joins the position and the price, for example "p-timed-10.0", so loaders for one
        // position stay distinct.
        item.adId = positionId + "-" + ecpm;
        item.adPlatform = "test";
        testSource source = new testSource();
        AdLoader loader = source.createLoader(RuntimeEnvironment.getApplication(), source, item, null, null, null);
        loader.setEcpm(ecpm);
        // Calling the listener directly marks the ad as loaded without any network request.
        loader.adListener.onAdLoaded();
        // The handler ties the loader to its position, which is what the pools match against.
        loader.setHandler(new XYAdHandler(RuntimeEnvironment.getApplication(), new XYAdRequest(positionId)));
        return loader;
    }

    private static PositionConfigBean position(String positionId, int type) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPosId(positionId);
        bean.setAdPositionType(type);
        bean.setEnableCache(true);
        AdPositionCache.savePosition(positionId, bean);
        return bean;
    }

    @Test
    public void showOfThePositionTakesTheBestPooledAdOnce() {
        position("p-timed", 31);
        // The timed pool holds a loader at 10, and the timed-report pool gets a better one at 20
        // under type "31".
        AdLoaderPool.getTimedPool().addLoader2("p-timed", loaded("p-timed", 10));
        AdLoader better = loaded("p-timed", 20);
        AdLoaderPool.getTimedReport().releaseLoader("31", better);
        XYAdHandler show = new XYAdHandler(RuntimeEnvironment.getApplication(), new XYAdRequest("p-timed"));

        // The first choice is the 20 from the report pool, which then holds nothing. The next
        // choice is the 10, and after that nothing is left.
        assertSame(better, AdLoaderSelector.chooseLoader("p-timed", show, null, false, false));
        assertEquals(0, AdLoaderPool.getTimedReport().getAdCount("31", false));
        assertEquals(10, AdLoaderSelector.chooseLoader("p-timed", show, null, false, false).getEcpm(), 0);
        assertNull(AdLoaderSelector.chooseLoader("p-timed", show, null, false, false));
        assertFalse(AdLoaderPool.getTimedPool().hasLoader("p-timed"));
    }

    @Test
    public void expiredAdLeavesTheTimedPool() {
        AdLoader stale = loaded("p-stale", 10);
        // With zero cache minutes the ad has expired as soon as it is added. Both reads then find
        // the pool empty for this position.
        stale.cacheMinutes = 0;
        AdLoaderPool.getTimedPool().addLoader2("p-stale", stale);

        assertFalse(AdLoaderPool.getTimedPool().hasLoader("p-stale"));
        assertTrue(AdLoaderPool.getTimedPool().getLoaders2("p-stale").isEmpty());
    }

    @Test
    public void sortPoolOrdersByPriceAndLetsTheBiddingGroupWin() {
        PositionConfigBean config = position("p-sort", 32);
        AdLoaderPool.getTimedSort().releaseLoader("32", loaded("p-sort", 10));
        AdLoaderPool.getTimedSort().releaseLoader("32", loaded("p-sort", 30));
        AdLoaderPool.getTimedSort().releaseLoader("32", loaded("p-sort", 30));
        // The 40 belongs to another position, so the best pair for p-sort is the two loaders at
        // 30.
        AdLoaderPool.getTimedSort().releaseLoader("32", loaded("p-other", 40));

        AdLoader[] pair = AdLoaderPool.getTimedSort().loadBestPair(config, null, false);
        assertEquals(30, pair[0].getEcpm(), 0);
        assertEquals(30, pair[1].getEcpm(), 0);
        // Choosing the pair does not take anything out: all four entries under "32" remain.
        assertEquals(4, AdLoaderPool.getTimedSort().getLoaderItems("32").size());
        assertTrue(AdLoaderPool.getTimedSort().hasCachedBid(config));
        AdLoader put = loaded("p-sort", 20);
        AdLoaderPool.getTimedSort().putLoader("35", put);
        // A loader put under "35" comes first in that key's set.
        assertSame(put, AdLoaderPool.getTimedSort().getLoaderSetFor("35", false).iterator().next().adLoader);

        PositionConfigBean helper = position("p-helper", 33);
        AdLoader group = loaded("p-helper", 50);
        AdLoaderPool.getTimedSort().releaseLoader("33", group);
        // Linking the type-33 helper position as a multi-bid config lets its 50 beat the pair's
        // 30.
        config.setMultiBidPositionConfigList(Arrays.asList(helper));
        assertSame(group, AdLoaderPool.getTimedSort().getBestLoader(config, pair[0], false, true));
    }

    @Test
    public void bottomPoolCountsItsAdsAndHandsOutOnlyABetterOne() {
        AdLoader bottom = loaded("p-bottom", 10);
        AdLoaderPool.getDefaultPool().releaseLoader("34", bottom);
        // The bottom cache counts by the integer type, 34, while the pool is keyed by the string
        // "34".
        assertEquals(1, BottomAdCache.getInstance().getCachedCount(34));

        // A candidate at 20 is already better than the pooled 10, so nothing is handed out. With
        // no candidate, the 10 is handed out and the count drops to 0.
        assertNull(AdLoaderPool.getDefaultPool().loadAd("34", loaded("p-bottom", 20), false, false));
        assertSame(bottom, AdLoaderPool.getDefaultPool().loadAd("34", null, false, false));
        assertEquals(0, BottomAdCache.getInstance().getCachedCount(34));

        // A loader set under "36" is counted by getAdCount for that key.
        AdLoaderPool.getDefaultPool().setAdLoader("36", loaded("p-set", 10));
        assertEquals(1, AdLoaderPool.getDefaultPool().getAdCount("36", false));
    }
}
