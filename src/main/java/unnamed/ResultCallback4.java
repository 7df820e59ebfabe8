/*
 * A callback that receives a boolean outcome together with an error message.
 */
package unnamed;

public interface ResultCallback4 {

    void onResult(boolean result, String errorMsg);
}
