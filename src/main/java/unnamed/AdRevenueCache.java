/*
 * Keeps a running per-day count of ad shows and summed eCPM, stores it as JSON in an MMKV store,
 * and reports a derived value to a RevenueCallback. onAdLoaded passes a loader's placement and
 * eCPM to addRevenue, which wraps the double as a BigDecimal through postDecimal and hands it to
 * recordRevenue. recordRevenue runs under the write lock, resets the counters when lastDate is not
 * today, adds the new eCPM, rescales the sum, may report it, and writes the snapshot back. The
 * shared instance comes from InstanceHolder, and the constructor restores the last stored
 * snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告ECPM缓存帮助类
 */
public class AdRevenueCache implements AdLoadCallback {
    public static final String emptyText = StringDecoder.decode("");
    public final static String ecpmKey = StringDecoder.decode("");
    public final static String dateKey = StringDecoder.decode("");
    public final static String cacheKey = StringDecoder.decode("");
    /**
     * Only recordRevenue takes this lock, and only its write side; no code here takes the read
     * lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Turns the current time into the day strings that isSameDay and isNewDay compare and that are
     * stored as lastDate.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    public final MMKV kvStore = MmkvProvider.getMmkv(StringDecoder.decode(""));
    /**
     * Day of the last recorded revenue; it stays null until a snapshot is loaded or a first
     * revenue is recorded, and while null isSameDay is false, which forces a reset.
     */
    public String lastDate;
    public int adShowCount = 0;
    public BigDecimal totalRevenue; //累计ECPM
    /**
     * Baseline for the next report: recordRevenue skips the callback when the new rescaled value
     * equals this one.
     */
    public BigDecimal arpu; //累计ARPU

    public AdRevenueCache() {
        String json = kvStore.getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(json)) {
            RevenueSnapshot snapshot = JSON.parseObject(json, RevenueSnapshot.class);
            if (snapshot != null) {
                this.adShowCount = snapshot.currentAdShowCount;
                this.totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                this.arpu = new BigDecimal(snapshot.accumulativeArpu);
                this.lastDate = snapshot.cacheDayArpu;
            }
        }

        // Covers the cases where nothing was stored or the JSON parsed to null, so the later add
        // and compareTo calls never see a null.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (arpu == null) {
            arpu = new BigDecimal(0);
        }
    }

    // 获取单例实例
    public static AdRevenueCache getInstance() {
        AdRevenueCache instance = InstanceHolder.get();
        return instance;
    }

    /**
     * 获取全天上传次数限制
     */
    @Override
    public int getAdType() {
        return 10;
    }

    /**
     * Null or empty input returns false, so a missing date always counts as a different day.
     */
    public final boolean isSameDay(String lastReportDay) {
        if (TextUtils.isEmpty(lastReportDay)) {
            return false;
        }
        String currentDay = dateFormat.format(System.currentTimeMillis());
        return lastReportDay.equals(currentDay);
    }

    @Override
    public void onAdShown(RevenueCallback callback) {
        // 不做处理
    }

    /**
     * 添加ECPM
     */
    public final void addRevenue(String placementId, double ecpm, RevenueCallback callback) {
        // postDecimal calls the consumer at once on the caller's thread, so recordRevenue has
        // finished before addRevenue returns.
        postDecimal(ecpm, (currentEcpm) -> recordRevenue(placementId, callback, currentEcpm));
    }

    private void recordRevenue(String placementId, RevenueCallback callback, BigDecimal currentEcpm) {
        lock.writeLock().lock();
        try {
            String tag = StringDecoder.decode("") + placementId;
            String message = StringDecoder.decode("") + currentEcpm;

            // When lastDate is not today, including a null lastDate on first use, the count, total
            // and arpu restart from zero before the new eCPM is added.
            if (!isSameDay(lastDate)) {
                // 新的一天，重置累计数据
                adShowCount = 0;
                totalRevenue = new BigDecimal(0);
                arpu = new BigDecimal(0);
            }
            String tag_adShowCount = StringDecoder.decode("") + adShowCount;
            String tag_totalRevenue = StringDecoder.decode("") + totalRevenue.toString();
            String tag_arpu = StringDecoder.decode("") + arpu.toString();
            // 累加数据
            adShowCount++;
            totalRevenue = totalRevenue.add(currentEcpm);
            String tag_adShowCount_adCount = StringDecoder.decode("") + adShowCount;
            String tag_totalRevenue_adECPM = StringDecoder.decode("") + totalRevenue.toString();
            // Multiplies by 100 and divides by 1000, keeping three decimals and rounding away from
            // zero; for example a total of 12.5 gives 1250 / 1000 = 1.250, and 0.0001 gives 0.01 /
            // 1000 = 0.00001, which rounds up to 0.001.
            BigDecimal roundValue = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            String tag_revenueCallback = StringDecoder.decode("") + roundValue.toString();
            // The callback fires only when isNewDay holds and the rescaled value differs from the
            // previous arpu; compareTo ignores scale, so 1.25 and 1.250 count as equal and are not
            // reported twice.
            if (isNewDay()) {
                String tag_waringWord = StringDecoder.decode("");
                if (roundValue.compareTo(arpu) == 0) {
                } else {
                    String tag_callbackSend = StringDecoder.decode("");
                    //上报。。。
                    if (callback != null) {
                        callback.onRevenue(roundValue.toString());
                    }
                }
            } else {
                String tag_isLoadFile = StringDecoder.decode("");
                //只更新数据，不触发上报
            }

            String tag_callback = StringDecoder.decode("");
            // arpu is updated on every path, so a value that was not reported still becomes the
            // baseline for the next comparison.
            arpu = roundValue;
            lastDate = dateFormat.format(System.currentTimeMillis());

            // Stores the state after the update so that a later constructor call can restore the
            // same day's totals.
            String json = RevenueSnapshot.toJson(adShowCount, totalRevenue.toString(), arpu.toString(), lastDate);
            // 持久化数据
            kvStore.putString(cacheKey, json);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 检查是否为同一天
     */
    public final boolean isNewDay() {
        // Today's date is written only when no date is stored yet; this method never rewrites a
        // stored value, so after the first call it returns true only on that first recorded day.
        String lastDayText = kvStore.getString(dateKey, null);
        if (TextUtils.isEmpty(lastDayText)) {
            kvStore.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }
        return lastDayText.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * 投递ECPM值
     */
    public void postDecimal(double value, DecimalConsumer consumer) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 0.1 becomes 0.1
        // and not its long binary expansion.
        BigDecimal decimal = BigDecimal.valueOf(value);
        consumer.accept(decimal);
    }

    public interface DecimalConsumer {
        void accept(BigDecimal decimal);
    }

    @Override
    public void onAdLoaded(AdLoader loader, RevenueCallback callback) {
        // A null loader is ignored, and nothing is recorded or reported.
        if (loader == null) {
            return;
        }
        addRevenue(loader.getPlacementId(), loader.getEcpm(), callback);
    }

    /**
     * 广告统计数据
     */
    public static class RevenueSnapshot {
        //今天广告展示数
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        //今天展示广告的累计ECPM
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        //今天展示广告的累计ARPU
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        //缓存数据的日期
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        /**
         * Takes the values already formatted as strings; the JSON field names come from the
         * JSONField annotations.
         */
        public static String toJson(int adShowCount, String totalRevenue, String arpu, String date) {
            RevenueSnapshot snapshot = new RevenueSnapshot();
            snapshot.currentAdShowCount = adShowCount;
            snapshot.accumulativeEcpm = totalRevenue;
            snapshot.accumulativeArpu = arpu;
            snapshot.cacheDayArpu = date;
            return JSON.toJSONString(snapshot);
        }
    }

    public static class InstanceHolder {
        /**
         * Built once, when the JVM initialises InstanceHolder on its first use, and class
         * initialisation makes that creation thread-safe.
         */
        public static final AdRevenueCache INSTANCE = new AdRevenueCache();

        public static AdRevenueCache get() {
            AdRevenueCache instance = INSTANCE;
            return instance;
        }
    }
}
