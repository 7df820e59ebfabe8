/*
 * Reports the outcome of an ad bidding round back to Baidu ad SDK objects and records bid data for
 * statistics. When a round is decided, onBiddingWin or onBiddingFail builds an ordered parameter
 * map through buildWinParams or buildFailParams. Those draw on computePriceGapPercent,
 * getSourceCode and getBidStatus, and the map goes with an ecpm string to whichever SDK ad type
 * getAdObject returns. Subclasses supply getAdObject and fetchRawAdObject; reportBidDetails reads
 * the latter by reflection to fill the statistics bean. The shared bidPrice field is written by
 * setPrice and read by getBidStatus together with the inherited bidState.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

/**
 * Abstract base for bidding-capable loaders; a concrete subclass must expose the live SDK ad
 * object for result callbacks and a raw object whose fields hold the server-to-server reporting
 * values.
 */
public abstract class BiddingAdLoader extends AdLoader {

    /**
     * 竞价价格，单位：元；未设置时为Double.MIN_VALUE。
     */
    public double bidPrice = Double.MIN_VALUE;

    public BiddingAdLoader(Context context, AdParams adParam, PositionConfigBean.PositionConfigItem adSource, AdEventListener adListener, AdContainer errorListener, String uuid) {
        super(context, adParam, adSource, adListener, errorListener, uuid);
    }

    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        // Every loader of this type takes part in bidding; the method returns true with no
        // condition.
        boolean supported = true;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
        return supported;
    }


    /**
     * 竞价成功后向广告对象回传信息
     *
     * @param other 竞争对手中的一个
     */
    @Override
    public void onBiddingWin(AdLoader other) {
        long startTime = System.currentTimeMillis();
        // The base handling runs first, so it still happens when there is no ad object and the
        // method returns early below.
        super.onBiddingWin(other);

        Object obj = getAdObject();
        // Without a loaded SDK ad object there is nothing to notify, so no parameters are built.
        if (obj == null) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499103280L){
                System.out.println((endTime - startTime));
            }
            return;
        }

        // The map describes the beaten competitor `other`, which may be null; see buildWinParams
        // for what each case adds.
        LinkedHashMap<String, Object> winParams = buildWinParams(other);
        String parmaLogInfo = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winParams.toString();

        String ecpm = "";
        // The ecpm string stays empty unless the map holds a non-null value under that key;
        // String.valueOf turns the integer entry into text such as "420".
        if (winParams.get(StringDecoder.decode("")) != null) {
            ecpm = String.valueOf(winParams.get(StringDecoder.decode("")));
        }
        //SplashAd、NativeResponse、ExpressResponse、RewardVideoAd、ExpressInterstitialAd、FullScreenVideoAd

        if (obj instanceof SplashAd) {
            ((SplashAd) obj).biddingSuccess(ecpm, winParams);
        } else if (obj instanceof NativeResponse) {
            ((NativeResponse) obj).biddingSuccess(ecpm, winParams);
        } else if (obj instanceof ExpressResponse) {
            ((ExpressResponse) obj).biddingSuccess(ecpm, winParams);
        } else if (obj instanceof RewardVideoAd) {
            ((RewardVideoAd) obj).biddingSuccess(ecpm, winParams);
        } else if (obj instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) obj).biddingSuccess(ecpm, winParams);
        } else if (obj instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) obj).biddingSuccess(ecpm, winParams);
        } else {

            // Objects of any other type receive no notification; only the six SDK ad types above
            // are dispatched.
            String unsupportedInfo = StringDecoder.decode("") + obj;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
    }

    @Override
    public void onBiddingFail(AdLoader other) {
        long startTime = System.currentTimeMillis();
        // As in onBiddingWin, the base handling runs before the null check so it is never skipped.
        super.onBiddingFail(other);

        Object obj = getAdObject();

        if (obj == null) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499103280L){
                System.out.println((endTime - startTime));
            }
            return;
        }

        // Here `other` is the winning competitor; its price is reported in the map only when it is
        // not null.
        LinkedHashMap<String, Object> failParams = buildFailParams(other);

        String parmaLogInfo = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + failParams.toString();

        String ecpm = "";
        // Same lookup as in onBiddingWin: an absent or null entry leaves ecpm as the empty string.
        if (failParams.get(StringDecoder.decode("")) != null) {
            ecpm = String.valueOf(failParams.get(StringDecoder.decode("")));
        }

        if (obj instanceof SplashAd) {
            ((SplashAd) obj).biddingFail(ecpm, failParams);
        } else if (obj instanceof NativeResponse) {
            ((NativeResponse) obj).biddingFail(ecpm, failParams);
        } else if (obj instanceof ExpressResponse) {
            ((ExpressResponse) obj).biddingFail(ecpm, failParams);
        } else if (obj instanceof RewardVideoAd) {
            ((RewardVideoAd) obj).biddingFail(ecpm, failParams);
        } else if (obj instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) obj).biddingFail(ecpm, failParams);
        } else if (obj instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) obj).biddingFail(ecpm, failParams);
        } else {

            String unsupportedInfo = StringDecoder.decode("") + obj;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
    }

    /**
     * 竞价失败时回传的参数
     */
    public LinkedHashMap<String, Object> buildFailParams(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // LinkedHashMap keeps insertion order, so the SDK and the map's toString see the keys in
        // the order they are put below.
        LinkedHashMap<String, Object> failParams = new LinkedHashMap<>();

        String bidStatus = getBidStatus();
        // The status comes from the sentinel value held in bidPrice; see getBidStatus.
        failParams.put(StringDecoder.decode(""), bidStatus);
        // 对方出价，单位分
        if (null != adLoader) {
            // Converts the competitor's price from yuan to fen through BigDecimal, then truncates:
            // an ecpm of 2.35 gives 235, and 2.357 gives 235.7, cut to 235. With no competitor
            // this entry is left out.
            failParams.put(StringDecoder.decode(""), BigDecimal.valueOf(adLoader.getEcpm()).multiply(BigDecimal.valueOf(100D)).intValue());
        }
        // A null competitor yields the fallback code 10 from getSourceCode.
        int sourceCode = getSourceCode(adLoader);
        failParams.put(StringDecoder.decode(""), sourceCode);
        // 通知发送时间戳（秒）
        int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
        // Seconds since the epoch, narrowed to int.
        failParams.put(StringDecoder.decode(""), currentTimeMillis);

        if (null != adLoader) {
            // The value depends on whether the competitor is itself a bidding-type loader, and
            // becomes 4 when there is no competitor.
            failParams.put(StringDecoder.decode(""), adLoader.isBiddingType() ? 3 : 1);
        } else {
            failParams.put(StringDecoder.decode(""), 4);
        }

        failParams.put(StringDecoder.decode(""), 2);

        failParams.put(StringDecoder.decode(""), 2);


        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
        return failParams;
    }


    public void notifyLoadError(int code, String message) {
        long startTime = System.currentTimeMillis();
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        AdEventListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdEventListener) {
                // Code and message are wrapped into an AdError2 for the onLoadError callback.
                AdError2 adError = new AdError2(code, message);
                adListener.onLoadError(adError);
            } else {
                adListener.onAdFailed(message);
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
    }

    public LinkedHashMap<String, Object> buildWinParams(AdLoader other) {
        long startTime = System.currentTimeMillis();
        LinkedHashMap<String, Object> winParams = new LinkedHashMap<>();

        // 赢标后的价格，单位分
        int priceGapPercent = computePriceGapPercent(other);
        winParams.put(StringDecoder.decode(""), priceGapPercent);

        // 竞败方广告源
        int sourceCode = getSourceCode(other);
        // Identifies the competitor's ad source by code; 10 when `other` is null or its type is
        // unrecognised.
        winParams.put(StringDecoder.decode(""), sourceCode);

        // 通知发送时间戳（秒）
        int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
        winParams.put(StringDecoder.decode(""), currentTimeMillis);

        // Same competitor-type rule as in buildFailParams.
        if (null != other) {
            winParams.put(StringDecoder.decode(""), other.isBiddingType() ? 3 : 1);
        } else {
            winParams.put(StringDecoder.decode(""), 4);
        }


        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
        return winParams;
    }

    /**
     * Returns this loader's price in fen, never below 0 and, when a competitor exists, never more
     * than the competitor's ecpm plus 1 yuan.
     */
    public int computePriceGapPercent(AdLoader other) {

        long startTime = System.currentTimeMillis();
        // A negative own ecpm is clamped to 0 before any capping.
        double localPrice = Math.max(getEcpm(), 0);
        if (other != null) {
            // 不超过对方价格加1
            double otherPrice = BigDecimal.valueOf(other.getEcpm()).add(BigDecimal.valueOf(1D)).doubleValue();
            // Example: own 5.00 and competitor 3.20 give min(5.00, 4.20) = 4.20, returned as 420;
            // own 2.00 against 3.20 stays 2.00, returned as 200.
            localPrice = Math.min(localPrice, otherPrice);
            // BigDecimal.valueOf works from the decimal text of the double. So 0.29 becomes
            // exactly 29, where plain double math (0.29 * 100 = 28.999999999999996) would truncate
            // to 28.
            int i = BigDecimal.valueOf(localPrice)
                    .multiply(BigDecimal.valueOf(100D))//将单位：元装换为分
                    .intValue();

            String parmaLogInfo = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + i + StringDecoder.decode("") + other.getEcpm();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499103280L){
                System.out.println((endTime - startTime));
            }
            return i;
        } else {
            // With no competitor only the clamp applies: an ecpm of 1.5 returns 150.
            int i = BigDecimal.valueOf(localPrice)
                    .multiply(BigDecimal.valueOf(100D))//将单位：元装换为分
                    .intValue();
            String parmaLogInfo = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + i + StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499103280L){
                System.out.println((endTime - startTime));
            }
            return i;
        }

    }

    /**
     * 返回广告SDK中用于回传竞价结果的广告对象。
     */
    public abstract Object getAdObject();

    /**
     * 返回用于反射读取上报字段的对象。
     */
    public abstract Object fetchRawAdObject() throws Throwable;

    /**
     * 上报详细比价数据
     */
    @Override
    public void reportBidDetails() {
        long startTime = System.currentTimeMillis();
        Object obj = null;
        // Any Throwable from the subclass leaves obj null, so all five statistics fields below are
        // set to null.
        try {
            obj = fetchRawAdObject();
        } catch (Throwable e) {
            String message = StringDecoder.decode("");
        }
        String s2sPlatform_s = null,
                s2sType_s = null,
                s2sNettype_s = null,
                s2sTid_s = null,
                s2sDirectid_s = null;
        if (null != obj) {

            // ReflectUtils reads the named fields straight from the raw SDK object, so these reads
            // depend on that object's internal field names.
            ReflectUtils reflector = ReflectUtils.reflect(obj);
            Object platformValue = reflector.field(StringDecoder.decode("")).get();
            Object typeValue = reflector.field(StringDecoder.decode("")).get();
            Object netTypeValue = reflector.field(StringDecoder.decode("")).get();
            Object tidValue = reflector.field(StringDecoder.decode("")).get();
            Object directIdValue = reflector.field(StringDecoder.decode("")).get();
            Object extraValue = reflector.field(StringDecoder.decode("")).get();
            // A value that is not a String, including null, leaves the matching field null.
            if (platformValue instanceof String) {
                s2sPlatform_s = (String) platformValue;
            }
            if (typeValue instanceof String) {
                s2sType_s = (String) typeValue;
            }
            if (netTypeValue instanceof String) {
                s2sNettype_s = (String) netTypeValue;
            }
            if (tidValue instanceof String) {
                s2sTid_s = (String) tidValue;
            }
            if (directIdValue instanceof String) {
                s2sDirectid_s = (String) directIdValue;
            }

            String parmaLogInfo = StringDecoder.decode("") + positionId + StringDecoder.decode("") + s2sPlatform_s +
                    StringDecoder.decode("") + s2sType_s +
                    StringDecoder.decode("") + s2sNettype_s +
                    StringDecoder.decode("") + s2sTid_s +
                    StringDecoder.decode("") + s2sDirectid_s +
                    StringDecoder.decode("") + extraValue;
        }
        // These setters run whether or not an object was read, so earlier values in the statistics
        // bean are always overwritten, with null when nothing was found.
        getStatisticsAdBean().setNetType(s2sNettype_s);
        getStatisticsAdBean().setDirectId(s2sDirectid_s);
        getStatisticsAdBean().setTid(s2sTid_s);
        getStatisticsAdBean().setType(s2sType_s);
        getStatisticsAdBean().setPlatform(s2sPlatform_s);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
    }

    /**
     * 配置请求RequestParameters的自定义参数。
     */
    public RequestParameters.Builder buildRequestParameters() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();

        // The cache returns parameters for this loader's bidCacheKey, varied by whether this
        // loader's bid was lost.
        ArrayMap<String, String> bidParams = BidCache.getInstance().buildReportParams(bidCacheKey, isBidLost());
        StringBuilder stringBuilder = new StringBuilder();
        String parmaLogInfo = stringBuilder.append(StringDecoder.decode("")).append(bidCacheKey).append(StringDecoder.decode("")).append(isBidLost()).append(StringDecoder.decode("")).append(positionId).append(StringDecoder.decode("")).append(bidParams != null ? bidParams.toString() : "").toString();


        // With no cached parameters the builder is returned without custom extras, and the
        // statistics bean keeps its bid parameters unchanged.
        if (bidParams != null) {
            // Copies four cached entries into the request's custom extensions; addCustExt returns
            // the builder, which allows the chain.
            builder.addCustExt(StringDecoder.decode(""), bidParams.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), bidParams.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), bidParams.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), bidParams.get(StringDecoder.decode("")));

            getStatisticsAdBean().setBidParams(bidParams.toString());
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
        // The builder is returned unbuilt so the caller can add its own settings before building
        // the request.
        return builder;
    }

    public final double setPrice(@Nullable String price) {
        long startTime = System.currentTimeMillis();
        // A null or empty price stores -1, which getBidStatus treats as a price that was never
        // reported.
        if (price == null || price.isEmpty()) {
            bidPrice = -1;

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499103280L){
                System.out.println((endTime - startTime));
            }
            return -1;
        }

        try {
            // The parsed number is divided by 100 to store yuan: "1250" becomes 12.5.
            bidPrice = Double.parseDouble(price);
            bidPrice = bidPrice / 100.0;

        } catch (Exception e) {
            // Text that cannot be parsed, such as "abc", stores -2; getBidStatus handles this like
            // any other set price.
            bidPrice = -2;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }

        return bidPrice;
    }

    /**
     * Maps the competitor's source type string to a fixed code. The checks run in order and the
     * first match wins, giving 1 to 5 or 9; an unmatched type or a null competitor gives 10.
     */
    public final int getSourceCode(AdLoader other) {
        long startTime = System.currentTimeMillis();
        if (other != null) {
            String sourceType = other.getAdSource().getSourceType();
            if (StringDecoder.decode("").equals(sourceType)) {

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103280L){
                    System.out.println((endTime - startTime));
                }
                return 1;
            } else if (StringDecoder.decode("").equals(sourceType)) {

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103280L){
                    System.out.println((endTime - startTime));
                }
                return 2;
            } else if (StringDecoder.decode("").equals(sourceType)) {

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103280L){
                    System.out.println((endTime - startTime));
                }
                return 3;
            } else if (StringDecoder.decode("").equals(sourceType)) {

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103280L){
                    System.out.println((endTime - startTime));
                }
                return 4;
            } else if (StringDecoder.decode("").equals(sourceType)) {

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103280L){
                    System.out.println((endTime - startTime));
                }
                return 5;
            } else if (StringDecoder.decode("").equals(sourceType)) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103280L){
                    System.out.println((endTime - startTime));
                }
                return 9;
            } else {
                // 未知
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1717499103280L){
                    System.out.println((endTime - startTime));
                }
                return 10;
            }
        }
        // 未知
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
        return 10;
    }

    public final String getBidStatus() {
        long startTime = System.currentTimeMillis();
        String bidStatus;
        // The status is chosen by exact comparison with the sentinels: -1 means not reported,
        // Double.MIN_VALUE means never set, and any other value, including -2, counts as set.
        if (bidPrice == -1) {
            // 未上报价格
            bidStatus = StringDecoder.decode("");
        } else if (bidPrice == Double.MIN_VALUE) {
            // 未设置价格
            if (isBidLost()) {
                // Within the never-set case, the status also depends on whether this loader's bid
                // was lost.
                bidStatus = StringDecoder.decode("");
            } else {
                bidStatus = StringDecoder.decode("");
            }
        } else {
            // 已设置价格
            bidStatus = StringDecoder.decode("");
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
        return bidStatus;
    }

    public final boolean isBidLost() {
        long startTime = System.currentTimeMillis();
        // Only a bidState of 5, inherited from AdLoader, counts as lost; every other state returns
        // false.
        boolean b = bidState == 5;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499103280L){
            System.out.println((endTime - startTime));
        }
        return b;
    }
}
