/*
 * Runs the ad loader chain and two standalone features. setUp makes "test" the active ad platform,
 * and tearDown passes a null config to reset the bootstrap. Each chain test stores a position
 * config and requests it through load, which records callbacks in events. It then waits with await
 * for the loaders in testSource.created and idles the main looper before checking the exact
 * sequence of events. The last two tests check when the cash red-packet interstitial is requested
 * again, and the turn the rotation tracker reports for gyroscope readings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdTestSupport.await;

import android.app.Application;
import android.hardware.Sensor;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adunit.testcore.testSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/** The loader chain run from the public calls, with the test platform's loaders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdChainTest {

    /**
     * Records the caller's callbacks in the order they fire, so one list catches both missing and
     * repeated events.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestSupport.startAds("test");
    }

    @After
    public void tearDown() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), null);
    }

    /** Stores a position whose items are test-platform ads with the given ids and prices. */
    private static void position(String positionId, String[] ids, double[] prices) {
        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.adId = ids[i];
            item.adPlatform = "test";
            item.ecpmPrice = prices[i];
            item.priorityS = 1;
            items.add(item);
        }
        bean.setAdConfig(items);
        AdPositionCache.savePosition(positionId, bean);
    }

    private AdLoaderController load(String positionId) {
        // The arguments are Kotlin function types, so each lambda returns Unit. A null slot leaves
        // that callback unset.
        AdLoaderController controller = AdLoader2.loadAdWithAllCallbacks(RuntimeEnvironment.getApplication(), positionId,
                null,
                () -> { events.add("loaded"); return kotlin.Unit.INSTANCE; },
                () -> { events.add("closed"); return kotlin.Unit.INSTANCE; },
                msg -> { events.add("failed"); return kotlin.Unit.INSTANCE; },
                null,
                () -> { events.add("clicked"); return kotlin.Unit.INSTANCE; },
                null, null,
                () -> { events.add("shown"); return kotlin.Unit.INSTANCE; },
                null);
        // Show is requested straight away, before any loader has finished.
        AdLoader2.show(controller);
        return controller;
    }

    @Test
    public void positionWithoutConfigReportsFailed() throws Exception {
        load("no-such-position");
        await(() -> !events.isEmpty());
        assertEquals("[failed]", events.toString());
    }

    @Test
    public void bestPricedLoadedAdIsShownAndItsEventsReachTheCaller() throws Exception {
        // fail-1 has the highest price, 50, but fails, so b at 30 is the best loaded ad. c at 10
        // loads too but is not shown.
        position("p-chain", new String[]{"fail-1", "b", "c"}, new double[]{50, 30, 10});
        AdLoaderController controller = load("p-chain");
        // Waits until the third loader exists and has completed, so every loader in the chain has
        // finished.
        await(() -> testSource.created.size() == 3 && testSource.created.get(2).loadCompleted);
        shadowOf(Looper.getMainLooper()).idle();
        // Two loaders succeeded, yet the caller hears "loaded" only once.
        assertEquals("[loaded]", events.toString());

        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        controller.showAdDefault(activity);
        testSource.TestLoader failed = testSource.created.get(0);
        testSource.TestLoader best = testSource.created.get(1);
        assertEquals(0, failed.shown);
        assertEquals(1, best.shown);
        assertEquals(0, testSource.created.get(2).shown);
        // Firing the chosen loader's own listener must pass the click and the close on to the
        // caller; "shown" came from showAdDefault.
        best.adListener.onAdClicked();
        best.adListener.onAdClosed();
        assertEquals("[loaded, shown, clicked, closed]", events.toString());
    }

    @Test
    public void allLoadersFailingReportsFailedOnce() throws Exception {
        // Both loaders fail; the check below expects one "failed", not one per loader.
        position("p-fail", new String[]{"fail-1", "fail-2"}, new double[]{10, 20});
        load("p-fail");
        await(() -> testSource.created.size() == 2 && testSource.created.get(1).loadCompleted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed]", events.toString());
    }

    @Test
    public void cashRedPacketInterstitialIsRequestedOncePerEnable() throws Exception {
        FeatureSwitch.enabled = true;
        SwitchPrefs.setPrimaryFlag(true);
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.calvevan.major.business.ad.CashRedPacketInsertAd ad = new com.calvevan.major.business.ad.CashRedPacketInsertAd();
        // The private field is read by reflection to tell whether a new interstitial was created
        // or the old one kept.
        java.lang.reflect.Field insertAd = ad.getClass().getDeclaredField("insertAd");
        insertAd.setAccessible(true);
        com.calvevan.major.business.ad.CashRedPacketInsertAd.Companion.enable();

        ad.loadAndShow(activity);
        Object first = insertAd.get(ad);
        // A second call after the same enable reuses the stored object.
        ad.loadAndShow(activity);
        assertTrue(first != null && insertAd.get(ad) == first);
        // Enabling again lets the next call create a new interstitial.
        com.calvevan.major.business.ad.CashRedPacketInsertAd.Companion.enable();
        ad.loadAndShow(activity);
        assertTrue(insertAd.get(ad) != first);
    }

    @Test
    public void turningThePhoneIsMeasuredAfterDaysOfUptime() {
        List<String> turns = new ArrayList<>();
        RotationTracker tracker = new RotationTracker(RuntimeEnvironment.getApplication(), (x, y, z) -> turns.add(x + "," + y + "," + z));
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        // A float near 1e15 has a step of 2^26 ns, about 67 ms. The 0.1 s gap only survives if the
        // timestamps are not squeezed into float.
        long uptime = 1_000_000_000_000_000L; // about 11.6 days, in nanoseconds
        for (long time : new long[] {uptime, uptime + 100_000_000L}) { // 0.1 s apart, turning at 1.05 rad/s
            tracker.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(gyroscope).setTimestamp(time).setValues(new float[] {1.05f, 0, 0}).build());
        }
        // Two readings give one report, since the first reading only sets the starting time.
        assertEquals("[10,0,0]", turns.toString());
    }
}
