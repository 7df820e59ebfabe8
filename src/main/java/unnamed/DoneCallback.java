package unnamed;

/**
 * 完成回调
 */

public interface DoneCallback {
    /**
     * 完成
     */
    void onDone();
}
