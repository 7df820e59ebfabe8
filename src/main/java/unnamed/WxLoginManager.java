/*
 * Keeps the user's login session with a backend reached through AdApiRequest: the latest
 * WxUserLoginResult is held in memory and a JSON copy is stored in MMKV. login() returns an
 * in-memory result at once. Otherwise it queues the caller's listeners so that overlapping calls
 * share one attempt, then either replays a recent cached result or sends a network request.
 * applyLoginResult or onLoginFailed then notifies the queued listeners and clears both lists.
 * WeChat login and account binding post to the API and overwrite the stored result, while ctime
 * and timestamp are saved whenever they are set to a nonzero value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.beans.wx.WxLoginResult;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IUserService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class WxLoginManager implements IUserService {

    public static final String storeName = StringDecoder.decode("");
    public static final String userInfoKey = StringDecoder.decode("");
    public static final String timestampKey = StringDecoder.decode("");
    public static final String loginResultKey = StringDecoder.decode("");
    public static final String lastLoginKey = StringDecoder.decode("");
    public final AdApiRequest api;
    /**
     * The listener lists are CopyOnWriteArrayLists, so a callback that calls login() during
     * notification does not break iteration. A non-empty list marks a login attempt still in
     * flight.
     */
    public final List<Response.Listener<WxUserLoginResult>> successListeners;
    public final List<Response.ErrorListener> errorListeners;
    public boolean bindWeixinFlag;
    public WxUserLoginResult loginResult;
    public long timestamp;
    public long ctime;
    /**
     * Set only when login() is satisfied from the cache inside the 30-minute window.
     * retryPending() then sends one refresh request and clears it.
     */
    public boolean loading = false;
    public boolean bindAliFlag;

    /**
     * Restores ctime and timestamp from MMKV so getTimestamp() has values before any login
     * completes.
     */
    public WxLoginManager(Context context) {
        this.api = new AdApiRequest(context);
        this.successListeners = new CopyOnWriteArrayList<>();
        this.errorListeners = new CopyOnWriteArrayList<>();
        // 初始化时从MMKV读取缓存的ctime和timestamp
        MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(""));
        ctime = mmkv.decodeLong(StringDecoder.decode(""));
        timestamp = mmkv.decodeLong(StringDecoder.decode(""));
    }

    /**
     * Falls back to the cached result first, so queued callers get a success callback instead of
     * the error. Only when no usable cache exists is AdManager2 told the network is down and the
     * error listeners called.
     */
    private void onLoginFailed(VolleyError error) {
        WxUserLoginResult cached = getCachedLoginResult();
        if (cached != null) {
            applyLoginResult(cached, true);
        } else {
            AdManager2.getInstance().onNetworkChanged(false);
            for (Response.ErrorListener errorListener : errorListeners) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        }
        // Clearing both lists ends the in-flight state, so the next login() starts a new attempt.
        successListeners.clear();
        errorListeners.clear();
    }

    /**
     * Used only by retryPending. It refreshes the in-memory fields and the Clock, but does not
     * persist anything or notify listeners.
     */
    private void parseCachedResponse(JSONObject response) {
        WxUserLoginResult cachedUser = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        if (cachedUser != null) {
            StringDecoder.decode("");
            String logMessage = StringDecoder.decode("") + cachedUser.toString();
            loginResult = cachedUser;
            bindWeixinFlag = cachedUser.isBindWeixinFlag();
            bindAliFlag = loginResult.isBindAliFlag();
            Clock.setTime(loginResult.getCurrentTimeStamp());
        }
    }

    private void handleLoginSuccess(JSONObject response) {
        WxUserLoginResult result = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        applyLoginResult(result, false);
    }

    /**
     * The listener passed in is called directly, not the queued lists. bindWeixinFlag is only ever
     * raised to true here, never cleared.
     */
    private void handleLoginResponse(Response.Listener<WxUserLoginResult> listener, JSONObject response) {
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + response;
        loginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        saveLoginResult(loginResult);
        setCtime(loginResult.getCtime());
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        if (listener != null) {
            listener.onResponse(loginResult);
        }
    }

    /**
     * Same update as handleLoginResponse, but no caller is notified.
     */
    private void handleBindResponse(JSONObject response) {
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + response;
        loginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        saveLoginResult(loginResult);
        setCtime(loginResult.getCtime());
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
    }

    // ==================== 登录核心流程 ====================

    public final WxUserLoginResult getCachedLoginResult() {
        // Returns null if nothing is stored, if parsing throws, or if the stored device ID is
        // non-empty and differs from this device's. A result with an empty device ID is accepted.
        try {
            String cachedResultStr = MmkvProvider.getMmkv(storeName).decodeString(loginResultKey);
            if (!TextUtils.isEmpty(cachedResultStr)) {
                WxUserLoginResult cachedResult = JSON.parseObject(cachedResultStr, WxUserLoginResult.class);
                // 检查设备ID是否匹配
                if (!TextUtils.isEmpty(cachedResult.getDeviceId()) &&
                    !cachedResult.getDeviceId().equals(AppBootstrap.getDeviceIdOrDefault(AppBootstrap.getContext()))) {
                    return null;
                }
                // 更新时间戳
                cachedResult.setCurrentTimeStamp(System.currentTimeMillis());
                return cachedResult;
            }
        } catch (Exception e) {
            // 解析失败
        }
        return null;
    }

    public void retryPending() {
        // Clearing the flag before the request means repeated calls send at most one refresh.
        // Errors are ignored, so the cached session stays in place.
        if (loading) {
            loading = false;
            api.requestData(
                    (JSONObject response) -> {
                        parseCachedResponse(response);
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // 忽略错误
                        }
                    }
            );
        }
    }

    public final void setCtime(long value) {
        // Zero is ignored, so a response without a ctime does not wipe the stored value.
        if (value == 0) return;
        this.ctime = value;
        MmkvProvider.getMmkv(storeName).encode(userInfoKey, ctime);
    }

    public long getCtime() {
        return ctime;
    }

    public boolean getBindAliFlag() {
        return bindAliFlag;
    }

    /**
     * Callers arriving after a result exists get it synchronously, and their error listener is
     * never used.
     */
    public void login(Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        if (loginResult != null) {
            if (success != null) {
                success.onResponse(loginResult);
            }
            return;
        }

        // A non-empty list means an earlier call is still waiting, so this call only joins it. A
        // first call with both listeners null leaves the lists empty and does not block later
        // calls.
        if (!successListeners.isEmpty() || !errorListeners.isEmpty()) {
            if (success != null) successListeners.add(success);
            if (error != null) errorListeners.add(error);
            StringDecoder.decode("");
            return;
        } else {
            if (success != null) successListeners.add(success);
            if (error != null) errorListeners.add(error);
        }

        WxUserLoginResult cached = getCachedLoginResult();
        long lastLoginTime = MmkvProvider.getMmkv(storeName).decodeLong(lastLoginKey);

        // 1800000 ms is 30 minutes. Example: saved 10 minutes ago gives 600000 < 1800000, so the
        // cache is used. Saved 31 minutes ago, or no time stored (0), falls through to the
        // network.
        if (cached != null && (System.currentTimeMillis() - lastLoginTime < 1800000)) {
            StringDecoder.decode("");
            // Set before applying so retryPending() later refreshes the cached session from the
            // server.
            loading = true;
            applyLoginResult(cached, true);
            return;
        }

        api.requestData(
                (JSONObject response) -> {
                    handleLoginSuccess(response);
                },
                (VolleyError e) -> {
                    onLoginFailed(e);
                }
        );
    }

    /**
     * Changes only the in-memory result, not the MMKV copy. With no session, nothing changes,
     * including bindAliFlag.
     */
    public void bindAli(String aliUserId) {
        if (TextUtils.isEmpty(aliUserId)) {
            return;
        }
        if (loginResult != null) {
            loginResult.setAliUserId(aliUserId);
            loginResult.setBindAliFlag(true);
            bindAliFlag = true;
        }
    }

    // ==================== Getter 方法 ====================

    public WxUserLoginResult getLoginResult() {
        return loginResult;
    }

    public final void saveLoginResult(WxUserLoginResult result) {
        // The device ID is stamped on the caller's object right away, so getCachedLoginResult can
        // later reject the copy on another device. Serialization happens inside the task, so
        // changes made to result before the task runs are included.
        result.setDeviceId(AppBootstrap.getDeviceIdOrDefault(AppBootstrap.getContext()));
        ThreadUtils2.executeTask(new Runnable() {
            @Override
            public void run() {
                MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(""));
                mmkv.encode(StringDecoder.decode(""), JSON.toJSONString(result));
                mmkv.encode(StringDecoder.decode(""), System.currentTimeMillis());
            }
        });
    }

    public long getTimestamp() {
        // Falls back to ctime while timestamp is unset. Example: timestamp 0 and ctime 1700 return
        // 1700.
        return timestamp > 0 ? timestamp : ctime;
    }

    // ==================== 登录操作 ====================

    public void loginWithWx(WxLoginResult wxLoginResult, Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        // A null result reports an error without sending a request. Missing user info sends an
        // empty nickname and avatar.
        if (wxLoginResult == null) {
            if (error != null) {
                error.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            }
            return;
        }
        WxLoginResult.UserInfo userInfo = wxLoginResult.getUserInfo();
        String nickName = userInfo != null ? userInfo.getNickName() : "";
        String avatarUrl = userInfo != null ? userInfo.getIconUrl() : "";
        api.postFourParams(avatarUrl, nickName, wxLoginResult.getOpenId(), wxLoginResult.getUnionId(),
                (JSONObject response) -> {
                    handleLoginResponse(success, response);
                },
                (VolleyError e) -> {
                    StringDecoder.decode("");
                    String logMessage = StringDecoder.decode("") + e.getMessage();
                    if (error != null) {
                        error.onErrorResponse(e);
                    }
                });
    }

    // ==================== 用户信息 ====================

    public boolean isBindWeixin() {
        return bindWeixinFlag;
    }

    /**
     * The parsed result goes only to the caller; loginResult and MMKV are left unchanged.
     */
    public void fetchUserInfo(Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        api.requestUserInfo(
                (JSONObject response) -> {
                    if (success != null) {
                        success.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
                    }
                },
                (VolleyError e) -> {
                    if (error != null) {
                        StringDecoder.decode("");
                        String logMessage = StringDecoder.decode("") + e.getMessage();
                        error.onErrorResponse(e);
                    }
                });
    }

    public void submitBindCode(String textContent, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        // Requires an active session. The error listener is called directly here, so it must not
        // be null in that case.
        if (loginResult == null) {
            error.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), textContent);
        api.postMap(params, success, error);
    }

    /**
     * Shared by the network, cache and failure-fallback paths, and it notifies every queued
     * success listener.
     */
    public final void applyLoginResult(WxUserLoginResult result, boolean fromCache) {
        this.loginResult = result;
        // With a null result, both lists are cleared and no listener of either kind is called.
        if (loginResult != null) {
            AdManager2.getInstance().onNetworkChanged(true);
            bindWeixinFlag = loginResult.isBindWeixinFlag();
            bindAliFlag = loginResult.isBindAliFlag();

            // Cached data is already stored and carries the present time, so the clock, ad
            // preload, ctime update and re-save run only for fresh network results.
            if (!fromCache) {
                Clock.setTime(loginResult.getCurrentTimeStamp());
                AdPreloadController.loadAdsAsync();
                setCtime(loginResult.getCtime());
                saveLoginResult(loginResult);
            }

            DeviceIdManager2.getInstance().uploadPendingCdid();
            for (Response.Listener<WxUserLoginResult> success : successListeners) {
                if (success != null) {
                    success.onResponse(loginResult);
                }
            }
        }
        successListeners.clear();
        errorListeners.clear();
    }

    public void bindWeixinAccount(String accessToken, String openId, String unionId, String snsUserInfo) {
        // Skips the request once bound. Failures reach no caller, since this method takes no
        // listeners.
        if (bindWeixinFlag) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        api.postFourParams(accessToken, openId, unionId, snsUserInfo,
                (JSONObject response) -> {
                    handleBindResponse(response);
                },
                (VolleyError e) -> {
                    StringDecoder.decode("");
                    String logMessage = StringDecoder.decode("") + e.getMessage();
                });
    }

    public void setTimestamp(long timestamp) {
        // Zero is ignored, like in setCtime, so an unset value never overwrites a stored one.
        if (timestamp == 0) return;
        this.timestamp = timestamp;
        MmkvProvider.getMmkv(storeName).encode(timestampKey, this.timestamp);
    }

    public void submitRequest(String requestText, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        // Same session precondition as submitBindCode, including the non-null error listener.
        if (loginResult == null) {
            error.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), requestText);
        api.postMap(params, success, error);
    }

    // ==================== IUserService ====================

    @Override
    public WxUserLoginResult getWxUserInfo() {
        return getLoginResult();
    }

    @Override
    public long getUserAttributionTime() {
        return getTimestamp();
    }

    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), cdid);
        api.postMap(params, listener, errorListener);
    }

    @Override
    public void getUserInfoFromNet(RequestCallback callback) {
        // Adapts the Volley listeners to RequestCallback, passing only the error's message string
        // on failure.
        fetchUserInfo(callback::onSuccess, e -> callback.onFail(e.getMessage()));
    }
}
