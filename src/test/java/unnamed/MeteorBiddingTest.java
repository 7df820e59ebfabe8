/*
 * Robolectric tests for a self-served ad controller and for looking up ad sources by name. Before
 * each test, setUp initialises the utility library, MMKV storage and AppBootstrap, which the
 * controllers and sources read from. Each Controller reports through a listener into the test's
 * shared events list. The load test then polls the main looper until an event shows up. The
 * bidding test compares a winner's price with a runner-up's, and the last test starts the "meteor"
 * source and reads its slot back from AdManager4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;
import com.cyridor.yun.major.adunit.meteorcore.meteorSource;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The self-served ads' server bidding (AbstractAdController on AdManager4) and the ad sources found by their class names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeteorBiddingTest {

    /**
     * Collects the outcome of every Controller built in one test; JUnit makes a new test instance
     * per test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    /** A self-served loader: records whether it went on to load the ad itself. */
    class Controller extends AbstractAdController {
        /**
         * Set only when the base class calls doLoadAd, so it stays false if the load stops before
         * handing over to the subclass.
         */
        boolean loadedAd;

        /**
         * The ecpm sets both the config item's price and its id, and the listener writes "loaded"
         * or "failed" into the shared events list.
         */
        Controller(double ecpm) {
            super(RuntimeEnvironment.getApplication(), new meteorSource(), item(ecpm), new AdEventListener() {
                @Override public void onAdLoaded() { events.add("loaded"); }
                @Override public void onAdFailed(String msg) { events.add("failed"); }
            }, null, "r1");
        }

        @Override public void doLoadAd() { loadedAd = true; }
        @Override protected void showAd(Activity activity) { }
        @Override public AdSourceType getAdSourceType() { return AdSourceType.INTERACTION; }
        @Override public JSONObject getConfigJson() { return null; }
    }

    /**
     * For ecpm 3 the id is "m-3.0", because the double is turned into text as written.
     */
    private static PositionConfigBean.PositionConfigItem item(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "m-" + ecpm;
        item.ecpmPrice = ecpm;
        return item;
    }

    /**
     * Order matters: the utility library and MMKV are set up before AppBootstrap starts on the
     * same application.
     */
    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppBootstrap.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().build());
    }

    @Test
    public void theLoadAsksForThePriceFirstAndFailsWhenThePriceServiceCannotBeReached() throws InterruptedException {
        Controller controller = new Controller(3);
        controller.load();
        // Waits up to 100 rounds of 50 ms, about 5 s, idling the main looper so that callbacks
        // posted there can run; it stops as soon as any event arrives.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one failure and nothing else: the subclass never loaded the ad and the
        // controller never became ready.
        assertEquals("[failed]", events.toString());
        assertFalse(controller.loadedAd);
        assertFalse(controller.isReady);
    }

    @Test
    public void theWinnerPaysAtMostTheRunnerUpsPricePlusOne() {
        // The winner bids 10 against a runner-up at 5, so it pays the runner-up's 5 plus 1 = 6,
        // recorded as 600.
        Controller winner = new Controller(10);
        winner.isReady = true;
        winner.bestBid(new Controller(5));
        winner.setWinnerLoader(winner);
        assertEquals(600, winner.bidPrice);

        // At 5.5 the bidder's own price is below 5 + 1 = 6, so it pays its own 5.5, recorded as
        // 550.
        Controller close = new Controller(5.5);
        close.isReady = true;
        close.bestBid(new Controller(5));
        close.setWinnerLoader(close);
        assertEquals(550, close.bidPrice);
    }

    @Test
    public void sourcesAreFoundUnderTheirPlatformsClassNamesAndTheSelfServedOneStarts() {
        // "GDT" and "meteor" give the matching source classes.
        assertTrue(AdSourceFactory.create("GDT") instanceof GDTSource);
        AdParams meteor = AdSourceFactory.create("meteor");
        assertTrue(meteor instanceof meteorSource);

        List<Boolean> results = new ArrayList<>();
        // The config key "getSlotId" carries the slot, and the callback records only the success
        // flag.
        meteor.init(RuntimeEnvironment.getApplication(), new AdConfig6.Builder().setKey("getSlotId", "slot-1").build(),
                (success, message) -> results.add(success));
        // The init result is delivered on the main looper, so it is idled before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true]", results.toString());
        assertTrue(meteor.isReady());
        // The slot given at init ends up in AdManager4's shared source config.
        assertEquals("slot-1", AdManager4.getInstance().getSourceConfig().slotId);
    }
}
