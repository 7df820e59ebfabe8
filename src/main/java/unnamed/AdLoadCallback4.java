/*
 * Callback for an ad load, which reports either an error code and message or the loaded result.
 */
package unnamed;

public interface AdLoadCallback4 {

    void onError(int code, String message);

    void onLoaded(AdResult adResult);
}
