package unnamed;

/**
 * The launch's account values: the account id the launch found and the session token.
 */
public class ConfigProvider2 {

    public static String getAccountId() {
        return ConfigPrefs.getAccount();
    }

    public static Session getSession() {
        return new Session(AppBootstrap.getToken());
    }

    public static class Session {
        private final String accessToken;

        public Session(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
