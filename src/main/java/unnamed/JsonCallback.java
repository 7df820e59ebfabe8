package unnamed;

/**
 * The answer to a JSON request: the JSON, nothing to answer, or a failure.
 */
public interface JsonCallback<T> {
    void onSuccess(T json);

    void onEmpty();

    void onFailed();
}
