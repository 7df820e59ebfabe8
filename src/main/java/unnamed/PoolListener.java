/*
 * A single-method callback that receives each ad pool event of type T.
 */
package unnamed;

/**
 * 广告池事件的监听
 */
public interface PoolListener<T> {

    void onEvent(T event);
}
