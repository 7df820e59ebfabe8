/*
 * Starts the SDK through AppBootstrap before each test, then checks the two device-identity paths.
 * DeviceIdManager gets an id from the anti-fraud SDK, stores it in DeviceStore and answers later
 * requests from the id it holds. BlackBoxManager hands a black-box string to its caller and caches
 * it. Both finish off the test thread, so await polls a condition while running main-looper tasks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdsTest {

    @Before
    public void startSdk() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 30 ms, about 15 s. It returns quietly on timeout, so the
        // assertions that follow report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void shumeiIdIsFetchedStoredAndAnsweredAgainWhenTheServerRepeatsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceIdManager manager = DeviceIdManager.getInstance();
        manager.initialize(app);
        // requesting is a static flag that stays true while a request is running.
        await(() -> !DeviceIdManager.requesting.get());
        String id = SmAntiFraud.getDeviceId();
        assertTrue(id.startsWith("SM"));
        assertEquals(id, DeviceStore.getStoredDeviceId());

        AtomicReference<String> answer = new AtomicReference<>();
        // The answer is checked at once, so a held id must be given back synchronously.
        manager.requestDeviceId(answer::set);
        assertEquals(id, answer.get());

        // The server answers with the id already stored: the request must still end.
        manager.deviceId = null;
        // With deviceId cleared and a null callback, the server request must still reset
        // requesting and fill deviceId again.
        manager.requestServerId(null);
        await(() -> !DeviceIdManager.requesting.get());
        assertFalse(DeviceIdManager.requesting.get());
        assertEquals(id, manager.deviceId);
    }

    @Test
    public void tongdunBlackBoxReachesTheCallerAndIsCached() throws Exception {
        BlackBoxManager.cacheTimestamp(2000);
        BlackBoxManager.init(RuntimeEnvironment.getApplication());
        AtomicReference<String> answer = new AtomicReference<>();
        // The answer comes through the callback and is also saved to DeviceStore's cache.
        BlackBoxManager.fetchBlackBox(answer::set);
        // The answer is handed on before it is saved: wait for both.
        await(() -> answer.get() != null && DeviceStore.getCache() != null);
        assertFalse(TextUtils.isEmpty(answer.get()));
        assertEquals(answer.get(), DeviceStore.getCache());
    }
}
