/*
 * Robolectric tests of the splash ads shown at launch. The cold-start test stores a splash
 * position with one priced item, registers its platform and sets AdStandIn's eCPM. It then checks
 * that LaunchActivity waits for the splash and opens MainActivity once the splash is closed. The
 * warm-start test checks that entering the foreground starts LaunchAdActivity, which finishes when
 * its ad fails.
 */
package com.calvevan.major.module.lauch;

import static com.calvevan.major.module.lauch.StartFlowTest.await;
import static com.calvevan.major.module.lauch.StartFlowTest.launcherIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.calvevan.major.business.R;
import com.calvevan.major.module.main.MainActivity;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.qq.e.comm.AdStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.ActivityLifecycleDispatcher;
import unnamed.AdConfig6;
import unnamed.AdPositionCache;
import unnamed.AdSourceManager;
import unnamed.AppBootstrap;
import unnamed.ConfigPrefs;

/** The splash ads of the launch: the cold start's in the launcher, the warm start's in the splash-ad screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @After
    public void tearDown() {
        // AdStandIn keeps its eCPM statically, so it is set back to -1 after each test to keep one
        // test's price out of the next.
        AdStandIn.setEcpm(-1);
    }

    @Test
    public void theColdStartShowsAPricedSplashAndOpensTheMainScreenWhenItIsSkipped() throws Exception {
        // a start config whose splash position has a priced GDT splash
        AdConfig6 config = new AdConfig6.Builder().setSplashAdId("p-splash").build();
        AppBootstrap.init(RuntimeEnvironment.getApplication(), config);
        // Registers the same platform name the config item below carries.
        AdSourceManager.getOrCreateInstance(config).addSource("GDT");
        PositionConfigBean position = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "9001001";
        item.adPlatform = "GDT";
        item.adType = 1;
        item.ecpmPrice = 5;
        item.priorityS = 1;
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item);
        position.setAdConfig(items);
        // Stored under the id the config names as its splash position, so the launch finds this
        // item.
        AdPositionCache.savePosition("p-splash", position);
        // Sets the eCPM AdStandIn reports; tearDown resets it.
        AdStandIn.setEcpm(1200);
        ConfigPrefs.setLoggedIn(true);

        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        ViewGroup container = launcher.findViewById(R.id.launch_ad_container);
        // await polls until the container holds two children; the second one is what the test
        // later clicks into.
        assertTrue(await(() -> container.getChildCount() == 2));
        for (int i = 0; i < 100; i++) { // the launch requests end meanwhile
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse("the launch waits for the splash", launcher.isFinishing());

        ((ViewGroup) container.getChildAt(1)).getChildAt(1).performClick(); // its "×"
        // Closing the splash finishes the launcher, and the activity it starts next is
        // MainActivity.
        assertTrue(await(launcher::isFinishing));
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingBackToTheForegroundOpensTheSplashScreenWhichClosesWhenItsAdFails() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Entering the foreground with a plain Activity on top starts LaunchAdActivity from it.
        ActivityLifecycleDispatcher.dispatchEnterForeground(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started intent is reused to build the splash screen, so it gets the same extras.
        assertEquals(LaunchAdActivity.class.getName(), next.getComponent().getClassName());

        // offline the splash position has its preset config and no source: the ad fails and the screen closes
        LaunchAdActivity splash = Robolectric.buildActivity(LaunchAdActivity.class, next).setup().get();
        assertTrue(await(splash::isFinishing));
    }
}
