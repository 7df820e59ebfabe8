/*
 * Checks that an ad event reaches the dispatcher's event list only when the registered scene
 * service reports the SDK as up and AdStatsReporter.initialized is set. Tests swap the
 * IModuleSceneAdService registration and flip that flag. Both are static, as is the event list, so
 * tearDown restores the default provider, clears the flag and empties the list after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.ADN;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.Operate;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.UnionType;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UroiAdTrackerTest {

    @After
    public void tearDown() {
        // Puts back the default provider so an override cannot leak into the next test.
        ServiceLocator.register(IModuleSceneAdService.class, AppConfigProvider.getInstance());
        AdStatsReporter.initialized = false;
        // The list is static. Clearing it keeps the counts in one test apart from the other.
        AdEventDispatcher.events.clear();
    }

    private static UroiAdTracker tracker() {
        // Utils is set up with the test application on every call, before the tracker is fetched.
        Utils.init(RuntimeEnvironment.getApplication());
        return UroiAdTracker.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void adEventReachesTheUroiSdkOnceItIsStarted() {
        // The host says the CSJ UROI SDK is up, and the SDK has been started.
        ServiceLocator.register(IModuleSceneAdService.class, new AppConfigProvider() {
            @Override
            public boolean hasCsjUroiSdkInit() {
                return true;
            }
        });
        AdStatsReporter.initialized = true;

        // A show with price 12.5 from a network name the enum does not list. It is recorded as
        // ADN.other with waterfall_target, and the price becomes the string "12.5".
        tracker().trackAdEvent("101", "ad-1", Operate.ad_show, "some-network", 12.5, null);
        // A click with a null price. Its union type becomes unknown_price, as the last check
        // shows.
        tracker().trackAdEvent("101", "ad-1", Operate.ad_click, "some-network", null, null);

        // Both events pass, in order: the show at index 0 and the click at index 1.
        assertEquals(2, AdEventDispatcher.events.size());
        AdEvent2 shown = AdEventDispatcher.events.get(0);
        assertEquals("ad-1", shown.adId);
        assertEquals("101", shown.adCode);
        assertTrue(shown.show);
        assertEquals(ADN.other, shown.adNetwork);
        assertEquals(UnionType.waterfall_target, shown.unionType);
        assertEquals("12.5", shown.price);
        assertEquals(UnionType.unknown_price, AdEventDispatcher.events.get(1).unionType);
    }

    @Test
    public void eventsAreDroppedUntilTheSdkIsUp() {
        // The app's own config: the UROI SDK was never started.
        AdStatsReporter.initialized = true;
        // The default provider is still registered here, so this event is dropped, as the final
        // check shows.
        tracker().trackAdEvent("101", "ad-1", Operate.ad_show, "some-network", 1.0, null);
        // Host says up, but the SDK itself was not started.
        ServiceLocator.register(IModuleSceneAdService.class, new AppConfigProvider() {
            @Override
            public boolean hasCsjUroiSdkInit() {
                return true;
            }
        });
        AdStatsReporter.initialized = false;
        // The opposite case: the host reports the SDK as up, but the flag is clear, so this event
        // is dropped too.
        tracker().trackAdEvent("101", "ad-1", Operate.ad_show, "some-network", 1.0, null);
        assertTrue(AdEventDispatcher.events.isEmpty());
    }
}
