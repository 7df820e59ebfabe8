package unnamed;

import android.app.Activity;

/**
 * The user's sign-in state. While a sign-in is under way the own tracker holds its events back
 * (AnalyticsTracker replays them on flush).
 */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private volatile boolean loggedIn;
    private LaunchSource origin;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** Starts the sign-in from the given screen. */
    public void login(Activity activity, LaunchSource origin) {
        this.origin = origin;
        loggedIn = true;
    }

    public void logout() {
        loggedIn = false;
        origin = null;
    }
}
