/*
 * Single-method callback reporting whether an ad source initialised, with a message.
 */
package unnamed;

/**
 * 广告源初始化的结果
 */
public interface AdLoadListener {
    void onResult(boolean success, String message);
}
