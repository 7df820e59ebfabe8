/*
 * Single-method callback that signals success and carries no result value.
 */
package unnamed;

public interface SimpleCallback {
    void onSuccess();
}
