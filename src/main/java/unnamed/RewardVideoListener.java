/*
 * Adds onReward to AdEventListener2, and gives default bodies that forward the other callback
 * names a page may call to inherited events. Implementers override a default only to change that
 * mapping.
 */
package unnamed;

import android.os.Bundle;

/**
 * 自有广告页面的回调：在加载器回调之上加奖励；页面用到的其他名字转给同一事件
 */
public interface RewardVideoListener extends AdEventListener2 {

    void onReward(boolean isVideo, Bundle data);

    /** 展示前失败 */
    default void onError(int code, String msg) {
        onFail(code, msg);
    }

    /** 展示中出错 */
    default void onFailure(int code, String msg) {
        onEvent(code, msg);
    }

    /** 素材就绪，广告曝光 */
    default void onPrepared() {
        onAdExpose();
    }

    /** 图片素材就绪，广告曝光 */
    default void getBundleProvider() {
        onAdExpose();
    }

    default void show() {
        onAdShow();
    }

    /** 广告已结束，不再展示 */
    default boolean isDestroyed() {
        // Returns false unless an implementer overrides it.
        return false;
    }
}
