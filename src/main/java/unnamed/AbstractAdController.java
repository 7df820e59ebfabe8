/*
 * Base for bidding-capable ad loaders. When bidding is enabled, requestBidding sends a bid request
 * through AdManager4's event reporter. Its callback either stores the returned price or passes the
 * error to the UI thread, where doLoad reports the failure to the listener. Subclasses supply
 * getConfigJson, whose fields restoreCachedState copies into the statistics bean. The isReady
 * flag, set by the callback, gates both price reports: onPriceReported sends the settled cost with
 * the lower loader's ratio, and reportBidWin settles the price against the higher loader before
 * reporting.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.math.BigDecimal;

import org.json.JSONObject;

public abstract class AbstractAdController extends BiddingAdLoader2
{

    /**
     * Taken from the session id at construction and reused in the bid request, the request
     * builder, both price reports and the statistics bean.
     */
    public final String adUnitId;
    /**
     * Becomes true only when a bid response arrives, and both report methods return early while it
     * is false.
     */
    public boolean isReady;
    /**
     * Holds the higher loader's ecpm from the last reportBidWin and stays 0.0 when there is no
     * higher loader.
     */
    public double bidPrice2;

    public AbstractAdController(Context context, AdParams adParams,PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdContainer adContainer,String reportType)
    {
        super(context,adParams, configItem, listener, adContainer,reportType);
        adUnitId = EventReporter.getSessionId();
        isReady = false;
        getStatisticsAdBean().setAdUnitId(adUnitId);
    }

    @Override
    public void requestBidding()
    {
        if (isBiddingEnabled())
        {
            AdManager4.getEventReporter().report(positionId, AdManager4.getErrorBuilder().setAdUnitId(adUnitId).setReportType(sessionId).setSceneId(getScene()).setRatio(getEcpm()).setLoader(lowerLoader).build(), new AdLoadCallback4()
            {
                @Override
                public void onError(int errorCode, String errorMsg)
                {
                    isReady = false;
                    // The error code is turned into a string so that doLoad can join it with the
                    // message in the failure text.
                    runLoad(errorCode + "", errorMsg);

                }
                @Override
                public void onLoaded(AdResult result)
                {
                    isReady = true;
                    // The unit id, returned price and tags become this loader's bid state before
                    // initParams consumes them.
                    posId = adUnitId;
                    price = result.getPrice();
                    successTag = StringDecoder.decode("");
                    reportTag = StringDecoder.decode("");
                    initParams(posId, price, successTag, reportTag);
                }
            });
        }
        else
        {
            // Without bidding there is no bid request, and loading goes straight to doLoadAd.
            doLoadAd();
        }
    }

    @Override
    public boolean isReusable()
    {
        return true;
    }

    @Override
    public void restoreCachedState()
    {
        super.restoreCachedState();
        JSONObject jsonObject = getConfigJson();
        // Nothing is copied when the subclass returns null, and optString yields an empty string
        // for any missing key.
        if (jsonObject != null)
        {
            getStatisticsAdBean().setRequestId(jsonObject.optString(StringDecoder.decode("")));
            getStatisticsAdBean().setSourceName(jsonObject.optString(StringDecoder.decode("")));
            getStatisticsAdBean().setSourceType(jsonObject.optString(StringDecoder.decode("")));
            getStatisticsAdBean().setReportFlag(jsonObject.optString(StringDecoder.decode("")));
            getStatisticsAdBean().setCostValue(jsonObject.optString(StringDecoder.decode("")));
        }
    }

    public abstract JSONObject getConfigJson();

    /** 广告所在页面回到前台（开屏覆写；应用里还没有调用） */
    public void onResume()
    {
    }

    /** 广告所在页面退到后台（开屏覆写；应用里还没有调用） */
    public void onPause()
    {
    }

    private void doLoad(String sourceTag, String reportUrl)
    {
        // Stops a late error from reporting a failure after loading has already completed.
        if (loadCompleted)
        {
            return;
        }
        beforeLoad();
        adListener.onAdFailed(sourceTag + StringDecoder.decode("") + reportUrl);
        // On the error path isReady was already set to false, so while bidding is enabled this
        // call sends nothing.
        onPriceReported();
    }

    @Override
    public void onPriceReported()
    {
        if (isBiddingEnabled())
        {
            if (!isReady)
            {
                return;
            }
            int cost = costPrice;
            String sourceType = getSource().getSourceType();
            // The ratio is the lower loader's ecpm times 100, truncated, so 3.456 gives 345. With
            // no lower loader the ratio stays 0 and this loader's own source type is sent.
            int ratio = 0;
            if (lowerLoader != null)
            {
                sourceType = lowerLoader.getSource().getSourceType();
                ratio = BigDecimal.valueOf(lowerLoader.getEcpm()).multiply(BigDecimal.valueOf(100.0)).intValue();
            }
            AdManager4.getEventReporter()
                    .sendReport(positionId, AdManager4.getDetailBuilder().newBuilder().setSceneId(adUnitId).setReportType(sessionId).setSourceType(sourceType).setCost(cost).setRatio(ratio).build());
        }
    }

    public AdRequestBuilder buildAdRequest()
    {
        // Uses the same unit id, session, scene and ecpm as the reports, with
        // buildExtraInfo(false) as the extra data.
        return AdManager4.getRequestBuilder().setAdUnitId(adUnitId).setReportType(sessionId).setLoader(lowerLoader).setPlatformCode(getStatisticsAdBean().getPlatform()).setSceneId(getScene()).setCostPrice(getEcpm()).setRequestId(getRequestId()).withExtra(buildExtraInfo(false)).build();
    }

    @Override
    public void reportBidWin()
    {
        if (isBiddingEnabled())
        {
            if (!isReady)
            {
                return;
            }
            String bidPriceStr = StringDecoder.decode("") + getEcpm();
            double priceRaise = getEcpm();
            String sourceType = getSource().getSourceType();

            if (higherLoader != null)
            {
                sourceType = higherLoader.getSource().getSourceType();
                bidPrice2 = higherLoader.getEcpm();
                String bidInfo = StringDecoder.decode("") + bidPrice2 + StringDecoder.decode("") + sourceType
                        + StringDecoder.decode("") + higherLoader.isWinner()
                        + StringDecoder.decode("") + higherLoader.isReady()
                        + StringDecoder.decode("") + higherLoader.getPrice();
                // The settled price is capped at the higher loader's bid plus one
                double costRaise = BigDecimal.valueOf(higherLoader.getEcpm()).add(BigDecimal.valueOf(1.0)).doubleValue();
                // For example, an own ecpm of 20 against a higher bid of 15 gives 16, while an own
                // ecpm of 12 stays 12.
                priceRaise = Math.min(costRaise, priceRaise);
                String costValue = StringDecoder.decode("") + priceRaise;
            }

            // Without a higher loader, the settled price is simply this loader's own ecpm.
            getStatisticsAdBean().setBidPrice(priceRaise);
            String reportPrice = StringDecoder.decode("") + getEcpm() + StringDecoder.decode("") + priceRaise;

            applyBidPrice(priceRaise);
            // bidPrice is read after applyBidPrice(priceRaise), so the reported cost follows that
            // call.
            int cost = bidPrice;
            // Unlike the cost, this ratio comes from the own ecpm and not from the settled price.
            int ratio = BigDecimal.valueOf(getEcpm()).multiply(BigDecimal.valueOf(100.0)).intValue();
            AdManager4.getEventReporter().reportEvent(positionId, AdManager4.getDetailBuilder().newWinBuilder().setSceneId(adUnitId).setReportType(sessionId).setSourceType(sourceType).setCost(cost).setRatio(ratio).build());
        }
    }

    // Hands the failure to doLoad on the UI thread
    public final void runLoad(String requestParam, String extraParam)
    {
        Runnable runnable = () -> doLoad(requestParam, extraParam);
        ThreadUtils2.runOnUiThreadImmediately(runnable);
    }

}
