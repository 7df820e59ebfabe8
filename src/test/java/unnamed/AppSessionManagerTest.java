/*
 * Feeds server replies into AppSessionManager and watches which screen each later listener
 * registration starts. Before any reply, the caller goes on. A logout reply opens
 * LogoutHintActivity and marks a logout pending, and a stop reply opens AppStopOperationActivity.
 * The listener records the blocked flag each registration gets back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cyridor.yun.component.activities.AppStopOperationActivity;
import com.cyridor.yun.component.activities.LogoutHintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSessionManagerTest {
    /**
     * Holds each onToggle value in call order.
     */
    private final List<Boolean> answers = new ArrayList<>();
    private final ToggleListener listener = new ToggleListener() {
        @Override
        public void onToggle(boolean blocked) {
            answers.add(blocked);
        }

        @Override
        public void onClick() {
        }
    };

    @Before
    public void start() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
        // Clearing the singleton keeps server state from an earlier test out of this one.
        AppSessionManager.instance = null;
    }

    private static ApiResponse reply(boolean stop, boolean logout) {
        ApiResponse response = new ApiResponse();
        // Every reply carries the same code, and only the stop and logout flags differ between
        // calls.
        response.code = 200;
        response.stop = stop;
        response.logout = logout;
        return response;
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric removes the intent it returns, so each call sees only activities started
        // since the last read, and null if there are none.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void serverStateSendsLaterCallersToTheLogoutOrStopScreen() {
        AppSessionManager session = AppSessionManager.getInstance();
        session.enqueueListener(listener);
        assertNull(nextStarted()); // no state from the server yet: the caller goes on

        session.onResponse(reply(false, true));
        session.enqueueListener(listener);
        assertEquals(LogoutHintActivity.class.getName(), nextStarted());
        assertTrue(session.isLogoutPending());

        session.onResponse(reply(true, false));
        session.enqueueListener(listener);
        assertEquals(AppStopOperationActivity.class.getName(), nextStarted());
        // One answer per registration: not blocked before any reply, then blocked after each of
        // the two replies.
        assertEquals(List.of(false, true, true), answers);
    }
}
