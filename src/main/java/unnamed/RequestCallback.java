package unnamed;

/**
 * Result of a user-data request: the data, or the failure text.
 */
public interface RequestCallback {
    void onSuccess(Object data);

    void onFail(String errMsg);
}
