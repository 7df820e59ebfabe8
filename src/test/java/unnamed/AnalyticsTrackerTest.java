package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Message;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTrackerTest {

    @After
    public void signOut() {
        AccountManager.getInstance().logout();
    }

    @Test
    public void eventsHeldBackDuringSignInAreReplayedOnFlush() throws Exception {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AccountManager.getInstance().login(null, new LaunchSource("test"));

        tracker.track("launch", new JSONObject().put("count", 1));
        assertEquals(1, tracker.pendingEvents.size());
        // Flushing while the sign-in still holds events back keeps them queued.
        tracker.flush(false);
        assertEquals(1, tracker.pendingEvents.size());

        AccountManager.getInstance().logout();
        tracker.flush(false);
        assertTrue(tracker.pendingEvents.isEmpty());
    }

    @Test
    public void anEventStopsAtTheStatsDatabasesHiddenInsertOnTheQueuesThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.init(app, new AdConfig6.Builder().build());
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            MessageDispatchHandler queue = new MessageDispatchHandler(new AppContext(app, null), null);
            queue.enqueueStat("launch", new JSONObject().put("count", 1));
            queue.handler.getLooper().getThread().join(5000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The INSERT is a hidden string (""), a statement without parameters: binding the event's first
        // column fails, nothing is written, and only the queue's own thread ends.
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof IllegalArgumentException);
        assertTrue(android.util.Log.getStackTraceString(failures.get(0)).contains("StatDaoImpl.insertStat"));
    }

    @Test
    public void aLockedDatabaseIsRetriedTwiceThenTheErrorIsThrown() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
        MessageDispatchHandler queue = new MessageDispatchHandler(new AppContext(RuntimeEnvironment.getApplication(), null), null);
        SQLiteDatabaseLockedException locked = new SQLiteDatabaseLockedException();
        Message first = Message.obtain(queue.handler.obtainMessage(104, StatsHelper.createStat("launch", null)));
        queue.retryLater(first, locked);
        Message second = Message.obtain(first);
        // The second retry ends the transaction that is still open.
        StatDao2.getDatabase().beginTransaction();
        queue.retryLater(second, locked);
        assertThrows(SQLiteDatabaseLockedException.class, () -> queue.retryLater(Message.obtain(second), locked));
    }
}
