package unnamed;

/**
 * The outcome of an action: 0 done, -1 nothing to do (e.g. the app it needs is missing), other codes failed; and its message.
 */
public class CallbackResult {
    private final int code;
    private final String message;

    public CallbackResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
