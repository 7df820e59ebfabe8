/*
 * Static handlers that overridden AdInteractionListener video callbacks pass to first; every
 * method body is empty, so native-ad video start, error, completion and skip are not reported
 * further.
 */
package unnamed;

/**
 * AdInteractionListener 视频回调的默认处理（覆写的回调先交给这里）：原生广告的视频事件不另行上报
 */
public final class AdEventReporter {

    private AdEventReporter() {
    }

    public static void reportVideoStart(AdInteractionListener listener) {
    }

    public static void reportVideoError(AdInteractionListener listener, int code, String msg) {
    }

    public static void reportVideoComplete(AdInteractionListener listener) {
    }

    public static void reportVideoSkip(AdInteractionListener listener) {
    }
}
