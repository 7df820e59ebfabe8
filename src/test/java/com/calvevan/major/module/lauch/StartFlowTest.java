package com.calvevan.major.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvevan.major.business.R;
import com.calvevan.major.module.main.MainActivity;
import com.dalvebex.trafficage.fragment.AgeFlowFragment;
import com.dalvebex.trafficage.fragment.AgeHomeFragment;
import com.dalvebex.trafficage.fragment.AgeMineFragment;
import com.soltato.bound.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import unnamed.ConfigPrefs;
import unnamed.TabCache;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Runs the main looper, with time for the background requests, until the condition holds. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return condition.getAsBoolean();
    }

    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static AlertDialog privacyDialog(LaunchActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void agreeingOnTheLauncherOpensTheMainScreenWhoseTabsSwitchPages() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = launcherIntent();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();

        AlertDialog dialog = privacyDialog(launcher);
        assertNotNull("the privacy dialog asks first", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigPrefs.isLoggedIn());

        // the launch requests fail (no backend) and the flow goes on to the main screen
        assertTrue(await(launcher::isFinishing));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        LinearLayout tabBar = main.findViewById(R.id.main_tab_bar);
        // the tab list request fails too: the tabs come from the list the app ships with
        assertTrue(await(() -> tabBar.getChildCount() == 3));
        assertEquals("首页", ((TextView) tabBar.getChildAt(0)).getText().toString());
        assertEquals(0, main.getCurrentTab());
        assertTrue(visiblePage(main) instanceof AgeHomeFragment);

        tabBar.getChildAt(1).performClick();
        assertEquals(1, main.getCurrentTab());
        assertTrue(visiblePage(main) instanceof AgeFlowFragment);
    }

    @Test
    public void refusingTheTermsClosesTheLauncher() {
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        privacyDialog(launcher).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void aUserWhoAgreedBeforeGoesStraightOnToTheMainScreen() throws Exception {
        ConfigPrefs.setLoggedIn(true);
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        assertEquals(null, privacyDialog(launcher));
        assertTrue(await(launcher::isFinishing));
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTabListSavedFromTheBackendWinsOverTheShippedOne() throws Exception {
        new TabCache(RuntimeEnvironment.getApplication())
                .save("[{\"id\":229,\"type\":1,\"index\":0,\"title\":\"纪念日\"},{\"id\":3,\"type\":1,\"index\":1,\"title\":\"我的\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabBar = main.findViewById(R.id.main_tab_bar);
        assertTrue(await(() -> tabBar.getChildCount() == 2));
        assertEquals("纪念日", ((TextView) tabBar.getChildAt(0)).getText().toString());
        assertTrue(visiblePage(main) instanceof AgeFlowFragment);
        tabBar.getChildAt(1).performClick();
        assertTrue(visiblePage(main) instanceof AgeMineFragment);
    }

    static Fragment visiblePage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
