/*
 * Holds an ad error code and message, both fixed at construction with no setters and read back
 * through the two getters.
 */
package unnamed;

/** An error code and its message. */
public class AdErrorBase {
    private final int errorCode;
    private final String errorMsg;

    public AdErrorBase(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
