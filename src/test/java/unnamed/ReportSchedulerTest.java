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
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportSchedulerTest {
    private static final long MINUTE = 60_000L;

    @Test
    public void reportFiresFiveMinutesAfterTheStartThenEveryTwentyFive() {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.init(app, new AdConfig6.Builder().build());
        // The alarm branch (apps aiming below Android 12); its service name is hidden, so the test hands the alarm service in.
        app.getApplicationInfo().targetSdkVersion = 30;
        AlarmScheduler scheduler = new AlarmScheduler(app, "report");
        scheduler.alarmManager = app.getSystemService(AlarmManager.class);
        ReportScheduler.scheduler = scheduler;
        ShadowAlarmManager alarms = shadowOf(scheduler.alarmManager);

        ReportScheduler.start();
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(5 * MINUTE, first.getTriggerAtMs() - System.currentTimeMillis(), 2000);

        ShadowLog.clear();
        alarms.fireAlarm(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size());
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertEquals(25 * MINUTE, next.getTriggerAtMs() - System.currentTimeMillis(), 2000);
    }
}
