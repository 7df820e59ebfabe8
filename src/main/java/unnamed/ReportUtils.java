/*
 * Reports the result of a bid.
 */
package unnamed;

/**
 * 竞价结果上报：加载器的统计记录带上竞价结果和价格（分）交给 EventReporter
 */
public final class ReportUtils {

    private ReportUtils() {
    }

    /**
     * Adds bidWin and bidResultPrice to the bean's values, overwriting any earlier ones, then
     * reports the whole map.
     */
    public static void reportBiddingResult(StatisticsAdBean bean, boolean win, int price) {
        bean.values.put("bidWin", win);
        bean.values.put("bidResultPrice", price);
        EventReporter.reportBean(bean.values);
    }
}
