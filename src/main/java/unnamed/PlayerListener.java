/*
 * Callbacks a video player makes for taps, readiness, completion, progress and errors.
 */
package unnamed;

/**
 * 视频播放器回调：点击、就绪、结束、进度、错误
 */
public interface PlayerListener {

    void onTouchUp();

    void onReady();

    void onEnded();

    void onProgress(boolean isJump, boolean isEnd, long position, long duration);

    void onPlayerErrorDetail(int code, String message);
}
