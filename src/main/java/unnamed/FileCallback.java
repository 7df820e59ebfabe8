package unnamed;

import java.io.File;

public interface FileCallback {
    /**
     * Called when the work fails
     *
     * @param error error information
     */
    void onError(Throwable error);

    /** Called when the work starts */
    void onStart();

    /**
     * Called with the resulting file
     *
     * @param file resulting file
     */
    void onFileReady(File file);
}
