/*
 * Callback contract reporting whether an ad load succeeded, or failed with a message.
 */
package unnamed;

public interface AdLoadCallback2 {


    void onSuccess();

    void onError(String err);


}
