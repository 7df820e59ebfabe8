package unnamed;

/**
 * The launch screen's account reply: the account, its user id and when it expires.
 */
public class ApiResponse {
    public String message;
    public String userId;
    public long expireTime;
}
