package unnamed;

/**
 * The launch screen's account reply: the account, its user id and when it expires.
 */
public class ApiResponse {
    public String message;
    public String userId;
    public long expireTime;
    /** 200: answered. */
    public int code;
    /** The service is stopped, or the account logged out; whether the app may go on after the logout hint. */
    public boolean stop;
    public boolean logout;
    public boolean cacheable;
    public int failCount;
    public int attemptCount;
    /** When the state was given (server time). */
    public Long time;
    /** A reply's payload and extra text, as the debug log prints them. */
    public Object data;
    public String extra;
}
