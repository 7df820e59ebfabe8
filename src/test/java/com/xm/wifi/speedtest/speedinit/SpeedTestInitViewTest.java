/*
 * Robolectric tests of SpeedTestInitView, driven through its binding and view model, with the
 * TrafficStats byte counters set by hand. setUp initialises the libraries it names, zeroes both
 * counters and places a new card in a bare activity before calling initialize. Each test clicks
 * the start button, moves the counters and advances main-looper time, so the card's periodic reads
 * see the change. FeatureSwitch and AppBootstrap are static, so tearDown resets them after every
 * test.
 */
package com.xm.wifi.speedtest.speedinit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.calvevan.major.base.utils.CommonApp;
import com.tencent.mmkv.MMKV;
import com.xm.wifi.databinding.LayoutSpeedTestInitBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

import unnamed.AdConfig6;
import unnamed.AdSourceManager;
import unnamed.AppBootstrap;
import unnamed.FeatureSwitch;

/** The speed-test card: a test started and stopped from its button, values from TrafficStats, the ad after 5 s. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestInitViewTest {
    private SpeedTestInitView card;
    private LayoutSpeedTestInitBinding binding;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        CommonApp.getInstance().init(app);
        MMKV.initialize(app);
        AdConfig6 adConfig = new AdConfig6.Builder().build();
        AppBootstrap.init(app, adConfig);
        AdSourceManager.getOrCreateInstance(adConfig);
        // Both counters start at zero, so any value set later counts as bytes moved since the test
        // started.
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        card = new SpeedTestInitView(activity);
        activity.setContentView(card);
        card.initialize(activity);
        binding = card.binding;
    }

    @After
    public void tearDown() {
        // Without this reset, a test that switched FeatureSwitch on would change the branch taken
        // by any test that runs after it.
        FeatureSwitch.enabled = false;
        AppBootstrap.init(RuntimeEnvironment.getApplication(), null);
    }

    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void cardShowsEachTicksSpeedsAndStopsOnTheSecondClick() {
        FeatureSwitch.enabled = true;
        binding.startButton.performClick();
        assertTrue(card.viewModel.speedTestRunning);
        ShadowTrafficStats.setTotalRxBytes(12800);
        ShadowTrafficStats.setTotalTxBytes(6400);
        runFor(100);
        // 12800 bytes in a 100 ms tick is 12800 / 1024 = 12.5 KB per 0.1 s, shown as 125.0. The
        // 6400 upload bytes give 62.5 the same way.
        assertEquals("125.0", binding.downloadValueView.getText().toString());
        assertEquals("62.5", binding.uploadValueView.getText().toString());
        assertEquals(1, binding.progressView.getProgress()); // 125 KB/s is about 1 Mbit/s

        binding.startButton.performClick();
        assertFalse(card.viewModel.speedTestRunning);
        // Stopping resets the progress bar at once. The counter jump and the 6 s that follow must
        // change nothing, so no tick may run after the stop. The button stays visible, unlike in
        // the result state.
        assertEquals(0, binding.progressView.getProgress());
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        runFor(6000);
        assertEquals("125.0", binding.downloadValueView.getText().toString());
        assertEquals(View.VISIBLE, binding.startButton.getVisibility());
    }

    @Test
    public void testTimeEndsWithTheAverageSpeed() {
        FeatureSwitch.enabled = true;
        binding.startButton.performClick();
        ShadowTrafficStats.setTotalRxBytes(204800);
        runFor(2000);
        assertEquals("102400", binding.latencyValueView.getText().toString());
        // The run ends at 2000 ms with the average: 204800 bytes / 1024 / 2 s = 100.0.
        assertEquals("100.0", binding.downloadValueView.getText().toString());
    }

    @Test
    public void withoutTheAdSwitchTheCardShowsItsResultAtTheFirstTick() {
        // This test leaves FeatureSwitch unset, and tearDown turns it off after every test. One
        // 100 ms tick is then enough to show the result and the fallback view and to hide the
        // button.
        binding.startButton.performClick();
        runFor(100);
        assertEquals(View.VISIBLE, binding.resultText.getVisibility());
        assertEquals(View.GONE, binding.startButton.getVisibility());
        assertEquals(View.VISIBLE, binding.fallbackView.getVisibility());
    }

    @Test
    public void withTheAdSwitchTheFailedRewardLeavesTheInterstitialBranchAfterFiveSeconds() {
        FeatureSwitch.enabled = true;
        // Both ad workers must already exist before the click.
        assertNotNull(card.viewModel.rewardAdWorker);
        assertNotNull(card.viewModel.interstitialAdWorker);
        binding.startButton.performClick();
        // 4900 ms falls just short of the five-second mark, so the speed test must still be
        // running; the next 100 ms crosses that mark.
        runFor(4900);
        assertTrue(card.viewModel.speedTestRunning);
        runFor(100);
        // The reward ad is still not ready at five seconds. The card is then expected to clear
        // rewardRequired, stop the test and keep the result hidden, which is the interstitial
        // branch named in the test.
        assertFalse(card.viewModel.rewardAdWorker.isReady());
        assertFalse(card.viewModel.rewardRequired);
        assertFalse(card.viewModel.speedTestRunning);
        assertEquals(0xFF01A8FF, binding.startButton.getCurrentTextColor());
        assertEquals(View.GONE, binding.resultText.getVisibility());
    }
}
