/*
 * Runs the ad config loaders when no backend answers. setUp initialises Utils and MMKV before the
 * bootstrap, so the key-value store is ready before any config is saved or read, and tearDown
 * resets the bootstrap with null. The tests check three things: a position request that falls back
 * to a saved copy or reports -1, a preset position delivered at once and cached, and a stale
 * global config whose refresh fails and leaves the stored copy in force. Callbacks that arrive
 * later are waited for with await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdTestSupport.await;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The ad config with no backend: each request fails and the code's fallbacks give the config. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigFallbackTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppBootstrap.init(app, new AdConfig6.Builder().build());
    }

    @After
    public void tearDown() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void failedPositionRequestFallsBackToTheStoredCopy() throws Exception {
        PositionConfigBean stored = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "stored-id";
        stored.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        // This saved copy is what the loader falls back to when the request fails.
        AdPositionCache.savePosition("p-stored", stored);

        AtomicReference<Object> result = new AtomicReference<>();
        BeanCallback callback = new BeanCallback() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                result.set(bean);
            }

            @Override
            public void onFail(int code, String msg) {
                result.set(code);
            }
        };
        AdPositionConfigLoader loader = AdPositionConfigLoader.getInstance(RuntimeEnvironment.getApplication());
        // The keyword is the position id being requested.
        loader.loadConfig(AdRequest.builder().keyword("p-stored").callback(callback).build());
        await(() -> result.get() != null);
        PositionConfigBean bean = (PositionConfigBean) result.get();
        // The result is marked as coming from the local cache. Its item also carries the requested
        // position id, although the saved item never set one.
        assertTrue(bean.isLocalCacheConfig());
        assertEquals("stored-id", bean.getAdConfig().get(0).getAdId());
        assertEquals("p-stored", bean.getAdConfig().get(0).adPositionID);

        result.set(null);
        loader.loadConfig(AdRequest.builder().keyword("p-unknown").callback(callback).build());
        await(() -> result.get() != null);
        // With no saved copy to fall back on, onFail receives code -1.
        assertEquals(-1, result.get());
    }

    @Test
    public void presetPositionConfigIsUsedWithoutARequestAndCached() {
        // Takes the first id of the first preset position, so the test uses a position that is
        // sure to be in the presets.
        String positionId = new AdPresetLoader().loadStrategies(RuntimeEnvironment.getApplication())
                .positions.get(0).ids.get(0);
        AtomicReference<PositionConfigBean> result = new AtomicReference<>();
        // There is no await here: the assertions right below depend on the preset being delivered
        // before loadConfig returns.
        AdPositionConfigLoader.getInstance(RuntimeEnvironment.getApplication()).loadConfig(
                AdRequest.builder().keyword(positionId).callback(new BeanCallback() {
                    @Override
                    public void onSuccess(PositionConfigBean bean) {
                        result.set(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                }).build());
        PositionConfigBean bean = result.get();
        assertTrue(bean.isUsePresetCache());
        assertEquals(positionId, bean.getAdConfig().get(0).adPositionID);
        // The cache holds the very object that was delivered, not a copy.
        assertSame(bean, AdPositionCache.findPositionConfig(positionId));
    }

    @Test
    public void staleGlobalConfigIsRefreshedAndTheStoredCopyApplied() throws Exception {
        AdConfig5 stored = new AdConfig5();
        stored.sourceIds = Collections.singletonList("always");
        stored.weight = 0;
        // The global config is stored as fastjson text under the cache store's source-list key. It
        // lists only "always".
        KvStoreHelper.openStore(AdPositionCache.cacheStoreId)
                .encode(AdPositionCache.sourceListKey, JSON.toJSONString(stored));

        AdConfigManager manager = new AdConfigManager();
        // Setting lastUpdate to now makes the config count as fresh. shouldShow then answers true
        // for "other" without starting a load.
        manager.lastUpdate = SystemClock.elapsedRealtime();
        assertTrue(manager.shouldShow("other"));
        assertFalse(manager.isLoading());

        // Moves the clock on by 43,200,001 ms, 1 ms past 12 hours, after which the config counts
        // as stale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(43200001L));
        // The stale config makes this call start a refresh. The call's answer is not checked.
        manager.shouldShow("other");
        await(() -> !manager.isLoading());
        // The failed refresh leaves lastUpdate at 0 and applies the stored copy instead. After
        // that, only "always" is allowed.
        assertEquals(0L, manager.lastUpdate);
        assertTrue(manager.shouldShow("always"));
        assertFalse(manager.shouldShow("other"));
    }
}
