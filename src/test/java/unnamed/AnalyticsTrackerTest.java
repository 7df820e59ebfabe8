package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
        assertEquals(1, tracker.pendingEvents.size());
        // Flushing while the sign-in still holds events back keeps them queued.
        tracker.flush(false);
        assertEquals(1, tracker.pendingEvents.size());

        AccountManager.getInstance().logout();
        tracker.flush(false);
        assertTrue(tracker.pendingEvents.isEmpty());
    }
}
