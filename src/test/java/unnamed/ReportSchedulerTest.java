/*
 * Checks the report timing: the first report fires five minutes after start, and the next one is
 * set twenty-five minutes later. An alarm scheduler on the alarm branch is handed Robolectric's
 * alarm service and installed into ReportScheduler, so the scheduled alarms can be read and fired.
 * During a sign-in, the fired report is held in the tracker's pending queue, which the test checks
 * and then restores.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportSchedulerTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MINUTE = 60_000L;

    @Test
    public void reportFiresFiveMinutesAfterTheStartThenEveryTwentyFive() {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.init(app, new AdConfig6.Builder().build());
        // The alarm branch (apps aiming below Android 12); its service name is hidden, so the test hands the alarm service in.
        app.getApplicationInfo().targetSdkVersion = 30;
        AlarmScheduler scheduler = new AlarmScheduler(app, "report");
        // The scheduler cannot find the alarm service itself, so it is assigned before
        // ReportScheduler uses the scheduler.
        scheduler.alarmManager = app.getSystemService(AlarmManager.class);
        ReportScheduler.scheduler = scheduler;
        ShadowAlarmManager alarms = shadowOf(scheduler.alarmManager);

        ReportScheduler.start();
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        // The expected gap is 5 × 60,000 = 300,000 ms. The 2000 ms tolerance covers the time
        // between scheduling and this check.
        assertEquals(5 * MINUTE, first.getTriggerAtMs() - System.currentTimeMillis(), 2000);

        // the own tracker holds events back during a sign-in: the report waits there
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // The queue may still be null. Counting from its current size keeps the check independent
        // of events held earlier.
        int held = tracker.pendingEvents == null ? 0 : tracker.pendingEvents.size();
        AccountManager.getInstance().login(null, new LaunchSource("test"));
        alarms.fireAlarm(first);
        shadowOf(Looper.getMainLooper()).idle();
        AccountManager.getInstance().logout();
        // Exactly one more held event means the fired report was queued, not sent.
        assertEquals(held + 1, tracker.pendingEvents.size());
        // remove(int) drops the report by index, leaving the queue as it was before this test.
        tracker.pendingEvents.remove(held);
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        // 25 × 60,000 = 1,500,000 ms after now, within the same 2 s tolerance.
        assertEquals(25 * MINUTE, next.getTriggerAtMs() - System.currentTimeMillis(), 2000);
    }
}
