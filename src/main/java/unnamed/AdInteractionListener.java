/*
 * Callback for in-house native ads: shown, clicked, error and closed must be implemented, while
 * the four video callbacks default to no-ops.
 */
package unnamed;

/**
 * 自有原生广告的互动回调：曝光、点击、出错、关闭；视频回调默认不做事（覆写时先交给 AdEventReporter 的默认处理）
 */
public interface AdInteractionListener {

    void onAdShown();

    void onAdClicked();

    void onAdError(int code, String msg);

    void onAdClosed();

    default void onVideoStart() {
    }

    default void onVideoError(int code, String msg) {
    }

    default void onVideoComplete() {
    }

    default void onVideoSkip() {
    }
}
