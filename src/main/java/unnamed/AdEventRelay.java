package unnamed;

/**
 * 开屏回调里可选的事件（视频开始、播完、结束和展示中的出错）的默认处理：开屏只按曝光、关闭和失败收尾，这些不另行处理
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
