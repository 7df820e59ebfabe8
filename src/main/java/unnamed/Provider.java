/*
 * Callbacks for loading an own ad; overriding onSuccess is optional.
 */
package unnamed;

/**
 * 自有广告的加载结果：素材就绪、缓存完成、失败
 */
public interface Provider<T> {

    void onReady(T ad);

    default void onSuccess(T ad) {
    }

    void onFail(int code, String msg);
}
