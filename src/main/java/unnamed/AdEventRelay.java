/*
 * Static handlers that overridden AdEventListener2 callbacks hand off to first; every method has
 * an empty body and ignores its arguments, so relaying changes nothing.
 */
package unnamed;

/**
 * AdEventListener2 回调的默认处理（开屏覆写的回调先交给这里）：开屏不另行处理这些事件
 */
public final class AdEventRelay {

    private AdEventRelay() {
    }

    public static void relayVideoStart(AdEventListener2 listener) {
    }

    public static void relayVideoComplete(AdEventListener2 listener) {
    }

    public static void relayVideoEnd(AdEventListener2 listener) {
    }

    public static void relayError(AdEventListener2 listener, int code, String message) {
    }
}
