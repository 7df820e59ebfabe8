package unnamed;

/**
 * Release of a session that holds nothing: there is nothing to free.
 */
public final class SessionReleaseHandler {
    private SessionReleaseHandler() {
    }

    public static void release() {
    }
}
