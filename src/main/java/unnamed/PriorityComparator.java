/*
 * Orders ads by price, then by rank.
 */
package unnamed;

import java.util.Comparator;

/**
 * 广告信息排序：价高的在前，同价的按排名
 */
public class PriorityComparator implements Comparator<AdInfo3> {

    @Override
    public int compare(AdInfo3 a, AdInfo3 b) {
        // The arguments are swapped so higher prices come first; equal prices fall back to the
        // lower rank first.
        int byPrice = Double.compare(b.price, a.price);
        return byPrice != 0 ? byPrice : Integer.compare(a.rank, b.rank);
    }
}
