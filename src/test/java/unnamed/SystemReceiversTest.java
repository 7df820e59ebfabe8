/*
 * Tests three system-facing parts. The action receiver posts an EmptyMarker on the default
 * EventBus only for its own action. The alarm scheduler rejects a null callback and, with no alarm
 * service, arms nothing. The notification canceller removes only the notification id it was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calvevan.major.business.systemaction.SystemActionReceiver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemReceiversTest {

    /**
     * Collects markers from the bus. EventBus needs a public subscriber class and method to
     * register it.
     */
    public static class Markers {
        /**
         * The list length is what the test checks: one entry per delivered marker.
         */
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onMarker(EmptyMarker marker) {
            received.add(marker);
        }
    }

    @Test
    public void systemActionPostsTheMarkerOnlyForItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        Markers markers = new Markers();
        EventBus.getDefault().register(markers);
        // The non-matching action goes first. Only the second broadcast may add a marker.
        app.sendBroadcast(new Intent("other").setClass(app, SystemActionReceiver.class));
        app.sendBroadcast(new Intent(StringDecoder.decode("")).setClass(app, SystemActionReceiver.class));
        // Idling delivers both broadcasts before the subscriber is removed.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering before the check keeps the default bus, which is shared, from holding this
        // subscriber into later tests.
        EventBus.getDefault().unregister(markers);
        assertEquals(1, markers.received.size());
    }

    @Test
    public void alarmNeedsACallbackAndLivesWithoutTheHiddenService() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmScheduler scheduler = new AlarmScheduler(app, "test.alarm");
        // A null callback is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> scheduler.schedule(1, 1000L, 0L, false, null));
        // The alarm service is looked up under a hidden name, so there is none and nothing is armed.
        scheduler.schedule(1, 1000L, 0L, false, id -> { });
        assertNull(scheduler.alarmManager);
        // No entry is kept for an alarm that was never armed.
        assertEquals(0, scheduler.entries.size());
    }

    @Test
    public void cancellerRemovesItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications are posted, so the check can show that only id 7 is removed.
        manager.notify(7, new Notification());
        manager.notify(8, new Notification());
        new NotificationCanceller(manager, 7).run();
        assertNull(shadowOf(manager).getNotification(7));
        // Only notification 8 is left.
        assertEquals(1, shadowOf(manager).size());
    }
}
