package unnamed;

import android.os.Bundle;

/**
 * Receives a result code together with optional data.
 */
public interface ResultCallback5 {
    /**
     * Called when a result is available.
     *
     * @param resultCode Result code returned by the operation.
     * @param resultData Additional data provided by the operation.
     */
    void onResult(int resultCode, Bundle resultData);
}
