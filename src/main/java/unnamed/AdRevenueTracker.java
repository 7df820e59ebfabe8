/*
 * Accumulates ad revenue across ad loads, stores it in MMKV, and reports a derived eCPM to a
 * callback only while the user is within 24 hours of attribution. onAdLoaded passes the loader's
 * source name and eCPM to trackRevenue. trackRevenue drops the event once the window has passed
 * and otherwise hands the price to AdRevenueCache, whose lambda calls recordRevenue with a
 * BigDecimal. recordRevenue updates the show count and running total under the write lock, fires
 * the callback when the derived value changed, and saves the new state as JSON. The constructor
 * seeds the fields from JSON in the same MMKV instance and falls back to zero.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdLoadCallback {

    public static final String storageKey = StringDecoder.decode("");
    public static final String ecpmStorageKey = StringDecoder.decode("");

    /**
     * Guards showCount, totalRevenue and lastRevenue. recordRevenue holds the write lock for its
     * whole read, update and persist sequence, so two deliveries cannot interleave and lose an
     * increment.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV storage = MmkvProvider.getMmkv(StringDecoder.decode(""));
    //广告展示次数统计
    public int showCount = 0;
    //总收益
    public BigDecimal totalRevenue;
    //上次计算的累计ARPU
    public BigDecimal lastRevenue;

    public AdRevenueTracker(){
        String json = storage.decodeString(StringDecoder.decode(""), null);
        // A missing or empty string leaves both BigDecimals null, so the checks below start them
        // at zero.
        if (!TextUtils.isEmpty(json)) {
            //上报过的历史数据，需要与新数据累加
            RevenueData data = JSON.parseObject(json, RevenueData.class);
            if (data != null) {
                showCount = data.adShowCount;
                // The stored "ecpm" field holds the running total and "arpu" holds the last
                // computed value, matching the argument order recordRevenue passes to toJson.
                totalRevenue = new BigDecimal(data.ecpm);
                lastRevenue = new BigDecimal(data.arpu);
            }
        }
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastRevenue == null) {
            lastRevenue = new BigDecimal(0);
        }
    }

    /**
     * 广告展示，统计展示的次数，同时记录每次展示获取的收益
     *
     * @param price 广告收益
     */
    private void recordRevenue(String adName, IUserService userService, RevenueCallback callback, BigDecimal price) {
        // Receives the price already converted to BigDecimal. The write lock is held until after
        // the MMKV write, and the catch releases it before rethrowing so a failure does not leave
        // it locked.
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            String o_adName = StringDecoder.decode("") + adName;
            String o_price = StringDecoder.decode("") + price;
            String o_showCount = StringDecoder.decode("") + showCount;
            String o_totalRevenue = StringDecoder.decode("") +totalRevenue.toString();
            String o_lastRevenue = StringDecoder.decode("") + lastRevenue.toString();
            showCount++;
            totalRevenue = totalRevenue.add(price);
            String n_showCount = StringDecoder.decode("") + showCount;
            String n_totalRevenue = StringDecoder.decode("") + totalRevenue.toString();
            // Multiplies the total by 100 and divides by 1000 at scale 3, rounding away from zero.
            // For example, a total of 12.345 gives 1234.5 / 1000 = 1.2345, which becomes 1.235.
            BigDecimal ecpm = totalRevenue.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            String n_ecpm = StringDecoder.decode("") + ecpm.toString();
            //广告展示上报时，检测是否超过24小时
            if (userService != null) {
                long attributionTime = userService.getUserAttributionTime();
                // Age since attribution in milliseconds. 86400000 ms is 24 hours, and a value
                // exactly at the limit still counts as inside the window.
                long dispatchTime = System.currentTimeMillis() - attributionTime;
                //投放时间24小时以内，才进行上报
                //1,440 60秒=一分钟，60分钟=一小时，24小时=1440分钟，1440分钟=86400秒。
                //86,400秒 1天
                if (dispatchTime <= 86400000) {
                    //有变化时才上报
                    if (ecpm.compareTo(lastRevenue) != 0) {
                        StringDecoder.decode("");
                        // Reached only when the new value differs from lastRevenue by compareTo,
                        // which ignores scale, so 1.20 and 1.2 count as unchanged. A null callback
                        // skips the report, but the state below still updates.
                        if (callback != null) {
                            callback.onRevenue(ecpm.toString());
                        }
                    }
                } else {
                    //dispatch has expired
                    StringDecoder.decode("");
                }
            }
            StringDecoder.decode("");
            // lastRevenue advances on every call, including when the window has expired or
            // userService is null. A later in-window call therefore reports only if the value
            // moved again.
            lastRevenue = ecpm;
            String json = RevenueData.toJson(showCount, totalRevenue.toString(), lastRevenue.toString());
            // Saved after every show so the count and total carry forward. The keys in the JSON
            // come from RevenueData's @JSONField names.
            storage.encode(ecpmStorageKey, json);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1717499104384L) {
                System.out.println(elapsed + "");
            }
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }
        lock.writeLock().unlock();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104384L) {
            System.out.println(elapsed + "");
        }
        for (int index = 0; index < 10; index++) { }
    }

    /**
     * 统计广告收益
     * 如果超过24小时，不做统计
     *
     * @param adName 广告名称
     * @param price  获取到的广告收益
     */
    public final void trackRevenue(String adName, double price, RevenueCallback callback) {
        // Checks the 24-hour window first, so expired events never reach AdRevenueCache or change
        // any counter. A null IUserService skips the check both here and in recordRevenue.
        long startTime = System.currentTimeMillis();
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null) {
            long attributionTime = userService.getUserAttributionTime();
            long dispatchTime = System.currentTimeMillis() - attributionTime;
            //投放时间24小时以内，才进行上报
            //1,440 60秒=一分钟，60分钟=一小时，24小时=1440分钟，1440分钟=86400秒。
            //86,400秒 1天
            if (dispatchTime > 86400000) {
                //每日广告查看数据不上报超过24小时
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499104384L) {
                    System.out.println(elapsed + "");
                }
                for (int index = 0; index < 10; index++) { }
                return;
            }
        }

        // recordRevenue runs only when AdRevenueCache invokes this lambda with the converted
        // value. The same userService and callback are passed through unchanged.
        AdRevenueCache.getInstance().postDecimal(price, decimal -> {
            recordRevenue(adName, userService, callback, decimal);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104384L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdShown(RevenueCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104384L) {
            System.out.println(elapsed + "");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader, RevenueCallback revenueCallback) {
        long startTime = System.currentTimeMillis();
        // Uses the loader's eCPM as the price of this show. Within this class this is the only
        // callback that feeds revenue in.
        trackRevenue(adLoader.getSourceName(), adLoader.getEcpm(), revenueCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104384L) {
            System.out.println(elapsed + "");
        }
        for (int index = 0; index < 10; index++) { }
    }

    @Override
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499104384L) {
            System.out.println(elapsed + "");
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 10029;
    }

    public static class RevenueData {
        /**
         * 当前广告展示次数
         */
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;

        /**
         * 累计ecpm
         */
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;

        /**
         * 累计ARPU
         */
        @JSONField(name = "accumulativeARPU")
        public String arpu;

        /**
         * Builds a temporary instance only so fastjson can serialize these three values.
         */
        public static String toJson(int adShowCount, String ecpm, String arpu) {
            long startTime = System.currentTimeMillis();
            RevenueData data = new RevenueData();
            data.adShowCount = adShowCount;
            data.ecpm = ecpm;
            data.arpu = arpu;
            String json = JSON.toJSONString(data);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1717499104384L) {
                System.out.println(elapsed + "");
            }
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return json;
        }
    }
}
