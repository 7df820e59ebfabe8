/*
 * Drives ad positions through the real loader chain for several vendor SDKs, whose price and ad
 * availability are set through static hooks. savePosition writes a position config to
 * AdPositionCache. load asks AdLoader2 as a caller would, records each callback as a word in
 * events, and waits for the first new one. loadAndShow also shows the result on a fresh activity.
 * Tests compare the event sequence, the chosen source and price, and the win or loss notices.
 * tearDown resets every price hook and the notice list, then sets the app up with a null config so
 * no state carries into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdTestSupport.await;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.component.beans.VideoAdTransitionBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adunit.testcore.testSource;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.AdStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Each vendor's source in a position config loads its reward video through the real chain, or hands on when it has no ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorChainTest {

    /**
     * Callback names in the order they arrive. The list builds up across loads in one test until a
     * test clears it.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Starts ads for the test platform and the four vendors used below.
        AdTestSupport.startAds("test", "Baidu", "CSJ", "Kuaishou", "GDT");
    }

    @After
    public void tearDown() {
        com.baidu.mobads.sdk.api.AdStandIn.setECPMLevel(null);
        KsAdSDK.setAdPrice(null);
        TTAdSdk.setAdPrice(null);
        AdStandIn.setEcpm(-1);
        AdStandIn.notices().clear();
        // Setting up again with a null config ends the ad setup started in setUp.
        AppBootstrap.init(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Container passed to every load. It stays null until loadAndShow sets it, so the chain test,
     * which calls load directly, loads with no container.
     */
    private FrameLayout host;
    /**
     * Price for every item after the first. The default of 1 keeps the first item, priced 5, on
     * top; a test raises it to 50 to let the next item outbid.
     */
    private double otherPrice = 1;

    /** Loads a position of the vendor's item of the given type, then a test-platform item, shows the result; returns it. */
    private AdSource loadAndShow(String platform, int rewardType) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new FrameLayout(activity);
        activity.setContentView(host);
        savePosition(platform, rewardType);
        // The id must match the one savePosition wrote, or the chain finds no config.
        AdLoaderController controller = load("p-" + platform);
        controller.showAdDefault(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.getAdItem();
    }

    /** Loads the position through AdLoader2 as a caller does, recording its events; waits for the load's result. */
    private AdLoaderController load(String positionId) throws InterruptedException {
        // Counting events before the call lets the wait end on the first callback this load
        // produces, whether success or failure.
        int before = events.size();
        // Each callback returns kotlin.Unit because AdLoader2 takes Kotlin function types.
        AdLoaderController controller = AdLoader2.loadAdWithAllCallbacks(RuntimeEnvironment.getApplication(),
                positionId, host,
                () -> { events.add("loaded"); return kotlin.Unit.INSTANCE; },
                () -> { events.add("closed"); return kotlin.Unit.INSTANCE; },
                msg -> { events.add("failed"); return kotlin.Unit.INSTANCE; },
                () -> { events.add("rewarded"); return kotlin.Unit.INSTANCE; },
                () -> { events.add("clicked"); return kotlin.Unit.INSTANCE; },
                null, null,
                () -> { events.add("shown"); return kotlin.Unit.INSTANCE; },
                () -> { events.add("videoEnd"); return kotlin.Unit.INSTANCE; });
        AdLoader2.show(controller);
        // Waits until the first callback of this load arrives or the wait runs out.
        await(() -> events.size() > before);
        return controller;
    }

    /** Saves position "p-{platform}": the vendor's item of the given type, then a test-platform item. */
    private void savePosition(String platform, int rewardType) {
        savePosition("p-" + platform, new String[]{platform, "test"}, new int[]{rewardType, 0});
    }

    /** Saves a position of the platforms' items of the given types: the first priced 5, the others otherPrice. */
    private void savePosition(String positionId, String[] platforms, int[] types) {
        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (int i = 0; i < platforms.length; i++) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            // Ids run 9001001, 9001002 and so on, one per item.
            item.adId = String.valueOf(9001001 + i);
            item.adPlatform = platforms[i];
            item.adType = types[i];
            // With otherPrice 1, {"CSJ", "GDT"} gives prices 5 and 1.
            item.ecpmPrice = i == 0 ? 5 : otherPrice;
            // Every item gets the same priority value.
            item.priorityS = 1;
            items.add(item);
        }
        bean.setAdConfig(items);
        AdPositionCache.savePosition(positionId, bean);
    }

    private void assertShown(AdSource ad, String source, double price) {
        // Only the load and the show may have happened at this point, with no reward, click or
        // close.
        assertEquals("[loaded, shown]", events.toString());
        assertEquals(source, ad.getSource());
        assertEquals(price, ad.getPrice(), 0.001);
    }

    @Test
    public void baiduRewardVideoLoadsThroughTheChainIsShownAndRewards() throws Exception {
        // Sets the vendor's eCPM level, but the check below shows the configured price of 5 is
        // kept anyway.
        com.baidu.mobads.sdk.api.AdStandIn.setECPMLevel("1500");
        AdSource ad = loadAndShow("Baidu", 2);
        // A reward video also reports the end of the video and then the reward after being shown.
        assertEquals("[loaded, shown, videoEnd, rewarded]", events.toString());
        // the Baidu reward video is not a bidding loader: it keeps the configured price
        assertEquals("Baidu", ad.getSource());
        assertEquals(5, ad.getPrice(), 0.001);
    }

    @Test
    public void chainWhoseLoadersAllFailReportsFailedOnceAndAPricedOneShowsItsAd() throws Exception {
        // 都没有价：穿山甲插屏和广点通插屏都没有广告
        savePosition("p-none", new String[]{"CSJ", "GDT"}, new int[]{4, 4});
        load("p-none");
        // 单独一项穿山甲激励视频：先向应用的竞价服务要价，服务不可达
        TTAdSdk.setAdPrice(4.2);
        savePosition("p-csj", new String[]{"CSJ"}, new int[]{2});
        load("p-csj");
        // 快手同样先向竞价服务要价，失败后交给没有广告的广点通
        KsAdSDK.setAdPrice(3.0);
        savePosition("p-ks", new String[]{"Kuaishou", "GDT"}, new int[]{2, 4});
        load("p-ks");
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the three loads reports exactly one failure, whichever item failed first.
        assertEquals("[failed, failed, failed]", events.toString());

        // 有价的穿山甲插屏加载成功；广点通插屏失败（没有 Activity 时在建链途中当场失败）不结束加载
        savePosition("p-priced", new String[]{"CSJ", "GDT"}, new int[]{4, 4});
        // host is still null here, so the interstitial item fails while the chain is built. The
        // priced item still loads.
        AdLoaderController controller = load("p-priced");
        controller.showAdDefault(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed, failed, failed, loaded, shown]", events.toString());
        // The shown ad comes from the item that loaded.
        assertEquals("CSJ", controller.getAdItem().getSource());
    }

    @Test
    public void csjFullScreenVideoLoadsThroughTheChainAndIsShown() throws Exception {
        TTAdSdk.setAdPrice(4.2);
        // the CSJ full-screen video of type 4 does not bid: it loads straight from the SDK and keeps the configured price
        assertShown(loadAndShow("CSJ", 4), "CSJ", 5);
    }

    @Test
    public void gdtSplashAndInterstitialLoadThroughTheChainShowReportAndSendTheirNotices() throws Exception {
        // An eCPM of 1200 shows up as price 12, a factor of 100.
        AdStandIn.setEcpm(1200);
        assertShown(loadAndShow("GDT", 1), "GDT", 12);
        // The splash is added as the host's first child. Child 0 is clicked and child 1 closes it.
        ViewGroup splash = (ViewGroup) host.getChildAt(0);
        clickThenClose(splash);
        assertEquals("[loaded, shown, clicked, videoEnd, closed]", events.toString());
        // Closing takes the splash out of the host.
        assertEquals(0, host.getChildCount());

        events.clear();
        assertEquals(12, loadAndShow("GDT", 4).getPrice(), 0.001);
        // The interstitial shows in a dialog. Its ad view is the first child of the dialog's
        // content view.
        clickThenClose((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("[loaded, videoEnd, clicked, closed]", events.toString()); // 插屏只报曝光，不报展示
        // Digits are stripped so only the notice kinds are compared: two wins, one for each shown
        // ad.
        assertEquals("[win:, win:]", AdStandIn.notices().toString().replaceAll("\\d", ""));

        // 出价更高的下一家胜出：广点通收到落败通知
        events.clear();
        // At 50 the test-platform item outbids the first item's price of 5.
        otherPrice = 50;
        loadAndShow("GDT", 1);
        // The winning test-platform source was shown once.
        assertEquals(1, testSource.created.get(testSource.created.size() - 1).shown);
        // The losing vendor is told 5000, the winning price 50 scaled by the same factor of 100.
        assertEquals("loss:5000", AdStandIn.notices().get(2));
    }

    @Test
    public void watchAdDialogOpensThenLeadsToItsCsjAdAndClosesWithIt() throws Exception {
        // The user service answers with failure, so the dialog has no coin info to show.
        WatchAdDialogTest.userService(null);
        TTAdSdk.setAdPrice(4.2);
        // Writes position "p-CSJ", the id the bean asks for.
        savePosition("CSJ", 4);
        // The activity is made visible so the dialog can be shown over it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        VideoAdTransitionBean bean = new VideoAdTransitionBean();
        bean.setAdId("p-CSJ");
        bean.setAdRequest(new XYAdRequest("p-CSJ"));
        SplashAdManager manager = SplashAdManager.getInstance();
        manager.showWatchAd(activity, bean, null);
        WatchAdDialog dialog = manager.watchAdDialog;
        assertTrue(dialog.isShowing());
        manager.showWatchAd(activity, bean, null); // 两秒内再次调用不生效
        assertSame(dialog, manager.watchAdDialog);

        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // Each round advances the main looper 100 ms until the ad view is added to the activity's
        // content.
        await(() -> { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return content.getChildCount() > before; });
        ((ViewGroup) content.getChildAt(before)).getChildAt(1).performClick(); // 关闭广告
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the ad also closes the dialog that led to it.
        assertFalse(dialog.isShowing());
    }

    /**
     * Clicks the ad's first child, then its second, which closes it, and idles so the callbacks
     * arrive.
     */
    private static void clickThenClose(ViewGroup ad) {
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vendorWithoutAnAdHandsOnToTheNextLoader() throws Exception {
        // With no ad from the vendor, the chain hands on to the test-platform item, which is
        // shown.
        loadAndShow("Kuaishou", 2);
        loadAndShow("GDT", 1);
        // 穿山甲的竞价广告先向应用的竞价服务要价，服务不可达时同样交给下一家
        TTAdSdk.setAdPrice(4.2);
        loadAndShow("CSJ", 2);
        assertEquals("[loaded, shown, loaded, shown, loaded, shown]", events.toString());
        // One test-platform source per load, three in all, and the last one was shown once.
        assertEquals(3, testSource.created.size());
        assertEquals(1, testSource.created.get(2).shown);
    }
}
