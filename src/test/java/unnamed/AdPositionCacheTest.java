/*
 * Checks the static ad position cache on a Robolectric Application. A saved config reads back with
 * the position id stamped on it and marked as read from cache. The in-memory cache hands back the
 * very object put in. Show counts start empty and reach storage after a save, which the test polls
 * for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPositionCacheTest {

    @Before
    public void setUp() {
        // Gives the utility library the test Application, which its helpers need before any cache
        // call in these tests.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedPositionConfigIsReadBackAsCached() {
        PositionConfigBean config = new PositionConfigBean();
        config.setStgId("stg");
        config.setAdPositionType(3);
        // The bean never sets a position id, yet the load below expects "7", so saving under "7"
        // puts that id on the stored config.
        AdPositionCache.savePosition("7", config);

        PositionConfigBean loaded = AdPositionCache.loadPositionConfig("7");
        assertEquals("7", loaded.getAdPosId());
        assertEquals(3, loaded.getAdPositionType());
        // The flag tells the read-back config apart from the bean handed to savePosition.
        assertTrue(loaded.isConfigFromCache());
        assertEquals("stg", AdPositionCache.getStgIdForPosition("7"));
    }

    @Test
    public void findFallsBackToTheMemoryCache() {
        // Nothing is cached for "8" yet, so the lookup returns null rather than an empty bean.
        assertNull(AdPositionCache.findPositionConfig("8"));
        PositionConfigBean config = new PositionConfigBean();
        AdPositionCache.cachePositionConfig("8", config);
        // assertSame: the memory cache returns the same instance, not a copy.
        assertSame(config, AdPositionCache.findPositionConfig("8"));
    }

    @Test
    public void positionShowCountsStartEmptyAndPersist() throws Exception {
        AdPositionCache.AdPositionShowCounts counts = AdPositionCache.loadAdPositionCounts();
        assertTrue(counts.adPositionShowCounts.isEmpty());
        assertTrue(counts.creationTime > 0);

        counts.adPositionShowCounts.put("7", 2);
        // The save does not show up at once. The loop re-reads every 20 ms for up to 50 tries,
        // about 1 s, until "7" has a count.
        AdPositionCache.saveAdPositionCounts(counts);
        Integer saved = null;
        for (int i = 0; i < 50 && saved == null; i++) {
            Thread.sleep(20);
            saved = AdPositionCache.loadAdPositionCounts().adPositionShowCounts.get("7");
        }
        assertEquals(Integer.valueOf(2), saved);
    }
}
