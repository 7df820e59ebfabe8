/*
 * Records ad loads and source hits in AdStatsCache and checks daily and total counts. Each loader
 * is a bare anonymous AdLoader with a chosen position type and source type "src". recordLoad feeds
 * both the daily count and the lasting load count, while recordSource feeds a daily source count.
 * Moving the two creation times back a day makes the daily counts read as a new day.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Show counts by position type and by source: today's counts start again on a new day, totals stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdStatsCacheTest {

    /**
     * One day in milliseconds, used to backdate the stats' creation times.
     */
    private static final long DAY = 24 * 3_600_000L;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static AdLoader shownLoader(int positionType) {
        // The source type is fixed, so only the position type differs between loaders.
        return shownLoader(positionType, new AdParams() {
            @Override
            public String getSourceType() {
                return "src";
            }
        });
    }

    private static AdLoader shownLoader(int positionType, AdParams source) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPositionType = positionType;
        // Load and show do nothing. The loader is only handed to the stats as if it had been
        // shown.
        return new AdLoader(RuntimeEnvironment.getApplication(), source, item, null, null, "s") {
            @Override
            protected void loadAd() {
            }

            @Override
            protected void showAd(Activity activity) {
            }

            @Override
            public AdSourceType getAdSourceType() {
                return AdSourceType.INTERACTION;
            }
        };
    }

    @Test
    public void todaysCountsRestartOnANewDayAndTotalsStay() {
        AdStatsCache stats = new AdStatsCache();
        stats.recordLoad(shownLoader(3));
        stats.recordLoad(shownLoader(3));
        stats.recordLoad(shownLoader(5));
        stats.recordSource("key");
        stats.recordSource("key");
        // Two loads of type 3 and one of type 5 are counted separately, per type.
        assertEquals(2, stats.getPrimaryCount(3));
        assertEquals(1, stats.getPrimaryCount(5));
        assertEquals(2, stats.getLoadCount(3));
        assertEquals(2, stats.getSourceCount("key"));

        // Backdating both creation times by a day makes today's type and source counts read zero,
        // while the load total of 2 stays.
        stats.secondaryStats.creationTime -= DAY;
        stats.cache.creationTime -= DAY;
        assertEquals(0, stats.getPrimaryCount(3));
        assertEquals(2, stats.getLoadCount(3));
        assertEquals(0, stats.getSourceCount("key"));
        // The next load starts the new day at 1 and raises the total to 3.
        stats.recordLoad(shownLoader(3));
        assertEquals(1, stats.getPrimaryCount(3));
        assertEquals(3, stats.getLoadCount(3));
        // a loader without ad params is counted too
        stats.recordLoad(shownLoader(3, null));
        assertEquals(4, stats.getLoadCount(3));
    }
}
