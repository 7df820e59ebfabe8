/*
 * Checks how the bidding loader bases turn configured eCPM prices into the integer prices they
 * report. It covers the server-bid base's win and loss values, the client-bid base's capped win
 * price, and the token-bid base failing a load when its bid request fails. Each loader gets a
 * source of type "test" and a config item holding only an ad id and a price. Subclasses stub
 * loading and showing and override the report hooks to keep the values the base passes in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** Bid prices and notices of the bidding bases, on the prices the channels report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiddingBasesTest {

    /**
     * Only getSourceType is overridden, so every loader here reports the source type "test".
     */
    private static final AdParams SOURCE = new AdParams() {
        @Override
        public String getSourceType() {
            return "test";
        }
    };

    /**
     * The ad id is built from the price, for example "id-5.0", so loaders with different prices
     * have different ids.
     */
    private static PositionConfigBean.PositionConfigItem item(double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = "id-" + ecpm;
        item.ecpmPrice = ecpm;
        return item;
    }

    /** A server-bidding loader whose channel reports the configured price. */
    static class ServerBidLoader extends BiddingAdLoader2 {
        /**
         * -1 means the hook was never called; the check after a second result relies on this.
         */
        int reportedWin = -1;
        int reportedCost = -1;

        ServerBidLoader(double ecpm) {
            super(RuntimeEnvironment.getApplication(), SOURCE, item(ecpm), null, null, "s");
        }

        @Override
        public void doLoadAd() {
        }

        @Override
        public void reportBidWin() {
            // bidPrice is set by the base before it calls this hook; the value is recorded as it
            // stands.
            reportedWin = bidPrice;
        }

        @Override
        public void onPriceReported() {
            // Records costPrice, the winner's price as the base gives it to a losing loader.
            reportedCost = costPrice;
        }

        @Override
        protected void showAd(Activity activity) {
        }

        @Override
        public AdSourceType getAdSourceType() {
            return AdSourceType.REWARD_VIDEO;
        }
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void serverBidWinnerPaysTheRunnerUpsPriceAndTheLoserReportsTheWinnersPriceInCents() {
        ServerBidLoader winner = new ServerBidLoader(5.0);
        ServerBidLoader runnerUp = new ServerBidLoader(3.0);
        ServerBidLoader loser = new ServerBidLoader(1.0);
        // bestBid hands the winner the runner-up's price, and setWinnerLoader(winner) then marks
        // it as the winner. It pays the runner-up's 3.0, reported as 300.
        winner.bestBid(runnerUp);
        winner.setWinnerLoader(winner);
        assertTrue(winner.isWinner());
        assertEquals(300, winner.reportedWin);

        ServerBidLoader highest = new ServerBidLoader(4.567);
        // 4.567 becomes 456, not 457: the price is cut to whole cents, not rounded.
        loser.setWinnerLoader(highest);
        assertFalse(loser.isWinner());
        assertEquals(456, loser.reportedCost);

        // a second result is not handled again
        loser.setWinnerLoader(loser);
        // reportedWin stays -1 because the loser already took a result, even though this call
        // names the loser itself as winner.
        assertEquals(-1, loser.reportedWin);
    }

    @Test
    public void clientBidWinPriceIsCappedAtTheRunnerUpPlusOne() {
        // Client-bid loader priced at 5.0; every abstract member is stubbed so only the price
        // logic runs.
        BiddingAdLoader loader = new BiddingAdLoader(RuntimeEnvironment.getApplication(), SOURCE, item(5.0), null, null, "s") {
            @Override
            public Object getAdObject() {
                return null;
            }

            @Override
            public Object fetchRawAdObject() {
                return null;
            }

            @Override
            protected void loadAd() {
            }

            @Override
            protected void showAd(Activity activity) {
            }

            @Override
            public AdSourceType getAdSourceType() {
                return AdSourceType.SPLASH;
            }
        };
        // The win price is the lower of the loader's own price and the runner-up's price plus 1.
        // For a 2.0 runner-up that is 3.0, or 300; for 4.5 it is 5.5, capped at 5.0, or 500; with
        // no runner-up it is the loader's own 500.
        assertEquals(300, loader.computePriceGapPercent(new ServerBidLoader(2.0)));
        assertEquals(500, loader.computePriceGapPercent(new ServerBidLoader(4.5)));
        assertEquals(500, loader.computePriceGapPercent(null));
    }

    @Test
    public void failedPangleBidRequestFailsTheLoad() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        // Keeps the message of the first failure the loader reports.
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onAdFailed(String msg) {
                failure.set(msg);
            }
        };
        BiddingAdLoader3 loader = new BiddingAdLoader3(RuntimeEnvironment.getApplication(), SOURCE, item(2.0), listener, null, "s") {
            @Override
            public String getBidToken() {
                return "token";
            }

            // If loading goes ahead without a bid, this message is set. It does not start with
            // "510", so the check below fails.
            @Override
            public void doLoadAd() {
                failure.set("loaded without a bid");
            }

            @Override
            protected void showAd(Activity activity) {
            }

            @Override
            public AdSourceType getAdSourceType() {
                return AdSourceType.REWARD_VIDEO;
            }
        };
        loader.load();
        // Polls at most 1500 times, 10 ms apart (about 15 s), draining the main looper each time
        // so posted callbacks can run.
        for (int i = 0; i < 1500 && failure.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(failure.get());
        assertTrue(failure.get(), failure.get().startsWith("510"));
        // The failed load must still be marked as completed.
        assertTrue(loader.loadCompleted);
    }
}
