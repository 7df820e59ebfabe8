/*
 * Base loader for ads that take part in bidding. loadAd goes straight to the subclass's doLoadAd,
 * and server-supplied bid parameters arrive through initParams. The bidding callbacks then settle
 * the outcome: a win stores the higher competitor, computes a bid price in cents and reports the
 * win. A loss stores the lower competitor, computes an adjusted cost price in cents, and may send
 * a loss notice and a loss report. Prices are held as doubles in ecpm and as integer cents in
 * bidPrice and costPrice.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BiddingAdLoader2 extends AdLoader {

    /**
     * Competitor set on a win; its ecpm caps the computed bid price.
     */
    public AdLoader higherLoader;
    /**
     * Competitor set on a loss; its ecpm is the base of costPrice.
     */
    public AdLoader lowerLoader;

    @Deprecated
    public boolean isWinner;
    /**
     * Loss price in cents, from computeAdjustedPrice.
     */
    public int costPrice;
    /**
     * Win price in cents, set by calculateBidPrice or applyBidPrice.
     */
    public int bidPrice;

    public String successTag;
    public String reportTag;
    public String posId;
    public Double price;

    public BiddingAdLoader2(Context context, AdParams adParams, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdContainer container, String adSource) {
        super(context, adParams, configItem, listener, container, adSource);
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    public abstract void doLoadAd();

    /** 加载：先向服务端请求竞价价格 */
    @Override
    public void loadAd() {
        requestBidding();
    }

    /** 服务端竞价请求，结果经 initParams 到达（没有竞价服务的渠道直接加载） */
    public void requestBidding() {
        doLoadAd();
    }

    /**
     * Unlike loadAd, runs the beforeLoad hook before loading.
     */
    public void runLoad() {
        beforeLoad();
        doLoadAd();
    }

    /**
     * Stores the bid result and updates the ecpm from costPrice. It then marks the loader as
     * bidding and stamps the statistics bean with uptime before notifying the subclass through
     * onBiddingInitialized.
     */
    public void initParams(String posId, Double costPrice, String successTag, String reportTag) {
        this.posId = posId;
        this.price = costPrice;
        this.successTag = successTag;
        this.reportTag = reportTag;

        updateEcpm(costPrice);
        markAsBidding();
        getStatisticsAdBean().setTimestamp(SystemClock.uptimeMillis());
        onBiddingInitialized();
    }

    public abstract void reportBidWin();

    /**
     * Takes the lower of this ecpm minus the random discount and the competitor's ecpm plus the
     * configured increment, in cents, never below zero; without a higher loader the competitor is
     * this loader itself. Example: ecpm 10.00, discount 0.03, competitor 9.50 and increment 0.20
     * give min(9.97, 9.70) = 9.70, so 970.
     */
    public int calculateBidPrice() {
        BigDecimal randomBidDouble = AdConfigManager.getInstance().getRandomBidDouble();
        // random discount of 1 to 5 cents
        double randomInt = 1 + Math.floor((Math.random() * 5));
        double higherPrice = getEcpm();
        if (higherLoader != null) {
            higherPrice = higherLoader.getEcpm();
        }
        double cost_d = Math.min(getEcpm() - 0.01 * randomInt, higherPrice + randomBidDouble.doubleValue());
        // intValue drops any fraction of a cent, so 969.9 becomes 969.
        return Math.max(0, BigDecimal.valueOf(cost_d).multiply(BigDecimal.valueOf(100)).intValue());
    }

    @Override
    public void onBiddingWin(AdLoader higherLoader) {
        super.onBiddingWin(higherLoader);
        // The base callback always runs first; the rest is skipped when shouldHandleBiddingResult
        // declines.
        if (!shouldHandleBiddingResult()) {
            return;
        }

        isWinner = true;
        setBiddingStatus(4);
        setBiddingResultFlag(8);
        this.higherLoader = higherLoader;
        // higherLoader must be assigned before this call because calculateBidPrice reads it.
        bidPrice = calculateBidPrice();
        reportBidWin();
        // The win is reported only when a success tag was supplied.
        if (!TextUtils.isEmpty(successTag)) {
            ReportUtils.reportBiddingResult(getStatisticsAdBean(), true, bidPrice);
        }
    }

    @Override
    public void onBiddingFail(AdLoader lowerLoader) {
        super.onBiddingFail(lowerLoader);
        if (!shouldHandleBiddingResult()) {
            return;
        }

        isWinner = false;
        setBiddingStatus(8);
        setBiddingResultFlag(4);
        this.lowerLoader = lowerLoader;
        // lowerLoader must be non-null here, since its ecpm is read directly.
        costPrice = computeAdjustedPrice(lowerLoader.getEcpm());
        onPriceReported();
        // The loss notice is skipped when this config flag is set.
        if (!AdConfigManager.getInstance().isGdtAndHwNotNotifyWinFail()) {
            sendLossNotification(StringDecoder.decode(""));
        }
        // Loss reports need a report tag from initParams.
        if (!TextUtils.isEmpty(reportTag)) {
            ReportUtils.reportBiddingResult(getStatisticsAdBean(), false, costPrice);
        }
    }

    /** 胜出结算价（元）换成分记下 */
    public void applyBidPrice(double price) {
        // Example: 1.239 becomes 123.9, truncated to 123 cents.
        bidPrice = BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(100)).intValue();
    }

    /**
     * Adds the configured report float to the price, converts to cents and rounds down; 3.456 with
     * a float of 0.10 gives 355.6, cut to 355.
     */
    public int computeAdjustedPrice(double price) {
        BigDecimal reportPriceFloat = AdConfigManager.getInstance().getReportPriceFloat();
        return BigDecimal.valueOf(price).add(reportPriceFloat).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
    }

    public abstract void onPriceReported();

}
