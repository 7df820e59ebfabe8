/*
 * Static getters and setters over PreferenceStore for the launch flow's saved values, each stored
 * under its own "launch_" key. Every read supplies a default. On a store with nothing saved, the
 * account reads as empty and every flag reads as false.
 */
package unnamed;

/**
 * The launch flow's saved state: account, user, server flag, privacy consent and start-up flags.
 */
public class ConfigPrefs {
    private static final String KEY_ACCOUNT = "launch_account";
    private static final String KEY_USER_ID = "launch_user_id";
    private static final String KEY_EXPIRE_TIME = "launch_expire_time";
    private static final String KEY_SERVER_FLAG = "launch_server_flag";
    private static final String KEY_PRIVACY_ACCEPTED = "launch_privacy_accepted";
    private static final String KEY_AD_SHOWN = "launch_ad_shown";
    private static final String KEY_LOGGED_IN = "launch_logged_in";
    private static final String KEY_PRE_INIT_DONE = "launch_pre_init_done";

    public static String getAccount() {
        return PreferenceStore.getString(KEY_ACCOUNT, "");
    }

    public static void setAccount(String account) {
        PreferenceStore.putString(KEY_ACCOUNT, account);
    }

    public static void setUserId(String userId) {
        PreferenceStore.putString(KEY_USER_ID, userId);
    }

    public static void setExpireTime(long expireTime) {
        PreferenceStore.putLong(KEY_EXPIRE_TIME, expireTime);
    }

    public static void setServerFlag(boolean flag) {
        PreferenceStore.putBoolean(KEY_SERVER_FLAG, flag);
    }

    /**
     * Reads the same key that setServerFlag writes, despite the different name.
     */
    public static boolean getServerStatus() {
        return PreferenceStore.getBoolean(KEY_SERVER_FLAG, false);
    }

    /**
     * Takes a boxed Boolean; null is stored as false instead of throwing on unboxing.
     */
    public static void setPrivacyAccepted(Boolean accepted) {
        PreferenceStore.putBoolean(KEY_PRIVACY_ACCEPTED, Boolean.TRUE.equals(accepted));
    }

    public static boolean isPrivacyAccepted() {
        return PreferenceStore.getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }

    /**
     * This class only reads this key, so it returns false until true is stored under
     * "launch_ad_shown".
     */
    public static boolean isAdShown() {
        return PreferenceStore.getBoolean(KEY_AD_SHOWN, false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        PreferenceStore.putBoolean(KEY_LOGGED_IN, loggedIn);
    }

    public static boolean isLoggedIn() {
        return PreferenceStore.getBoolean(KEY_LOGGED_IN, false);
    }

    public static boolean isPreInitDone() {
        return PreferenceStore.getBoolean(KEY_PRE_INIT_DONE, false);
    }

    public static void setPreInitDone(boolean done) {
        PreferenceStore.putBoolean(KEY_PRE_INIT_DONE, done);
    }
}
