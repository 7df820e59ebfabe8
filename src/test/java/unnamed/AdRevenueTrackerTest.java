/*
 * Feeds ad revenue into AdRevenueTracker and AdRevenueCache, backed by MMKV storage and a stub
 * user service whose attribution time each test sets. The tracker counts shows, sums revenue and
 * reports a value through the callback only while attribution is under 24 hours old. The cache
 * reports a rounded-up day value, and a new instance restores count, total and value from storage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.Response;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IUserService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The ARPU of the shown ads adds up, and is reported only in the 24 h after the user's attribution (AdRevenueTracker) or on the stored day (AdRevenueCache). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRevenueTrackerTest {

    /**
     * Returned by the stub's getUserAttributionTime, so a test moves the user into or out of the
     * first day by changing it.
     */
    private long attributionTime;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The stub answers only the attribution time. The other calls return null or do nothing.
        ServiceLocator.register(IUserService.class, new IUserService() {
            @Override
            public WxUserLoginResult getWxUserInfo() {
                return null;
            }

            @Override
            public long getUserAttributionTime() {
                return attributionTime;
            }

            @Override
            public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            }

            @Override
            public void getUserInfoFromNet(RequestCallback callback) {
            }
        });
    }

    @Test
    public void revenueAddsUpWithinTheFirstDayOnly() {
        List<String> reported = new ArrayList<>();
        // One hour ago, which is inside the 24-hour window.
        attributionTime = System.currentTimeMillis() - 3_600_000L;
        AdRevenueTracker tracker = new AdRevenueTracker();
        tracker.trackRevenue("a", 5.0, reported::add);
        tracker.trackRevenue("b", 3.0, reported::add);
        assertEquals(2, tracker.showCount);
        assertEquals(0, tracker.totalRevenue.compareTo(new java.math.BigDecimal("8.0")));
        assertEquals(2, reported.size());
        // After two shows totalling 8.0, the second report is 0.8, a tenth of the total.
        assertEquals(0, new java.math.BigDecimal(reported.get(1)).compareTo(new java.math.BigDecimal("0.8")));

        // 25 hours ago, past the first day, so the third ad is neither counted nor reported.
        attributionTime = System.currentTimeMillis() - 25 * 3_600_000L;
        tracker.trackRevenue("c", 4.0, reported::add);
        assertEquals(2, reported.size());
        assertEquals(2, tracker.showCount);
        // A new tracker reads at least the two shows back from storage. It is "at least" because
        // the other test also stores counts.
        assertTrue(new AdRevenueTracker().showCount >= 2);
    }

    @Test
    public void dayRevenueIsRoundedUpReportedKeptAndStartsAgainOnAnotherDay() {
        List<String> reported = new ArrayList<>();
        AdRevenueCache cache = new AdRevenueCache();
        cache.addRevenue("a", 12.3456, reported::add);
        // 12.3456 is reported as 1.235: a tenth is 1.23456, and rounding up to three places gives
        // 1.235.
        assertEquals(java.util.Collections.singletonList("1.235"), reported);

        // A fresh instance rebuilds count, total and value from what the first one stored.
        AdRevenueCache restored = new AdRevenueCache();
        assertEquals(1, restored.adShowCount);
        assertEquals(0, restored.totalRevenue.compareTo(new java.math.BigDecimal("12.3456")));
        assertEquals(0, restored.arpu.compareTo(new java.math.BigDecimal("1.235")));

        // the hidden day pattern formats every day to "", so each ad starts a new day's total
        restored.addRevenue("b", 5.0, reported::add);
        assertEquals(1, restored.adShowCount);
        assertEquals(0, restored.totalRevenue.compareTo(new java.math.BigDecimal("5.0")));
    }
}
