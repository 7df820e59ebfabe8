/*
 * Checks that a permission request, once made, is not made again for a day, and that the
 * fragment-based requester asks only once. request() clears the manager singleton so each call
 * acts like a fresh app launch, idles the main looper, and reads back the stored time of the last
 * ask. Comparing that time across calls shows whether a new ask happened. The second test asks
 * through the requester, which shows a tip dialog while asking and writes the refusal to
 * preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Counts refusal callbacks. It is shared by every request() in a test, so checks compare it
     * with the count taken before the call.
     */
    private final AtomicInteger denied = new AtomicInteger();
    private Activity activity;

    /**
     * Returns the stored time of the last ask. An unchanged value after a later call means no new
     * ask was made.
     */
    private long request() {
        PermissionManager.instance = null; // a new run of the app
        PermissionManager.getInstance().requestWithCallbacks(activity, "why", () -> { }, denied::incrementAndGet);
        // Idling runs the callbacks and dialogs posted to the main thread before the stored time
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the same decoded key that the test backdates later. store() opens the store under
        // a decoded name.
        return store().getLong(StringDecoder.decode(""));
    }

    private static KeyValueStore store() {
        return new KeyValueStore(RuntimeEnvironment.getApplication(), StringDecoder.decode(""));
    }

    @Test
    public void permissionIsAskedThenLeftAloneForADay() {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.init(app, new AdConfig6.Builder().build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();

        long asked = request();
        // A stamp within 5 seconds of now means this call asked and recorded a fresh time.
        assertTrue(System.currentTimeMillis() - asked < 5000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Within the day: not asked again; refused at once, with the tip that leads to the settings.
        int refusals = denied.get();
        assertEquals(asked, request());
        assertEquals(refusals + 1, denied.get());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        ShadowAlertDialog.reset();
        // Backdates the stamp by a day plus one millisecond, just outside the window, so the next
        // request asks again and the refusal tip is not shown.
        store().putLong(StringDecoder.decode(""), System.currentTimeMillis() - DAY - 1);
        assertTrue(System.currentTimeMillis() - request() < 5000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void requesterShowsTheComplianceTipWhileAskingAndAsksOnlyOnce() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger refusals = new AtomicInteger();
        PermissionRequester.PermissionCallback2 callback = new PermissionRequester.PermissionCallback2() {
            @Override
            public void onDenied() {
                super.onDenied();
                refusals.incrementAndGet();
            }
        };

        PermissionRequester.INSTANCE.requestPermissions(host, "tip", "asked_location", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(callback.getTipDialog());
        assertEquals(1, refusals.get());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("tip")); // the tip is gone with the answer
        // With a default of true, reading false proves the refusal was written under this key.
        assertEquals(false, PreferenceStore.getBoolean("asked_location", true));

        // Clearing the tip lets the check below tell whether the second request showed a new one.
        callback.setTipDialog(null);
        PermissionRequester.INSTANCE.requestPermissions(host, "tip", "asked_location", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(callback.getTipDialog()); // refused before: not asked again
        assertEquals(1, refusals.get());
    }
}
