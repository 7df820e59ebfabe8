/*
 * Boots the app with a default ad config before each test, then sends one JSON request and checks
 * which of the three callbacks fires. On the Robolectric device the required app is not installed,
 * so the request answers through onEmpty rather than onSuccess or onFailed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountsTest {

    @Before
    public void start() {
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
    }

    @Test
    public void alipayAuthWithoutTheAlipayAppAnswersEmpty() {
        AtomicReference<String> answer = new AtomicReference<>();
        new JsonRequests().request(new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                answer.set("success");
            }

            @Override
            public void onEmpty() {
                answer.set("empty");
            }

            @Override
            public void onFailed() {
                answer.set("failed");
            }
        });
        // The answer is posted to the main looper, so it only arrives once that looper has run its
        // queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("empty", answer.get());
    }
}
