/*
 * Checks the preset ad strategy shipped with the app. It parses into one enabled, preloading
 * position of type 3, whose config holds a single ad with id "1". After loading, AdConfigManager2
 * serves that position as a cache hit and misses on an unknown id. The second test shows the
 * parsed positions are written to a JSON cache file only when the log switch is on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPresetLoaderTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // No SDK config left by an earlier test: the log switch follows the app's debug flag.
        AppBootstrap.init(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void shippedPresetGivesThePositionItsConfig() {
        AdConfig4 preset = new AdPresetLoader().loadStrategies(RuntimeEnvironment.getApplication());
        assertTrue(preset.enabled);
        assertTrue(preset.preload);
        assertEquals(1, preset.positions.size());
        AdConfig4.AdPosition position = preset.positions.get(0);
        assertEquals(3, position.type);
        PositionConfigBean config = position.config;
        assertEquals(1, config.getAdConfig().size());
        assertEquals("1", config.getAdConfig().get(0).getAdId());

        // The preset's first id comes back as a cache hit with type 3. An id the preset lacks
        // gives an item with cacheHit false rather than null.
        AdPositionItem hit = AdConfigManager2.getInstance().loadPositionItem(position.ids.get(0), 0);
        assertTrue(hit.cacheHit);
        assertEquals(3, hit.getCachedBean().getAdPositionType());
        AdPositionItem miss = AdConfigManager2.getInstance().loadPositionItem("no-such-position", 0);
        assertFalse(miss.cacheHit);
    }

    @Test
    public void presetIsCachedAsJsonOnlyWithTheLogSwitchOn() throws Exception {
        // The path is resolved with the loader's own helpers, so the test checks the exact file
        // the loader writes.
        File cache = AdPresetLoader.StrategyCache.resolveFile(
                AdPresetLoader.StrategyCache.getCacheDir(), AdPresetLoader.StrategyCache.FILE_NAME);
        new AdPresetLoader().loadStrategies(RuntimeEnvironment.getApplication());
        // The write runs off the calling thread, so the test waits a moment before checking that
        // the file is absent.
        Thread.sleep(300);
        assertFalse(cache.exists());

        // Setting the debuggable flag turns the log switch on, and with it the cache write.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        new AdPresetLoader().loadStrategies(RuntimeEnvironment.getApplication());
        // Polls up to 50 times at 50 ms, about 2.5 s, for the background write.
        for (int i = 0; i < 50 && !cache.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(cache.exists());
        // The written file must parse back as a list of AdPosition.
        assertNotNull(com.alibaba.fastjson.JSON.parseArray(
                com.blankj.utilcode.util.FileIOUtils.readFile2String(cache), AdConfig4.AdPosition.class));
    }
}
