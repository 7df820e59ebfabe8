/*
 * Generic callback: onSuccess receives the result, onFail receives a message.
 */
package unnamed;

/**
 * 请求结果回调：成功时给出结果，失败时给出原因
 */
public interface Callback5<T> {

    void onSuccess(T result);

    void onFail(String msg);
}
