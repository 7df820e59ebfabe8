/*
 * Robolectric tests that drive the app's home fragment and its three scan screens, with no device.
 * setWifi swaps the active network reported by the shadow ConnectivityManager. runFor advances the
 * paused main looper's clock so that timed refreshes and scan sequences run without real waiting.
 * Each test mixes these two calls to steer a screen into a state and then reads the result from
 * the screen's binding. Screens opened by clicks are checked through the application shadow's
 * queue of started activities, and toasts through ShadowToast.
 */
package com.dalvebex.trafficage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.trafficage.activity.AgeNetSpeedActivity;
import com.dalvebex.trafficage.activity.AgeProtectionActivity;
import com.dalvebex.trafficage.fragment.AgeHomeFragment;
import com.soltato.bound.activity.AgeDefenderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import d.app.data.binding.DefenderBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgeHomeScreensTest {

    /**
     * Both branches report a connected network and only the type differs. So "off" here means a
     * mobile connection, not no network, and the tests expect the not-connected WiFi text for it.
     */
    private static void setWifi(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    private static void runFor(int seconds) {
        // Runs every main-looper task that falls due within the given number of seconds, so
        // handler delays up to that length fire at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** utilcode's ToastUtils shows its text in its own view. */
    private static String toastText() {
        // Takes the latest toast's custom view and reads its android.R.id.message child. If no
        // toast was shown, or that view is missing, this throws a NullPointerException instead of
        // failing an assertion.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void homeShowsWifiStateEverySecondAndTilesOpenTheScans() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AgeHomeFragment fragment = new AgeHomeFragment();
        // commitNow attaches the fragment synchronously, so its views and binding exist before the
        // first assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Each network change gets one second of looper time, which is the span in which the test
        // expects the status text to be refreshed.
        setWifi(true);
        runFor(1);
        assertEquals("WiFi已连接", fragment.getBinding().wifiStatusText.getText().toString());
        setWifi(false);
        runFor(1);
        assertEquals("WiFi未连接", fragment.getBinding().wifiStatusText.getText().toString());
        // When WiFi is not connected, the signal text is expected to switch to its no-value text
        // as well.
        assertEquals("无", fragment.getBinding().signalText.getText().toString());

        // tiles and screens are parallel arrays: the tile at index i must start the activity at
        // index i, so both arrays must keep the same order and length.
        View[] tiles = {fragment.getBinding().speedIcon, fragment.getBinding().defenderIcon, fragment.getBinding().protectionIcon};
        Class<?>[] screens = {AgeNetSpeedActivity.class, AgeDefenderActivity.class, AgeProtectionActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // getNextStartedActivity removes the oldest queued intent, so each click is matched
            // only against the activity it started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void speedUpScanReachesItsResultAndRestartsOnlyOnWifi() {
        // setup takes the activity through create, start and resume; the 20 seconds of looper time
        // that follow are expected to cover the whole scan.
        AgeNetSpeedActivity activity = Robolectric.buildActivity(AgeNetSpeedActivity.class).setup().get();
        TextView tip = activity.getBinding().tvScanTip;
        runFor(20);
        // The regex accepts only whole percentages from 1 to 30: 1-9, then 10-29 through
        // [12][0-9], then exactly 30. The first argument makes a failure print the actual text.
        assertTrue(tip.getText().toString(), tip.getText().toString().matches("网络速度已提升([1-9]|[12][0-9]|30)%"));
        assertEquals(View.VISIBLE, activity.getBinding().tvRestart.getVisibility());

        setWifi(false);
        activity.getBinding().tvRestart.performClick();
        // idle runs the work the click posted, so that ShadowToast can see the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前未连接WIFI", toastText());
        assertTrue(tip.getText().toString().startsWith("网络速度已提升"));

        // The assertions after this click run without advancing the looper. So resetting the tip
        // and swapping the icons must happen synchronously inside the click.
        setWifi(true);
        activity.getBinding().tvRestart.performClick();
        assertEquals("正在加速...", tip.getText().toString());
        // the last result's icon gives way to the spinning one again
        assertEquals(View.GONE, activity.getBinding().ivFinish.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().ivLoadingCenter.getVisibility());
    }

    @Test
    public void defenderScanReachesItsResult() {
        AgeDefenderActivity activity = Robolectric.buildActivity(AgeDefenderActivity.class).setup().get();
        // The cast gives access to the fields read below; it throws ClassCastException if the
        // activity holds a different binding type.
        DefenderBinding binding = (DefenderBinding) activity.getBinding();
        runFor(20);
        assertEquals("网络环境安全", binding.tvScanTip.getText().toString());
        assertEquals(View.VISIBLE, binding.tvRestart.getVisibility());
        assertEquals(View.GONE, binding.llWifi2.getVisibility());
    }

    @Test
    public void protectionScanReachesItsResult() {
        AgeProtectionActivity activity = Robolectric.buildActivity(AgeProtectionActivity.class).setup().get();
        runFor(20);
        assertEquals("优化成功", activity.getBinding().scanTipText.getText().toString());
        // The same 1 to 30 percent range as the speed-up result, placed inside the protection
        // screen's sentence.
        assertTrue(activity.getBinding().scanTip2Text.getText().toString().matches("成功降低([1-9]|[12][0-9]|30)%的流量消耗"));
    }
}
