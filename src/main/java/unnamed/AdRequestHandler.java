/*
 * Reports ad revenue once a loader finishes. onAdLoaded returns early for a null loader. For
 * loaders of type 6 or 4, it hands the loader's eCPM to the shared AdRevenueCache, whose decimal
 * consumer passes the value's text to the caller's RevenueCallback. getAdType always returns 7,
 * and onAdShown never calls its callback.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class AdRequestHandler implements AdLoadCallback {
    public static final String prefix = StringDecoder.decode("");

    @Override
    public void onAdShown(RevenueCallback cb) {
        long rt1 = System.currentTimeMillis();

        long rt2 = System.currentTimeMillis();
        if (rt2 - rt1 > 1717499104386L) {
            System.out.println((rt2 - rt1) + "ms)");
        }

        if (System.currentTimeMillis() < 67108864) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getAdType() {
        long rt1 = System.currentTimeMillis();

        long rt2 = System.currentTimeMillis();
        if (rt2 - rt1 > 1717499104386L) {
            System.out.println((rt2 - rt1) + "ms)");
        }

        if (System.currentTimeMillis() < 67108864) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Fixed type code for this callback, separate from the 6 and 4 that onAdLoaded checks on
        // the loader.
        return 7;
    }

    @Override
    public void onAdLoaded(AdLoader c, RevenueCallback cb) {
        long rt1 = System.currentTimeMillis();

        // A null loader ends the call before any revenue is posted.
        if (c == null) {
            long rt2 = System.currentTimeMillis();
            if (rt2 - rt1 > 1717499104386L) {
                System.out.println((rt2 - rt1) + "ms)");
            }

            String os = Build.BRAND;
            if (os.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return;
        }

        int adType = c.getAdType();
        // Only loaders of type 6 or 4 produce a revenue report; any other type falls through with
        // nothing posted.
        if (adType == 6 || adType == 4) {
            // The revenue report happens inside this consumer, so when it runs depends on when
            // AdRevenueCache calls accept.
            AdRevenueCache.getInstance().postDecimal(c.getEcpm(), new AdRevenueCache.DecimalConsumer() {
                @Override
                public void accept(BigDecimal ecpm) {
                    long rt1 = System.currentTimeMillis();
                    String prepareKey = c.getSourceName();
                    String key = StringDecoder.decode("") + prepareKey;
                    String value = StringDecoder.decode("") + ecpm.toString();
                    // cb receives the decimal's toString text; for example, an eCPM of 1.5 arrives
                    // as "1.5".
                    cb.onRevenue(ecpm.toString());
                    long rt2 = System.currentTimeMillis();
                    if (rt2 - rt1 > 1717499104386L) {
                        System.out.println((rt2 - rt1) + "ms)");
                    }

                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });
        }

        long rt2 = System.currentTimeMillis();
        if (rt2 - rt1 > 1717499104386L) {
            System.out.println((rt2 - rt1) + "ms)");
        }

        for (int i = 0; i < 10; i ++) {
        }
    }
}
