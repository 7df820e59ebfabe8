/*
 * Wraps an AdLoader with a creation sequence number, so that holders sort by getEcpm(), highest
 * first, and ties go to the holder made first.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 按价格排序的加载器（价高的在前；同价的按先后，不合并）
 */
public class SortedLoaderHolder implements Comparable<SortedLoaderHolder> {

    public final AdLoader loader;
    private final long order;
    /**
     * Shared by all holders and only changed under the class lock, so no two holders get the same
     * order.
     */
    private static long counter;

    public SortedLoaderHolder(AdLoader loader) {
        this.loader = loader;
        synchronized (SortedLoaderHolder.class) {
            this.order = counter++;
        }
    }

    @Override
    public int compareTo(SortedLoaderHolder other) {
        int byPrice = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        // Distinct holders never compare equal, so a sorted set keeps both. For example, two
        // loaders at 2.0 with orders 5 and 7 give -1, putting order 5 first.
        return byPrice != 0 ? byPrice : Long.compare(order, other.order);
    }
}
