/*
 * Checks the bid cache's rule for keeping one record per key and dropping old ones, through its
 * shared instance after the utility library and MMKV are set up on the test application. Bids go
 * in with putBid, bidRecords is read directly, and buildReportParams returns params for a live
 * record and null for an expired one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bid records: a higher or newer bid of a media replaces the record, and a record older than 24 h is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BidCacheTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recordsAreReplacedByHigherBidsAndExpireAfterADay() {
        BidCache cache = BidCache.getInstance();
        long now = System.currentTimeMillis();
        cache.putBid(false, "s1", "r1", "dsp", "app", 701, 2.0, "real", false, now);
        // Same first argument "s1" with a lower price, 1.5 against 2.0: the record keeps 2.0.
        cache.putBid(false, "s1", "r2", "dsp", "app", 701, 1.5, "real", false, now);
        assertEquals(2.0, cache.bidRecords.get(701).ecpm, 0);
        cache.putBid(false, "s1", "r3", "dsp", "app", 701, 3.0, "real", false, now);
        assertEquals(3.0, cache.bidRecords.get(701).ecpm, 0);
        // A new first argument "s2" replaces the 3.0 record even at 1.0, so a newer bid wins over
        // a higher one.
        cache.putBid(false, "s2", "r4", "dsp", "app", 701, 1.0, "real", false, now);
        assertEquals(1.0, cache.bidRecords.get(701).ecpm, 0);
        assertNotNull(cache.buildReportParams(701, false));

        // 24 × 3_600_000 = 86_400_000 ms, minus 1 more, makes this bid just over a day old.
        cache.putBid(false, "s1", "r5", "dsp", "app", 702, 2.0, "real", false, now - 24 * 3_600_000L - 1);
        assertNull(cache.buildReportParams(702, false));
        // The expired record is removed from the map, not only left out of the report.
        assertFalse(cache.bidRecords.containsKey(702));
    }
}
