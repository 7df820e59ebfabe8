/*
 * Drives the app's launch under Robolectric, starting from the launcher intent. It covers the
 * privacy dialog on LaunchActivity, the hand-off to MainActivity, and how MainActivity builds its
 * tab bar from the backend, a saved list or the shipped list. Several tests set static state
 * before building an activity, such as ConfigPrefs' logged-in flag, StartupTask.initialized,
 * FloatWindowAbManager.instance and AppConfigProvider's baseUrl, so setting must come before
 * building. Work that runs off the main thread is waited for with await, which alternates draining
 * the main looper with short real sleeps.
 */
package com.calvevan.major.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvevan.major.business.R;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;
import com.calvevan.major.module.main.MainActivity;
import com.dalvebex.trafficage.fragment.AgeFlowFragment;
import com.dalvebex.trafficage.fragment.AgeHomeFragment;
import com.dalvebex.trafficage.fragment.AgeMineFragment;
import com.soltato.bound.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AnalyticsTracker;
import unnamed.AppConfigProvider;
import unnamed.ConfigPrefs;
import unnamed.FloatWindowAbManager;
import unnamed.FragmentRouter;
import unnamed.LaunchTracker;
import unnamed.MainTabFragmentController;
import unnamed.PermissionManager;
import unnamed.StartupTask;
import unnamed.TabCache;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Runs the main looper, with time for the background requests, until the condition holds. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds of 25 ms gives roughly 15 seconds before giving up. The condition is
        // checked before each idle, so a condition that is already true returns without sleeping.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Evaluated once more after the loop, so the caller gets the condition's real value even
        // when the loop ended on its count.
        return condition.getAsBoolean();
    }

    static Intent launcherIntent() {
        // Asks the package manager for the app's own launch intent, so the tests start whatever
        // activity the manifest declares for the launcher rather than naming the class.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static AlertDialog privacyDialog(LaunchActivity activity) {
        // Draining the looper first lets a dialog posted during setup be shown. getLatestDialog
        // then returns the most recent dialog Robolectric recorded, or null if none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void agreeingOnTheLauncherOpensTheMainScreenWhoseTabsSwitchPages() throws Exception {
        // Confirms Robolectric built the manifest's MyApplication and not a plain Application, so
        // its start-up work has run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = launcherIntent();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();

        AlertDialog dialog = privacyDialog(launcher);
        assertNotNull("the privacy dialog asks first", dialog);
        // The positive button is the agreement; the logged-in flag checked below is set once the
        // looper has run the click's work.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigPrefs.isLoggedIn());

        // the launch requests fail (no backend) and the flow goes on to the main screen
        assertTrue(await(launcher::isFinishing));
        // getNextStartedActivity removes the intent it returns, so each started intent can be read
        // only once.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Reuses the intent LaunchActivity started, so MainActivity gets the same extras as in a
        // real launch.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        LinearLayout tabBar = main.findViewById(R.id.main_tab_bar);
        // the tab list request fails too: the tabs come from the list the app ships with
        assertTrue(await(() -> tabBar.getChildCount() == 3));
        // The bar holds one TextView per tab, in list order; the first shipped tab must carry this
        // exact title.
        assertEquals("首页", ((TextView) tabBar.getChildAt(0)).getText().toString());
        // Index 0 is selected without any click, and its page is the only visible fragment.
        assertEquals(0, main.getCurrentTab());
        assertTrue(visiblePage(main) instanceof AgeHomeFragment);

        // The click changes the current index and the visible fragment synchronously, with no
        // looper idle in between.
        tabBar.getChildAt(1).performClick();
        assertEquals(1, main.getCurrentTab());
        assertTrue(visiblePage(main) instanceof AgeFlowFragment);
    }

    @Test
    public void refusingTheTermsClosesTheLauncher() {
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        // The negative button refuses: the launcher must finish without starting any activity.
        privacyDialog(launcher).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void thePolicyButtonLeavesTheChoiceOpen() {
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        AlertDialog first = privacyDialog(launcher);
        // The neutral button opens the policy. Whichever dialog is latest afterwards must still be
        // showing, so the user can still agree.
        first.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AlertDialog again = privacyDialog(launcher);
        assertTrue(again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigPrefs.isLoggedIn());
    }

    @Test
    public void aUserWhoAgreedBeforeGoesStraightOnToTheMainScreen() throws Exception {
        // Setting the flag before building the activity models an agreement stored on an earlier
        // run, so no dialog may appear.
        ConfigPrefs.setLoggedIn(true);
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        assertEquals(null, privacyDialog(launcher));
        assertTrue(await(launcher::isFinishing));
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondAndAThirdLaunchOnTheSameDataReachTheMainScreen() throws Exception {
        // Three launches in a row share the same stored data. Only the first can show the dialog,
        // because agreeing stores the logged-in flag.
        for (int launch = 1; launch <= 3; launch++) {
            if (launch > 1) {
                // a new process: fresh statics over the data the last run left, and the app's start again
                StartupTask.initialized = false;
                StartupTask.preload(RuntimeEnvironment.getApplication());
            }
            LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
            AlertDialog dialog = privacyDialog(launcher);
            // Guarded by both a null check and isShowing, because later launches get no dialog or
            // a dialog left over from an earlier launch.
            if (dialog != null && dialog.isShowing()) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            assertTrue(await(launcher::isFinishing));
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(launcher).getNextStartedActivity()).setup().get();
            LinearLayout tabBar = main.findViewById(R.id.main_tab_bar);
            // The launch number in the message tells which of the three runs failed to build its
            // three tabs.
            assertTrue("launch " + launch, await(() -> tabBar.getChildCount() == 3));
        }
        // the store's other readers, which threw where the start's stored long met the type they read
        AnalyticsTracker.getInstance().track("", new JSONObject());
        // These calls only need to complete without throwing; nothing about their results is
        // asserted.
        new LaunchTracker("");
        new PermissionManager();
    }

    @Test
    public void aTabListSavedFromTheBackendWinsOverTheShippedOneAndATabWithNoPageIsLeftOut() throws Exception {
        // The saved list has three tabs, and the id 999 entry is the one dropped. The bar then
        // shows two tabs: the id 229 tab first and the id 3 tab second.
        new TabCache(RuntimeEnvironment.getApplication())
                .save("[{\"id\":229,\"type\":1,\"index\":0,\"title\":\"纪念日\"},{\"id\":999,\"type\":1,\"index\":1,\"title\":\"未知\"},"
                        + "{\"id\":3,\"type\":1,\"index\":2,\"title\":\"我的\"}]");
        // Built without the launcher intent, so the tab list comes only from what was saved above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabBar = main.findViewById(R.id.main_tab_bar);
        assertTrue(await(() -> tabBar.getChildCount() == 2));
        assertEquals("纪念日", ((TextView) tabBar.getChildAt(0)).getText().toString());
        // The id 229 tab's page is an AgeFlowFragment; after the click below, the id 3 tab's page
        // is an AgeMineFragment.
        assertTrue(visiblePage(main) instanceof AgeFlowFragment);
        assertEquals("我的", ((TextView) tabBar.getChildAt(1)).getText().toString());
        tabBar.getChildAt(1).performClick();
        assertTrue(visiblePage(main) instanceof AgeMineFragment);
    }

    @Test
    public void theTabListIsAskedOfTheBackendAtTheConfiguredAddress() throws Exception {
        // Port 0 lets the system pick a free port. Binding to the loopback address keeps the
        // listener local, with a backlog of one connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AtomicReference<String> asked = new AtomicReference<>();
            // The server thread accepts exactly one connection. It keeps only the request line,
            // replies with a one-tab JSON list, then closes the socket.
            Thread serve = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    // readLine returns only the first line of the request, which is the method,
                    // path and protocol that the assertion compares.
                    asked.set(new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine());
                    byte[] body = "[{\"id\":3,\"type\":1,\"index\":0,\"title\":\"我的\"}]".getBytes(StandardCharsets.UTF_8);
                    // Content-Length counts UTF-8 bytes, not characters, because the title is
                    // non-ASCII. "Connection: close" lets the client read the body until the
                    // socket ends.
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    socket.getOutputStream().write(body);
                } catch (IOException ignored) {
                }
            });
            serve.start();
            // Must be set before MainActivity is built, so its tab request goes to this socket.
            // The request line asserted below shows the path the app adds to this base.
            AppConfigProvider.getInstance().baseUrl = "http://127.0.0.1:" + server.getLocalPort() + "/";

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            LinearLayout tabBar = main.findViewById(R.id.main_tab_bar);
            // One tab means the served list replaced the three shipped ones.
            assertTrue(await(() -> tabBar.getChildCount() == 1));
            assertEquals("GET /api/main/tabs HTTP/1.1", asked.get());
            assertEquals("我的", ((TextView) tabBar.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void aFloatWindowGroupOtherThanTheDefaultShowsTheCountAndThenTheRedDotOnTheTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.main_tab_badge);
        // Group "b" with times 3: the badge should first show "3". After handleTabJson("{}"), its
        // text should be empty while it stays visible.
        FloatWindowABBean bean = new FloatWindowABBean();
        bean.setGroup("b");
        bean.setTimes(3);
        // Cleared so no instance left from an earlier test is reused. The bean is then saved to a
        // cache built on this activity.
        FloatWindowAbManager.instance = null;
        FloatWindowAbManager.FloatWindowAbCache.saveBean(new FloatWindowAbManager.FloatWindowAbCache(main), bean);
        MainTabFragmentController controller = new MainTabFragmentController(main, main);
        StartupTask.initialized = false; // a user past the first launch
        // the group is asked of the backend, which is not there: the saved one is used
        controller.checkTabVisibility();
        assertTrue(await(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("3", badge.getText().toString());
        // An empty JSON object is enough to turn the count into the dot: the text is cleared but
        // the visibility is kept.
        controller.handleTabJson("{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void theStartInitialisesTheRouter() {
        // before the start called ARouter.init, any navigation threw "Invoke init(context) first"
        FragmentRouter.getFragment("/age/AgeFlowFragment");
    }

    static Fragment visiblePage(MainActivity main) {
        // Returns the first fragment the activity's fragment manager reports as visible, or null
        // when none is. The tests rely on only the selected tab's page being visible.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
