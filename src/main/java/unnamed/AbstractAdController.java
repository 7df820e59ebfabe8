package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.math.BigDecimal;

import org.json.JSONObject;

public abstract class AbstractAdController extends BiddingAdLoader2
{

    public final String adUnitId;
    public boolean isReady;
    public double bidPrice2;

    public AbstractAdController(Context context, AdParams adParams,PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdContainer adContainer,String reportType)
    {
        super(context,adParams, configItem, listener, adContainer,reportType);
        adUnitId = EventReporter.getSessionId();
        isReady = false;
        getStatisticsAdBean().setAdUnitId(adUnitId);
    }

    @Override
    public void startLoad()
    {
        if (isAvailable())
        {
            AdManager4.getEventReporter().report(eventKey, AdManager4.getErrorBuilder().setAdUnitId(adUnitId).setReportType(reportType).setSceneId(getSceneId()).setRatio(getCostPrice()).setLoader(getLowerLoader()).build(), new AdLoadCallback4()
            {
                @Override
                public void onError(int errorCode, String errorMsg)
                {
                    isReady = false;
                    runLoad(errorCode + "", errorMsg);

                }
                @Override
                public void onSuccess(AdResult result)
                {
                    isReady = true;
                    sourceTag = adUnitId;
                    price = result.getPrice();
                    requestTag = StringDecoder.decode("");
                    reportUrl = StringDecoder.decode("");
                    reportAdResult(sourceTag, price, requestTag, reportUrl);
                }
            });
        }
        else
        {
            doLoadAd();
        }
    }

    @Override
    public boolean isReusable()
    {
        return true;
    }

    @Override
    public void applyServerConfig()
    {
        super.applyServerConfig();
        JSONObject jsonObject = getConfigJson();
        if (jsonObject != null)
        {
            ReportUtils.setRequestId(jsonObject.optString(StringDecoder.decode("")));
            ReportUtils.setSourceName(jsonObject.optString(StringDecoder.decode("")));
            ReportUtils.setSourceType(jsonObject.optString(StringDecoder.decode("")));
            ReportUtils.setReportFlag(jsonObject.optString(StringDecoder.decode("")));
            ReportUtils.setCostValue(jsonObject.optString(StringDecoder.decode("")));
        }
    }

    public abstract JSONObject getConfigJson();

    private void doLoad(String sourceTag, String reportUrl)
    {
        if (loading)
        {
            return;
        }
        beginLoad();
        requestAd(sourceTag + StringDecoder.decode("") + reportUrl);
        onPriceReported();
    }

    @Override
    public void onPriceReported()
    {
        if (isAvailable())
        {
            if (!isReady)
            {
                return;
            }
            int cost = costPrice;
            String sourceType = getSourceBean().getSourceType();
            int ratio = 0;
            if (lowerLoader != null)
            {
                sourceType = lowerLoader.getSourceBean().getSourceType();
                ratio = BigDecimal.valueOf(lowerLoader.getBidValue()).multiply(BigDecimal.valueOf(100.0)).intValue();
            }
            AdManager4.getEventReporter()
                    .sendReport(eventKey, AdManager4.getDetailBuilder().newBuilder().setSceneId(adUnitId).setReportType(reportType).setSourceType(sourceType).setCost(cost).setRatio(ratio).build());
        }
    }

    public AdRequestBuilder buildAdRequest()
    {
        return AdManager4.getRequestBuilder().setAdUnitId(adUnitId).setReportType(reportType).setLoader(getLowerLoader()).setPlatformCode(getStatisticsAdBean().getPlatformCode()).setSceneId(getSceneId()).setCostPrice(getCostPrice()).setRequestId(getRequestId()).withExtra(getExtra()).build();
    }

    @Override
    public void reportBidWin()
    {
        if (isAvailable())
        {
            if (!isReady)
            {
                return;
            }
            String bidPriceStr = StringDecoder.decode("") + bidValue;
            double priceRaise = getBidValue();
            String sourceType = getSourceBean().getSourceType();

            if (higherLoader != null)
            {
                sourceType = higherLoader.getSourceBean().getSourceType();
                bidPrice2 = higherLoader.getHigherPrice();
                String bidInfo = StringDecoder.decode("") + bidPrice2 + StringDecoder.decode("") + sourceType
                        + StringDecoder.decode("") + higherLoader.isWinner()
                        + StringDecoder.decode("") + higherLoader.isReady()
                        + StringDecoder.decode("") + higherLoader.getLowerPrice();
                // The settled price is capped at the higher loader's bid plus one
                double costRaise = BigDecimal.valueOf(higherLoader.getBidValue()).add(BigDecimal.valueOf(1.0)).doubleValue();
                priceRaise = Math.min(costRaise, priceRaise);
                String costValue = StringDecoder.decode("") + priceRaise;
            }

            ReportUtils.setBidPrice(priceRaise);
            String reportPrice = StringDecoder.decode("") + getBidValue() + StringDecoder.decode("") + priceRaise;

            applyBidPrice(priceRaise);
            int cost = bidPrice;
            int ratio = BigDecimal.valueOf(getBidValue()).multiply(BigDecimal.valueOf(100.0)).intValue();
            AdManager4.getEventReporter().reportEvent(eventKey, AdManager4.getDetailBuilder().newWinBuilder().setSceneId(adUnitId).setReportType(reportType).setSourceType(sourceType).setCost(cost).setRatio(ratio).build());
        }
    }

    // Hands the failure to doLoad on the UI thread
    public final void runLoad(String requestParam, String extraParam)
    {
        Runnable runnable = () -> doLoad(requestParam, extraParam);
        ThreadUtils2.runOnUiThreadImmediately(runnable);
    }

}
