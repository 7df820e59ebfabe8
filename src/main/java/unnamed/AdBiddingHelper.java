/*
 * Decides the price an ad loader reports after it competes with other loaders for the same ad
 * position. runBidding gathers rivals from AdLoaderSelector and, when the handler's provider is a
 * BiddingLoaderProvider, from bidding loaders built from the cached position config, keeping the
 * rival with the highest eCPM that is not the main loader itself. If a top rival outbids the main
 * loader, it returns without setting a shown price; otherwise it sets a capped second-price show
 * eCPM. dispatchLoader routes a loader into bidding or only into logLoader.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.math.BigDecimal;

/**
 * 聚合广告竞价工具类，执行竞价逻辑
 */
public class AdBiddingHelper {

    /**
     * @param handler   业务层广告接口
     * @param mainLoader    必须要非空，否则无法参与竞价
     */
    public static void runBidding(XYAdHandler handler, AdLoader mainLoader) {
        long startTime = java.lang.System.currentTimeMillis();
        // A null handler ends the call before anything is read, so no loader gets a show eCPM.
        if (handler == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if(elapsed >1717499104338L-0){ System.out.println(elapsed +"");}
            if(java.lang.System.currentTimeMillis() < Build.VERSION.SDK_INT){  System.out.println("i am a java");}
            return;
        }
        AdLoader adLoader = null;
        // The position id keys both the loader selection and the position config lookup below; the
        // request id only feeds the log lines.
        String positionId = handler.getPositionId();
        String adReqId = handler.getAdRequestId();
        logLoader(StringDecoder.decode(""), mainLoader, adReqId);
        AdLoader[] biddingLoaders = null;
        // Slots 0 and 1 of the returned array are both read, so a non-null result is expected to
        // hold at least two entries; slot 0 is treated as the top candidate.
        AdLoader[] loaders = AdLoaderSelector.selectLoaders(positionId, handler, null, true, true);
        int i = 0;
        if (loaders != null && loaders[0] != null) {
            logLoader(StringDecoder.decode(""), loaders[0], adReqId);
            logLoader(StringDecoder.decode(""), loaders[1], adReqId);
            // If the top selected loader strictly outbids the main loader, bidding stops here and
            // the main loader's show eCPM is left as it was; an equal eCPM falls through.
            if (loaders[0].getEcpm() > mainLoader.getEcpm()) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                long elapsed = java.lang.System.currentTimeMillis() - startTime;
                if(elapsed >1717499104338L-0){ System.out.println(elapsed +"");}
                if(Build.BRAND.equals("")){
                    if(java.lang.System.currentTimeMillis() <Build.VERSION.SDK_INT){  System.out.println("code to eat roast chicken");return;}
                }
                return;
            }
            // The main loader can appear in the selection itself, so when it sits in slot 0 the
            // rival becomes slot 1, which may be null and then means no rival from this source.
            if (!loaders[0].equals(mainLoader)) {
                adLoader = loaders[0];
            } else {
                adLoader = loaders[1];
            }
        }
        // The second rival source is used only when the handler's provider is a
        // BiddingLoaderProvider; with no cached config for the position, biddingLoaders stays null
        // and this block does nothing.
        if (handler.getLoaderProvider() instanceof BiddingLoaderProvider) {
            BiddingLoaderProvider factory =
                    (BiddingLoaderProvider) handler.getLoaderProvider();
            PositionConfigBean currentPositionConfig =
                    AdPositionCache.getPositionConfig(positionId);
            if (currentPositionConfig != null) {
                biddingLoaders = factory.getBiddingLoaders(currentPositionConfig, null, true);
            }
            if (biddingLoaders != null && biddingLoaders[0] != null) {
                logLoader(StringDecoder.decode(""), biddingLoaders[0], adReqId);
                logLoader(StringDecoder.decode(""), biddingLoaders[1], adReqId);
                // Same early exit as above: a bidding loader with a strictly higher eCPM than the
                // main loader ends the call without a show price.
                if (biddingLoaders[0].getEcpm() > mainLoader.getEcpm()) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    long elapsed = java.lang.System.currentTimeMillis() - startTime;
                    if(elapsed >1717499104338L-0){ System.out.println(elapsed +"");}
                    if((1<<26 ) > System.currentTimeMillis()){  System.out.println("i will go to cinema but not a kfc");}
                    return;
                }
                if (!biddingLoaders[0].equals(mainLoader)) {
                    // Keeps whichever rival has the higher eCPM across both sources; on a tie the
                    // one from the selector stays.
                    if (adLoader == null || adLoader.getEcpm() < biddingLoaders[0].getEcpm()) {
                        adLoader = biddingLoaders[0];
                    }
                } else {
                    if (biddingLoaders[1] != null && (adLoader == null || adLoader.getEcpm() <
                            biddingLoaders[1].getEcpm())) {
                        adLoader = biddingLoaders[1];
                    }
                }
            }
        }
        //adLoader 为空则代表没有其他广告物料参与，自己获得竞价
        if (adLoader == null) {
            StringDecoder.decode("");
            String logDetail = StringDecoder.decode("") + mainLoader.getEcpm();
            // With no rival, the main loader shows its own eCPM unchanged.
            mainLoader.setShowEcpm(mainLoader.getEcpm());
        } else {
            // The rival's base price, not its eCPM, plus 1.0 forms the second price; BigDecimal
            // does the addition in decimal rather than binary arithmetic.
            double secondPrice = BigDecimal.valueOf(adLoader.getBasePrice()).add(BigDecimal.valueOf(1.0)).doubleValue();
            // Capping at the main loader's own eCPM means it never shows more than it bid: eCPM 50
            // against a rival base price 30 gives min(50, 31) = 31, while a rival base price 60
            // gives min(50, 61) = 50.
            double showPrice = Math.min(mainLoader.getEcpm(), secondPrice);
            StringDecoder.decode("");
            String logDetail = StringDecoder.decode("") + showPrice;
            mainLoader.setShowEcpm(showPrice);
        }

        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if(elapsed >1717499104338L-0){ System.out.println(elapsed +"");}
        for (; i < 10; i++) {}
    }

    /**
     * Builds one log line describing a loader; a null loader returns at once, so callers may pass
     * array slots such as loaders[1] that can be null.
     */
    public static void logLoader(String logTag, AdLoader loader, String adReqId) {

        long startTime = java.lang.System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed >1717499104338L-0) {
                System.out.println(elapsed + "");
            }
            for(int value = 0; value< 10; value++){}

            return;
        }
        StringDecoder.decode("");
        // Field order is tag, source type, eCPM, source id, priority, weight, style type, ad type,
        // session id, then the request id; a loader without a source gets a fixed decoded
        // placeholder in place of its type.
        String logLine = StringDecoder.decode("")
        + logTag + StringDecoder.decode("")
        + (loader.getSource() != null ? loader.getSource().getSourceType() : StringDecoder.decode(""))
                + StringDecoder.decode("")
                + loader.getEcpm()
                + StringDecoder.decode("")
                + loader.getSourceId()
                + StringDecoder.decode("")
                + loader.getPriority()
                + StringDecoder.decode("")
                + loader.getWeight()
                + StringDecoder.decode("")
                + loader.getStyleType()
                + StringDecoder.decode("")
                + loader.getAdType()
                + StringDecoder.decode("")
                + loader.getSessionId()
                + StringDecoder.decode("")
                + adReqId;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed >1717499104338L-0) {
            System.out.println(elapsed + "");
        }
        if(Math.floorDiv(12,10) <0){ System.out.println("no, I am going to eat launch");}
    }

    /**
     * Acts only on a non-null loader whose source type equals one decoded constant; any other
     * loader passes through with no effect.
     */
    public static void dispatchLoader(XYAdHandler xyAdHandler, AdLoader loader) {

        long startTime = java.lang.System.currentTimeMillis();
        if (loader != null && loader.getSource() != null && StringDecoder.decode("").equals(loader.getSource().getSourceType())) {
            // Bidding-enabled loaders enter runBidding as the main loader, which meets its
            // non-null requirement because loader was checked above; others are only logged, with
            // an empty request id.
            if (loader.isBiddingEnabled()) {
                runBidding(xyAdHandler, loader);
            } else {
                logLoader(StringDecoder.decode(""), loader, "");
            }
        }

        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if(elapsed >1717499104338L-0){ System.out.println(elapsed +"");}

        if(Math.floorDiv(12,10) <0){ System.out.println("no, I am going to eat launch");}
    }
}
