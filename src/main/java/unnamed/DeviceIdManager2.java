/*
 * Singleton that gets a device identifier from the cn.shuzilm Main SDK, hands it to AppBootstrap
 * and uploads it to the user service. Control runs from init to fetchQueryId, then asynchronously
 * to reportDevice, then to saveCdid, which either calls updateUserCdid2 at once or parks the id in
 * pendingCdid until uploadPendingCdid runs. On a successful upload, onCdidUpdated persists the id
 * in a KeyValueStore. init must run first, because it sets the context that the later steps pass
 * to the SDK, the error reporter and the store.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.cyridor.yun.common.base.services.IUserService;

import org.json.JSONObject;

public class DeviceIdManager2 {

    /**
     * Assigned only in init when an app key is present, and null until then.
     */
    public Context context;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile DeviceIdManager2 instance;
    /**
     * Counts failed lookups across calls and is never reset in this class, so each instance
     * retries only once.
     */
    public int retryCount = 0;
    /**
     * Holds an id whose upload was deferred because the user service had no Wx user info. A later
     * deferral overwrites it.
     */
    public String pendingCdid;

    public DeviceIdManager2() {
    }

    public static DeviceIdManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DeviceIdManager2.class) {
                if (instance == null) {
                    instance = new DeviceIdManager2();
                }
            }
        }
        DeviceIdManager2 result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public void init(Application application, AdConfig6 config) {
        long startTime = System.currentTimeMillis();
        String appKey = config.getAppKey();
        // Without an app key the callback is told of failure with a null id, and the method
        // returns before it sets context or starts the SDK.
        if (TextUtils.isEmpty(appKey)) {
            ResultCallback4 callback = config.getResultCallback();
            if (callback != null) {
                callback.onResult(false, null);
            }
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104435L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        context = application;
        // A previously stored id is passed to AppBootstrap before the SDK starts, so a value is
        // available before the new lookup finishes.
        KeyValueStore prefs = new KeyValueStore(application, StringDecoder.decode(""));
        String cdid = prefs.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(cdid)) {
            AppBootstrap.configure(cdid);
        }
        // The SDK is initialised and configured before fetchQueryId, which relies on it to deliver
        // the result.
        Main.init(application, appKey);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        fetchQueryId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
    }

    private void onCdidUpdated(String cdid, JSONObject response) {
        long startTime = System.currentTimeMillis();
        KeyValueStore prefs = new KeyValueStore(
                context, StringDecoder.decode(""));
        prefs.putString(StringDecoder.decode(""), cdid);
        StringDecoder.decode("");
        StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void fetchQueryId() {
        long startTime = System.currentTimeMillis();
        String token = AppBootstrap.getToken();
        // The lookup is asynchronous, and its result arrives later in reportDevice.
        Main.getQueryID(context, token, null, 1, result -> reportDevice(result));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void reportDevice(String deviceId) {
        long startTime = System.currentTimeMillis();
        // An id is valid only if it is non-empty and, after trimming, has at least one character
        // other than '0'. For example, "0000" and "   " are invalid, while " 00a0" is valid.
        boolean hasValidId = !TextUtils.isEmpty(deviceId) && (deviceId.trim().chars().filter(c -> c != '0').findFirst().isPresent());
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + deviceId;
        if (!hasValidId) {
            String errorKey = StringDecoder.decode("");
            StringDecoder.decode("");
            // A failure is reported only when the user is logged in and the network is connected.
            if (AppBootstrap.isLoggedIn() && DeviceInfo3.isNetworkConnected(context)) {
                AdErrorReporter.report(context, errorKey, true);
            }
            // The first failure raises retryCount from 0 to 1, retries, and returns without
            // calling the callback. A second failure raises it to 2 and falls through to report
            // failure.
            if (++retryCount <= 1) {
                fetchQueryId();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104435L) {
                    System.out.println(elapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // The callback below reads the id from AppBootstrap's helper, not from deviceId. When
            // the lookup fails, it therefore gets whatever value the helper already held.
            saveCdid(deviceId);
        }
        ResultCallback4 callback = AppBootstrap.getSession().getResultCallback();
        if (callback != null) {
            callback.onResult(hasValidId, AppBootstrap.getHelper().getCdid());
        }
        AdLogUtil.reportFlag(hasValidId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void saveCdid(String cdid) {
        long startTime = System.currentTimeMillis();
        // An id equal to the current one is not configured again or uploaded.
        if (!cdid.equals(AppBootstrap.getHelper().getCdid())) {
            AppBootstrap.configure(cdid);
            IUserService userService = ServiceLocator.get(IUserService.class);
            // With no Wx user info the upload is deferred by storing the id, and uploadPendingCdid
            // sends it later.
            if (userService.getWxUserInfo() == null) {
                pendingCdid = cdid;
                StringDecoder.decode("");
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104435L) {
                    System.out.println(elapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            updateUserCdid2(cdid);
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void uploadPendingCdid() {
        long startTime = System.currentTimeMillis();
        // The pending id is cleared as soon as the request starts, whatever its outcome, so repeat
        // calls do not send it again.
        if (!TextUtils.isEmpty(pendingCdid)) {
            updateUserCdid2(pendingCdid);
            pendingCdid = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void updateUserCdid2(String cdid) {
        long startTime = System.currentTimeMillis();
        // On success onCdidUpdated persists the id. The error handler only builds a message and
        // does not retry or keep a pending id.
        ServiceLocator.get(IUserService.class).updateUserCdid(cdid, response -> onCdidUpdated(cdid, response), error -> {
            long errorStartTime = System.currentTimeMillis();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + error.networkResponse;
            long errorElapsed = System.currentTimeMillis() - errorStartTime;
            if (errorElapsed > 1717499104435L) {
                System.out.println(errorElapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104435L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
