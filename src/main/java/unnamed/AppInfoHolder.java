package unnamed;

import java.util.UUID;

/**
 * The id of this run of the app, stamped on every stats event.
 */
public final class AppInfoHolder {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private AppInfoHolder() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
