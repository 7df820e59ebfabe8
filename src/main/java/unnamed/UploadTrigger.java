package unnamed;

/**
 * Told by the stats queue that events wait for upload.
 */
public interface UploadTrigger {
    void triggerUpload(int reason);
}
