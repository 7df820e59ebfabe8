/*
 * A static helper that hands the chosen winner to up to three loaders.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * 展示时选定广告后的竞价通知：胜者收到胜出通知，其余的收到落败通知
 */
public final class AdSelector {

    private AdSelector() {
    }

    /**
     * Each distinct non-null loader gets setWinnerLoader once, compared by reference: select(a, a,
     * b) calls a and b once each. A null winner does nothing.
     */
    public static void select(AdLoader winner, AdLoader other, AdLoader another) {
        if (winner == null) {
            return;
        }
        winner.setWinnerLoader(winner);
        if (other != null && other != winner) {
            other.setWinnerLoader(winner);
        }
        if (another != null && another != winner && another != other) {
            another.setWinnerLoader(winner);
        }
    }
}
