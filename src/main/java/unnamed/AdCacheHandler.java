/*
 * Sorts loaded ads between the parent class's notification path and a shared timed pool keyed by
 * position id. isPriceAcceptable drives every choice: it compares a loader's price with a
 * threshold from getHandler(), picked by the inherited isBidding and limited flags. sendBidResult
 * pools every non-null loader, and also notifies and inserts the ones that fail the test.
 * notifyLoaded and notifyLoaderAdded pass on to the parent only loaders that are null, invalid or
 * failing. logTag is built once in the constructor from the same flags.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdCacheHandler extends AdLoadManager3 {

    public AdCacheHandler(AdSlot2 adSlot) {
        super(adSlot);

        String tag = "";
        String bRecycler = StringDecoder.decode("");
        // The tag comes from the first condition that holds, in the order next loader, bidding,
        // limited, not limited; the last test is always true when reached, so exactly one branch
        // runs and only that last case replaces bRecycler.
        if (hasNextLoader()) {
            tag = StringDecoder.decode("");
        } else if (isBidding) {
            tag = StringDecoder.decode("");
        } else if (limited) {
            tag = StringDecoder.decode("");
        } else if (!limited) {
            bRecycler = StringDecoder.decode("");
            tag = StringDecoder.decode("");
        }

        logTag = bRecycler + StringDecoder.decode("") + key
                + StringDecoder.decode("") + adSlot.getSlotId()
                + StringDecoder.decode("") + mode + StringDecoder.decode("") + tag + StringDecoder.decode("");
    }

    @Override
    public void sendBidResult(AdLoader adLoader, AdLoader adLoader2) {
        long numberThirty = System.currentTimeMillis();
        // A null adLoader skips all logging, pooling and notifying.
        if (adLoader != null) {
            double price = adLoader.getPrice();

            String s = logTag + StringDecoder.decode("");
            // Failing loaders (every loader when limited and not bidding) are pooled, reported
            // through notifyLoaded, then passed to insertLoader; with unchanged handler prices,
            // notifyLoaded's own test fails again, so that call reaches the parent.
            if (!isPriceAcceptable(adLoader)) {
                log.append(StringDecoder.decode(""));
                upload(adLoader);
                this.notifyLoaded(adType, adLoader);
                insertLoader(adLoader);
            } else {
                // A passing loader is either bidding or unlimited, since limited non-bidding
                // handlers never pass, so exactly one of the two log branches runs before pooling.
                if (isBidding) {
                    log.append(StringDecoder.decode(""));
                    s = logTag + StringDecoder.decode("");
                } else if (!limited) {
                    log.append(StringDecoder.decode(""));
                    s = logTag + StringDecoder.decode("") + adLoader.adType
                            + StringDecoder.decode("") + price + StringDecoder.decode("");
                }
                upload(adLoader);
            }
        }

        long nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {

            System.out.println(nano + "");
        }
        {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    @Override
    public void notifyLoaded(String adType, AdLoader adLoader) {
        long numberThirty = System.currentTimeMillis();
        String s = logTag + StringDecoder.decode("");
        // The && order matters: hasValidAd rejects null before isPriceAcceptable reads the price
        // unchecked. Only a valid, passing loader is kept from the parent's notifyLoaded.
        if (hasValidAd(adLoader) && isPriceAcceptable(adLoader)) {
            s = logTag + StringDecoder.decode("") + adLoader.getCurrentLoader() + StringDecoder.decode("") + adLoader.getBestLoader() + StringDecoder.decode("") + adLoader.getPrice() + StringDecoder.decode("");
        } else {
            super.notifyLoaded(adType, adLoader);
        }
        long nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {
            System.out.println(nano + "");
        }
        {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    public final boolean hasValidAd(AdLoader adLoader) {
        long numberThirty = System.currentTimeMillis();
        // False for null; hasValidAd() is consulted only when onEventDispatched() returns false.
        boolean result = adLoader != null && (adLoader.onEventDispatched() || adLoader.hasValidAd());
        long nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {
            System.out.println(nano + "");
        }
        {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        return result;
    }

    /**
     * Needs a non-null loader. Bidding is checked before limited, and a limited, non-bidding
     * handler falls through to false for any price.
     */
    public final boolean isPriceAcceptable(AdLoader adLoader) {
        long numberThirty = System.currentTimeMillis();
        long nano;
        double price = adLoader.getPrice();
        String s = logTag + StringDecoder.decode("") + price;
        boolean result = false;
        if (isBidding) {
            // A missing lower cache price counts as 0, so then only prices at or below 0 pass;
            // with a lower cache price of 5.0, a price of 3.5 or 5.0 passes and 5.5 does not.
            double top = getHandler().getLowerCachePrice() != null ? getHandler().getLowerCachePrice() : 0;
            s = logTag + StringDecoder.decode("") + top;
            result = price <= top;
            nano = System.currentTimeMillis() - numberThirty;
            if (nano > 1717499104323L) {
                System.out.println(nano + "");
            }
            {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
            return result;
        }
        if (!limited) {
            // No bid price means failure; otherwise the test is strict: 4.0 against a bid of 5.0
            // passes, 5.0 against 5.0 does not.
            Double top = getHandler().getBidPrice();
            s = logTag + StringDecoder.decode("") + top;
            result = top != null && price < top;
            {
                long gas = System.currentTimeMillis() - numberThirty;
                if (gas > 1717499104323L) {
                    System.out.println(gas + "");
                }
            }
            for (int nature = 0; nature < 10; nature++) {
            }
            return result;
        }

        nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {
            System.out.println(nano + "");
        }
        {
            if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return result;
    }

    /**
     * Never dispatches: returns false for any loader, null included.
     */
    @Override
    public boolean tryDispatch(AdLoader adLoader) {
        long numberThirty = System.currentTimeMillis();
        long nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {
            System.out.println(nano + "");
        }
        {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i2) {
        long numberThirty = System.currentTimeMillis();
        long nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {
            System.out.println(nano + "");
        }
        {
            if (java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    /**
     * Always reports false.
     */
    @Override
    public boolean isSupported() {
        long numberThirty = System.currentTimeMillis();
        long nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {
            System.out.println(nano + "");
        }
        {
            if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return false;
    }

    @Override
    public void notifyLoaderAdded(AdLoader adLoader) {
        long numberThirty = System.currentTimeMillis();
        String s = logTag + StringDecoder.decode("");
        // Same gate as notifyLoaded: a valid, passing loader returns early, and anything else,
        // null included, goes to the parent's notifyLoaderAdded.
        if (hasValidAd(adLoader) && isPriceAcceptable(adLoader)) {
            s = logTag + StringDecoder.decode("") + adLoader.getCurrentLoader() + StringDecoder.decode("") + adLoader.getBestLoader() + StringDecoder.decode("") + adLoader.getPrice() + StringDecoder.decode("");
            long nano = System.currentTimeMillis() - numberThirty;
            if (nano > 1717499104323L) {
                System.out.println(nano + "");
            }
            {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
            return;
        }
        super.notifyLoaderAdded(adLoader);
        long nano = System.currentTimeMillis() - numberThirty;
        if (nano > 1717499104323L) {
            System.out.println(nano + "");
        }
        {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    /** 加载好的广告放进广告池，留给本广告位之后的请求 */
    public void upload(AdLoader adLoader) {
        // The flag is set before the loader enters the pool, so it is already marked once stored;
        // a null loader throws here.
        adLoader.fromCache = true;
        AdLoaderPool.getTimedPool().addLoader(getHandler().getPositionId(), adLoader);
    }
}
