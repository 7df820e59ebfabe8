/*
 * Holds login tokens in static fields backed by a key-value store that initialize creates. Setters
 * write the store and the field together, and getters reload a field from the store whenever it is
 * empty. saveSession and clear also push the access token to RequestParamBuilder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.calvevan.major.business.net.bean.account.UserInfo;

public class UserSession {
    public static final String storeName = StringDecoder.decode("");

    public static final String accessTokenKey = StringDecoder.decode("");
    public static final String sessionIdKey = StringDecoder.decode("");
    public static final String refreshTokenKey = StringDecoder.decode(
            "");

    public static String accessToken = "";
    public static String sessionId = "";
    public static String refreshToken = "";
    public static UserInfo currentUser;
    public static KeyValueStore store;

    public static void setAccessToken(String token) {
        // Before initialize the store is null, so the call is dropped and the in-memory token
        // stays unchanged.
        if (store != null) {
            store.putString(accessTokenKey, token);
            accessToken = token;
        }
    }

    public static void setSessionId(String sessionId) {
        if (store != null) {
            store.putString(sessionIdKey, sessionId);
            UserSession.sessionId = sessionId;
        }
    }

    public static void setRefreshToken(String token) {
        if (store != null) {
            store.putString(refreshTokenKey, token);
            refreshToken = token;
        }
    }

    public static void initialize(Context context) {
        store = new KeyValueStore(context, storeName);
        // The fields start empty, so each getter reads its stored value here.
        accessToken = getAccessToken();
        sessionId = getSessionId();
        refreshToken = getRefreshToken();
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    /**
     * If the store is still null the three setters do nothing, yet RequestParamBuilder still
     * receives the access token.
     */
    public static void saveSession(String accessToken, String refreshToken, String sessionId) {
        setAccessToken(accessToken);
        setRefreshToken(refreshToken);
        setSessionId(sessionId);
        RequestParamBuilder.setSharedValue(accessToken);
    }

    public static String getSessionId() {
        // The getters dereference store without a check, so an empty field before initialize
        // throws NullPointerException.
        if (TextUtils.isEmpty(sessionId)) {
            UserSession.sessionId = store.getString(sessionIdKey);
        }
        return UserSession.sessionId;
    }

    public static String getRefreshToken() {
        if (TextUtils.isEmpty(refreshToken)) {
            refreshToken = store.getString(refreshTokenKey);
        }
        return refreshToken;
    }

    public static String getAccessToken() {
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = store.getString(accessTokenKey);
        }
        return accessToken;
    }

    /**
     * Clearing writes empty strings, so afterwards each getter falls through to the store on every
     * call.
     */
    public static void clear() {
        setSessionId("");
        setRefreshToken("");
        setAccessToken("");
        RequestParamBuilder.setSharedValue("");
        ActionEventDispatcher.getInstance().post(new LoginEvent(4));
    }

}
