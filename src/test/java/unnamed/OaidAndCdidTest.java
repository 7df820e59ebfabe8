/*
 * Robolectric tests for getting device identifiers. SplashAdLoader either receives an id from the
 * SDK or gives up with a fixed code once three seconds pass. OaidManager loads an OAID that must
 * then match the one AppConfigProvider reports. Both tests wait with a shared polling helper that
 * advances real and main-looper time together.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OaidAndCdidTest {

    /**
     * Up to 200 rounds of 20 ms of real sleep and 50 ms of main-looper time, so at most about 4 s
     * of real time and 10 s of virtual time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The id callback fills id, and setDelay fills code, which the tests treat as the give-up
     * signal.
     */
    private static SplashAdLoader.Callback2 recorder(AtomicReference<String> id, AtomicInteger code) {
        return new SplashAdLoader.Callback2() {
            @Override
            public void onIdReceived(@NonNull String oaid) {
                id.set(oaid);
            }

            @Override
            public void setDelay(int delay) {
                code.set(delay);
            }
        };
    }

    @Test
    public void shuzilmOpenIdArrivesOrTheLoaderGivesUpAfterThreeSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> id = new AtomicReference<>();
        AtomicInteger code = new AtomicInteger();
        // When the SDK answers, an id arrives and setDelay is never called, so code stays 0.
        new SplashAdLoader(recorder(id, code)).initSdk(app, "key");
        await(() -> id.get() != null);
        assertFalse(TextUtils.isEmpty(id.get()));
        assertEquals(0, code.get());

        // The SDK stays silent (its worker is held busy): the loader gives up at 3 s and ignores a late answer.
        CountDownLatch busy = new CountDownLatch(1);
        ThreadUtils2.postBackgroundDelayed(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        }, 0);
        AtomicReference<String> late = new AtomicReference<>();
        AtomicInteger timeout = new AtomicInteger();
        new SplashAdLoader(recorder(late, timeout)).initSdk(app, "key");
        // At 2900 ms of virtual time nothing has been given up yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, timeout.get());
        // At 3000 ms the loader gives up and calls setDelay(500).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(500, timeout.get());
        // Releasing the worker lets the SDK answer late, and 300 ms later that answer must still
        // not reach the callback.
        busy.countDown();
        Thread.sleep(300);
        assertNull(late.get());
    }

    @Test
    public void oaidFromTheMsaHelperReachesTheSdkAndTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppBootstrap is started first because the OAID is read back through AppBootstrap's
        // helper.
        AppBootstrap.init(app, new AdConfig6.Builder().build());
        AtomicBoolean done = new AtomicBoolean();
        OaidManager.getInstance(app).loadDeviceId(app, () -> done.set(true));
        await(done::get);
        assertTrue(done.get());
        String oaid = AppBootstrap.getHelper().getOaid();
        assertFalse(TextUtils.isEmpty(oaid));
        assertEquals(oaid, AppConfigProvider.getInstance().getOaId()); // what the device reports carry
    }
}
