/*
 * A Robolectric test of the notification posted when the screen is unlocked. StepNotification.show
 * is called once, before any unlock. Each unlock call then clears notifications, sends
 * ACTION_USER_PRESENT, lets main-looper time pass, and returns whatever is posted under id 0x28,
 * or null. Between unlocks the test rewrites the stored time in PrefStore2 to move past the gate's
 * window.
 */
package com.elravo.flownotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.calvevan.major.module.notify.StepNotification;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.PrefStore2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowNotificationTest {

    /**
     * Cancelling all notifications first means getNotification returns null unless this very
     * unlock posted something.
     */
    private Notification unlock(Application app, ShadowNotificationManager notifications) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Two seconds of looper time let any delayed posting work run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return notifications.getNotification(0x28);
    }

    @Test
    public void unlockPostsRotatingStylesOnlyWhenTheLaunchWindowGateAllows() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        StepNotification.show(app);

        // Install time was just recorded under the launch gate's key: within its 30 minutes, nothing.
        assertNull(unlock(app, notifications));

        // A stored time of 0 lies far outside any 30-minute window, so the next unlock is allowed
        // to post.
        PrefStore2.putLong("", 0L);
        Notification first = unlock(app, notifications);
        // The notification's RemoteViews must come from the app's own package.
        assertEquals(app.getPackageName(), first.contentView.getPackage());

        // Posting records the time again, so the next unlock is held back ...
        assertNull(unlock(app, notifications));
        // ... and once the window is over the next style comes up.
        PrefStore2.putLong("", 0L);
        Notification second = unlock(app, notifications);
        // The second allowed post must use a different RemoteViews layout from the first.
        assertNotEquals(first.contentView.getLayoutId(), second.contentView.getLayoutId());
    }
}
