/*
 * Reports whether a video preload succeeded, together with progress, response body and ecpm.
 */
package unnamed;

/**
 * 视频预缓存结果回调
 */
public interface PreloadCallback<T> {

    void onResult(boolean success, T progress, String responseBody, String ecpm);
}
