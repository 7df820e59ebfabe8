/*
 * Covers two paths of the analytics stack. Events tracked during a sign-in wait in pendingEvents
 * until logout, after which flush empties the queue. MessageDispatchHandler retries a message that
 * hit a locked database twice and throws on the third try. Each test starts the ad bootstrap
 * first, and the After hook logs out so a sign-in does not carry into the next test.
 */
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
        // The tracked event is held back instead of being sent.
        assertEquals(1, tracker.pendingEvents.size());
        // Flushing while the sign-in still holds events back keeps them queued.
        tracker.flush(false);
        assertEquals(1, tracker.pendingEvents.size());

        AccountManager.getInstance().logout();
        tracker.flush(false);
        assertTrue(tracker.pendingEvents.isEmpty());
    }

    @Test
    public void aLockedDatabaseIsRetriedTwiceThenTheErrorIsThrown() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
        MessageDispatchHandler queue = new MessageDispatchHandler(new AppContext(RuntimeEnvironment.getApplication(), null), null);
        SQLiteDatabaseLockedException locked = new SQLiteDatabaseLockedException();
        // Message.obtain copies the handler's message, so each retry below works on a message of
        // its own.
        Message first = Message.obtain(queue.handler.obtainMessage(104, StatsHelper.createStat("launch", null)));
        queue.retryLater(first, locked);
        Message second = Message.obtain(first);
        // The second retry ends the transaction that is still open.
        StatDao2.getDatabase().beginTransaction();
        queue.retryLater(second, locked);
        // A third retry throws the same locked error instead of retrying again.
        assertThrows(SQLiteDatabaseLockedException.class, () -> queue.retryLater(Message.obtain(second), locked));
    }
}
