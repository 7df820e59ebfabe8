/*
 * Callback interface for callers of the in-house ad loader: failure with code, typed events,
 * exposure, show, click, video start and end, close.
 */
package unnamed;

/**
 * 自有广告加载器的调用方回调
 */
public interface AdEventListener2 {

    void onFail(int code, String msg);

    void onEvent(int type, String tag);

    void onAdExpose();

    void onAdShow();

    void onAdClicked();

    void onVideoStart();

    void onVideoComplete();

    void onAdClosed();
}
