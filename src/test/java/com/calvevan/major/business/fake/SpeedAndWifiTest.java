/*
 * Robolectric tests of the speed monitor, the Wi-Fi list view model and the Wi-Fi connection
 * receiver. Time passes only when the main looper is idled, so each test moves the monitor's ticks
 * and the view model's posted work forward with runFor. Traffic counts, scan results and the
 * connected BSSID come from Robolectric shadows, set before the code under test reads them.
 */
package com.calvevan.major.business.fake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;

import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.business.fake.wifilist.FakeWiFiListViewModel;
import com.xm.wifi.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.xm.wifi.thanosfisherman.wifiutils.wifiConnect.WifiConnectionReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppItem;
import unnamed.SpeedMonitor;
import unnamed.WifiConnectionCallback;

/**
 * Runs under Robolectric with a plain Application in place of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedAndWifiTest {
    private Application app;
    private WifiManager wifiManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so CommonApp holds the test application whenever code under test
        // reaches it.
        CommonApp.getInstance().init(app);
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Moves the main looper's clock forward by millis, running every task that falls due in that
     * span.
     */
    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The model serves as both callback and listener, and it keeps the monitor in its listener
     * field. The 1000 ms interval and 2000 ms delay are what the timings asserted below rely on.
     */
    private static SpeedMonitor monitorFor(FakeSpeedTestModel model) {
        SpeedMonitor monitor = new SpeedMonitor.Builder().setCallback(model).setListener(model)
                .setInterval(1000).setDelay(2000).build();
        model.listener = monitor;
        return monitor;
    }

    /**
     * Makes the shadow WifiManager report a connection whose BSSID is the given one.
     */
    private void connectTo(String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    @Test
    public void speedTestPostsEachTickThenTheAverageAndFinishes() {
        FakeSpeedTestModel model = new FakeSpeedTestModel();
        int[] finishes = {0};
        model.setTimer(() -> finishes[0]++);
        // Both counters are zero when start runs, so the first tick measures from zero.
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        monitorFor(model).start();

        // One second later, 1048576 bytes received and 10240 sent show as 1.0 MB/s down and 10.0
        // KB/s up, so each unit steps at 1024.
        ShadowTrafficStats.setTotalRxBytes(1024 * 1024);
        ShadowTrafficStats.setTotalTxBytes(10 * 1024);
        runFor(1000);
        assertEquals("1.0", model.speedData.getValue().getDownloadSpeed());
        assertEquals("MB/s", model.speedData.getValue().getDownloadUnit());
        assertEquals("10.0", model.speedData.getValue().getUploadSpeed());
        assertEquals("KB/s", model.speedData.getValue().getUploadUnit());
        assertEquals(8f, model.speedMbps.getValue(), 0.001f); // 1 MiB/s is 8 Mbit/s
        // A tick alone does not end the run.
        assertEquals(0, finishes[0]);

        // The second second adds 2 MiB, yet 1.5 MB/s is shown: 3 MiB over the 2 s so far. The
        // message gives that average in bytes per second, 1.5 × 1048576 = 1572864.
        ShadowTrafficStats.setTotalRxBytes(3 * 1024 * 1024);
        runFor(1000);
        assertEquals("1.5", model.speedData.getValue().getDownloadSpeed());
        assertEquals("1572864", model.message.getValue());
        // Reaching the average ends the run and calls the timer once.
        assertEquals(1, finishes[0]);
        // Five more seconds bring no second finish.
        runFor(5000);
        assertEquals(1, finishes[0]);
    }

    @Test
    public void speedTestWithoutTrafficCountsEndsAsFailed() {
        FakeSpeedTestModel model = new FakeSpeedTestModel();
        model.setTimer(() -> { });
        // -1 is TrafficStats' value for unsupported counts. By the 2000 ms mark the model is
        // finished, with no speed data set and a toast shown.
        ShadowTrafficStats.setTotalRxBytes(-1);
        ShadowTrafficStats.setTotalTxBytes(-1);
        monitorFor(model).start();
        runFor(2000);
        assertEquals(Boolean.TRUE, model.finished.getValue());
        assertEquals(null, model.speedData.getValue());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wifiListDropsTheUnconnectedTwinAndRepeatsAndSortsBySignal() {
        // Two Home entries: aa is kept because it is connected, though bb has the stronger -45. Of
        // the two Cafe entries the -70 one stays, not the -90 one. The result runs from the
        // strongest signal down: -50, -70, -80.
        shadowOf(wifiManager).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance("Home", "bb", "", -45, 2412),
                ShadowScanResult.newInstance("Home", "aa", "", -50, 2412),
                ShadowScanResult.newInstance("Cafe", "dd", "", -90, 2412),
                ShadowScanResult.newInstance("Shop", "ee", "", -80, 2412),
                ShadowScanResult.newInstance("Cafe", "cc", "", -70, 2412))));
        connectTo("aa");
        FakeWiFiListViewModel model = new FakeWiFiListViewModel();
        // The load runs on the looper, so the LiveData holds the list only after runFor.
        model.getWifiList(false);
        runFor(3000);
        List<AppItem> list = model.getWifiList().getValue();
        // Compared with List.equals, so AppItem's own equality decides the match.
        assertEquals(Arrays.asList(new AppItem("Home", -50, true), new AppItem("Cafe", -70, false),
                new AppItem("Shop", -80, false)), list);
    }

    @Test
    public void connectionReceiverReportsSuccessOnceOnTheScannedNetwork() {
        List<String> events = new ArrayList<>();
        WifiConnectionReceiver receiver = new WifiConnectionReceiver(new WifiConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                events.add("success");
            }

            @Override
            public void onConnectionError(ConnectionErrorCode errorCode) {
                events.add(errorCode.name());
            }
        }, wifiManager);
        ScanResult scan = ShadowScanResult.newInstance("Home", "aa", "", -50, 2412);
        // Ties the receiver to the scanned Home/aa network before any broadcast arrives.
        receiver.withScanResult(scan, "Home", (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The action names are hidden strings, which hand back "", so the receiver acts on "".
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to P for the success checks and restored in finally, so later code
        // sees the real level even if an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            // Connected to another BSSID, the broadcast reports nothing.
            connectTo("zz");
            receiver.onReceive(app, new Intent(""));
            assertTrue(events.isEmpty());
            // Once connected to aa, the same broadcast reports one success.
            connectTo("aa");
            receiver.onReceive(app, new Intent(""));
            assertEquals(Arrays.asList("success"), events);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // From Android 10 on only an authentication error is reported.
        receiver.onReceive(app, new Intent(""));
        // With the real SDK level back, a third broadcast adds no event.
        assertEquals(1, events.size());
    }
}
