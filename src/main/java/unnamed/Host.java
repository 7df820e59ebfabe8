/*
 * Callbacks a video ad view sends to its host: progress, errors and the stall limit.
 */
package unnamed;

/**
 * 视频广告视图的宿主回调：进度、错误、卡顿超限
 */
public interface Host {

    void onProgress(boolean isJump, boolean isEnd, long position, long duration);

    void onError(int code, String message);

    void onThreshold();
}
