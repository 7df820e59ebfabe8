package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adunit.testcore.testSource;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Preloads through AdPreloadManager on the test platform's loaders, and shows that take the preloaded ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPreloadTest {

    private AdPreloadManager manager;
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        AdConfig6 config = new AdConfig6.Builder().build();
        AppBootstrap.init(app, config);
        AdSourceManager.getOrCreateInstance(config).addSource("test");
        testSource.created.clear();
        AdPreloadManager.instance = null;
        manager = AdPreloadManager.getInstance();
        manager.setExpireMinutes(45);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void position(String positionId) {
        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "ad-" + positionId;
        item.adPlatform = "test";
        item.ecpmPrice = 10;
        item.priorityS = 1;
        items.add(item);
        bean.setAdConfig(items);
        AdPositionCache.savePosition(positionId, bean);
    }

    private void preload(String positionId) throws InterruptedException {
        position(positionId);
        manager.loadAd(activity, new XYAdRequest(positionId), false);
        await(() -> manager.loaders.containsKey(positionId));
    }

    @Test
    public void laterShowOfThePositionTakesThePreloadedAd() throws Exception {
        preload("p-pre");
        assertEquals(1, testSource.created.size());

        int[] showed = {0};
        new XYAdHandler(activity, new XYAdRequest("p-pre"), null, new AdEventListener() {
            @Override
            public void onAdShowed() {
                showed[0]++;
            }
        }).show(activity);

        assertEquals(1, testSource.created.get(0).shown);
        assertEquals(1, showed[0]);
        assertEquals(1, testSource.created.size());
        assertTrue(manager.loaders.isEmpty());
    }

    @Test
    public void expiredEntryLeavesThePoolAndIsNotShown() throws Exception {
        preload("p-old");
        manager.loadTimes.put("p-old", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(46));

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
        assertEquals(5, manager.pendingRequests.size());
        assertEquals(1, manager.waitQueue.size());

        await(() -> manager.loaders.size() == 6);
        assertEquals(6, manager.loaders.size());
        assertTrue(manager.pendingRequests.isEmpty());
    }
}
