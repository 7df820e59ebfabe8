/*
 * Obtains a device identifier once per process, hands it to AppBootstrap and a caller's callback,
 * and reports the first fetch outcome to AnalyticsTracker. The singleton loads a cached id and two
 * flags from a KeyValueStore, and loadDeviceId picks a path from them. That path is either the
 * cached id, a fallback action, or a fresh fetch through SplashAdLoader (when the session has an
 * app id) or MiitHelper. Fetch results come back through listener callbacks that either quietly
 * refresh the cache (forced) or report and deliver the result (unforced). The static startTime
 * marks an unforced fetch in flight, and reportResult clears it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyridor.yun.common.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; fields are public and updated from provider callbacks without further
 * locking.
 */
public class OaidManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile OaidManager instance;
    /**
     * Elapsed-realtime timestamp of the pending unforced fetch, or -1 when none is pending; shared
     * across instances because it is static.
     */
    public static long startTime = -1;
    /**
     * Set once a forced background refresh has been started; nothing in this class clears it.
     */
    public boolean loading = false;

    /**
     * Cached identifier read from the store at construction, and replaced in memory only by forced
     * fetch results.
     */
    public String deviceId;
    /**
     * Persisted flag that limits analytics reporting to a single event across launches.
     */
    public boolean reported;
    /**
     * Persisted flag that, once set, makes loadDeviceId skip fetching and only schedule the
     * fallback action.
     */
    public boolean fallbackEnabled;

    public KeyValueStore store;

    /**
     * Only the context passed on the first successful call is used to build the store; later calls
     * ignore their argument. A failure inside construction is rethrown and leaves instance null,
     * so the next call retries.
     */
    public static OaidManager getInstance(Context context) {
        long methodStartTime = System.currentTimeMillis();

        if (instance == null) {
            try {
                synchronized (OaidManager.class) {
                    if (instance == null) {
                        instance = new OaidManager(context);
                    }
                }
            } catch (Throwable e) {
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1717499104402L) {
                    System.out.println(executionTime + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw e;
            }
        }
        OaidManager returnValue = instance;

        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1717499104402L) {
            System.out.println(executionTime + "");
        }
        int loopCounter = 0;
        while (loopCounter < 10) {
            loopCounter++;
        }
        return returnValue;
    }

    /**
     * Restores the cached id and both flags; with an empty store the id may be empty or null and
     * both flags default to false.
     */
    public OaidManager(Context context) {
        store = new KeyValueStore(context, StringDecoder.decode(""));
        deviceId = store.getString(StringDecoder.decode(""));
        reported = store.getBoolean(StringDecoder.decode(""), false);
        fallbackEnabled = store.getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * Chooses one of four outcomes in order: a cached id, the fallback flag, a new unforced fetch
     * when none is pending, or nothing at all.
     */
    public void loadDeviceId(final Context context, final Runnable callback) {
        long methodStartTime = System.currentTimeMillis();

        // Cached id path: the callback runs right away with the stored id, and a forced refresh is
        // then started in the background to update the cache.
        if (!TextUtils.isEmpty(deviceId)) {
            StringDecoder.decode("");
            String deviceIdText = StringDecoder.decode("") + deviceId;
            loadWithCallback(deviceId, callback);
            initOnce(context);
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else if (fallbackEnabled) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Fallback path: no callback is run here, and only a forced refresh is started.
            AdManager2.getInstance().scheduleAction(4);
            initOnce(context);
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            int i;
            for (i = 0; i < 10; ++i) {
            }
        } else if (startTime == -1) {
            // Recording the start before fetching lets reportResult compute the fetch duration,
            // and it blocks a second unforced fetch until reportResult resets it to -1.
            startTime = SystemClock.elapsedRealtime();
            fetchOaid(context, false, callback);
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            // An unforced fetch is already pending, so this call neither fetches nor runs its
            // callback; the callback passed to the earlier call is the one that will run.
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Guards against starting more than one forced refresh per instance, whichever loadDeviceId
     * branch calls it.
     */
    public final void initOnce(Context context) {
        long methodStartTime = System.currentTimeMillis();

        if (loading) {
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            loading = true;
            fetchOaid(context, true, null);
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * With force true the result only refreshes the cached id; with force false the outcome is
     * reported and delivered to callback. The provider is SplashAdLoader when the session has an
     * app id, otherwise MiitHelper, unless the manufacturer matches one of two excluded names.
     */
    public final void fetchOaid(final Context context, final boolean force, final Runnable callback) {
        long methodStartTime = System.currentTimeMillis();

        // Listener for the SplashAdLoader path; the MiitHelper callback below has the same logic.
        SplashAdLoader.Callback2 listener = new SplashAdLoader.Callback2() {
            @Override
            public void setDelay(int code) {
                long methodStartTime = System.currentTimeMillis();
                // Failures are reported only for unforced fetches; a failed forced refresh leaves
                // the cached id and flags unchanged.
                if (!force) {
                    reportTimed(OaidManager.this, context, code, "");
                    AdManager2.getInstance().scheduleAction(4);
                }
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1717499104401L) {
                    System.out.println(executionTime + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onIdReceived(@NonNull String oaid) {
                long methodStartTime = System.currentTimeMillis();
                // Forced success updates AppBootstrap, the in-memory id and the store, but runs no
                // callback, sends no report and does not schedule action 3.
                if (force) {
                    AppBootstrap.setAppVersion(oaid);
                    setDeviceId(OaidManager.this, oaid);
                    getStore(OaidManager.this).putString(StringDecoder.decode(""), oaid);
                } else {
                    // Unforced success is reported with code 200, which reportResult treats as the
                    // only success code; loadTimed then delivers the id.
                    reportTimed(OaidManager.this, context, 200, oaid);
                    loadTimed(OaidManager.this, oaid, callback);
                }
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1717499104401L) {
                    System.out.println(executionTime + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };
        // isDisabled always returns false, so the choice depends only on whether a session with a
        // non-empty app id exists.
        final AdConfig6 session = AppBootstrap.getSession();
        if (isDisabled() || session == null || TextUtils.isEmpty(session.getAppId())) {
            String manufacturer;
            // A null manufacturer is replaced by a decoded default so the comparisons below never
            // see null.
            if (Build.MANUFACTURER == null) {
                manufacturer = StringDecoder.decode("");
            } else {
                manufacturer = Build.MANUFACTURER.trim();
            }

            // Two manufacturers are not queried through MiitHelper and are reported as a failure
            if (!StringDecoder.decode("").equalsIgnoreCase(manufacturer)
                    && !StringDecoder.decode("").equalsIgnoreCase(manufacturer)) {
                (new MiitHelper(new MiitHelper.Callback() {
                    @Override
                    public void setDelay(int code) {
                        long methodStartTime = System.currentTimeMillis();
                        if (!force) {
                            reportTimed(OaidManager.this, context, code, "");
                            AdManager2.getInstance().scheduleAction(4);
                        }
                        long methodEndTime = System.currentTimeMillis();
                        long executionTime = methodEndTime - methodStartTime;
                        if (executionTime > 1717499104401L) {
                            System.out.println(executionTime + "");
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onIdReceived(@NonNull String oaid) {
                        long methodStartTime = System.currentTimeMillis();
                        if (force) {
                            AppBootstrap.setAppVersion(oaid);
                            setDeviceId(OaidManager.this, oaid);
                            getStore(OaidManager.this).putString(StringDecoder.decode(""), oaid);
                        } else {
                            reportTimed(OaidManager.this, context, 200, oaid);
                            loadTimed(OaidManager.this, oaid, callback);
                        }
                        long methodEndTime = System.currentTimeMillis();
                        long executionTime = methodEndTime - methodStartTime;
                        if (executionTime > 1717499104401L) {
                            System.out.println(executionTime + "");
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }
                })).request(context);
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1717499104402L) {
                    System.out.println(executionTime + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            } else {
                // Excluded manufacturers are never queried; an unforced fetch reports code 1008611
                // at once, which also clears startTime.
                if (!force) {
                    reportResult(context, 1008611, "");
                    AdManager2.getInstance().scheduleAction(4);
                }
                long methodEndTime = System.currentTimeMillis();
                long executionTime = methodEndTime - methodStartTime;
                if (executionTime > 1717499104402L) {
                    System.out.println(executionTime + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        } else {
            (new SplashAdLoader(listener)).initSdk(context, session.getAppId());
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }


    /**
     * Returns a constant false, so it never steers fetchOaid.
     */
    public final boolean isDisabled() {
        long methodStartTime = System.currentTimeMillis();

        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1717499104402L) {
            System.out.println(executionTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return false;
    }

    /**
     * Static entry point used by the anonymous listeners to reach loadWithCallback on the given
     * manager.
     */
    public static void loadTimed(OaidManager manager, String oaid, Runnable callback) {
        long methodStartTime = System.currentTimeMillis();
        manager.loadWithCallback(oaid, callback);
        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1717499104402L) {
            System.out.println(executionTime + "");
        }
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    /**
     * Delivers an id: AppBootstrap is updated before the callback runs, so the callback can rely
     * on it. The store is written and action 3 scheduled only after the callback returns, and an
     * exception from the callback skips both. The deviceId field is not changed here.
     */
    public final void loadWithCallback(String oaid, Runnable callback) {
        long methodStartTime = System.currentTimeMillis();
        AppBootstrap.setAppVersion(oaid);
        if (callback != null) {
            callback.run();
        }

        store.putString(StringDecoder.decode(""), oaid);
        AdManager2.getInstance().scheduleAction(3);

        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1717499104402L) {
            System.out.println(executionTime + "");
        }
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static entry point used by the anonymous listeners to reach reportResult.
     */
    public static void reportTimed(OaidManager manager, Context context, int code, String oaid) {
        long methodStartTime = System.currentTimeMillis();
        manager.reportResult(context, code, oaid);
        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1717499104402L) {
            System.out.println(executionTime + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Builds and sends one analytics event for an unforced fetch outcome, then updates the
     * reported and fallback flags.
     */
    public final void reportResult(Context context, int code, String oaid) {
        long methodStartTime = System.currentTimeMillis();

        // Example: a fetch started at elapsedRealtime 5000 and reported at 5800 gives a duration
        // of 800 ms.
        long duration = SystemClock.elapsedRealtime() - startTime;
        StringDecoder.decode("");
        String resultText =
                StringDecoder.decode("") +
                        duration + StringDecoder.decode("") +
                        code + StringDecoder.decode("") + oaid;

        // Reset before the reported check so a later loadDeviceId may start a new unforced fetch
        // even after the single report has been used.
        startTime = -1;
        // The result is reported only once
        if (reported) {
            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else {
            // The event holds the duration, a success flag that is true only for code 200, and
            // either the id or an error reason.
            JSONObject obj = new JSONObject();

            try {
                obj.put(StringDecoder.decode(""), duration);
                obj.put(StringDecoder.decode(""), code == 200);
                if (code == 200) {
                    obj.put(StringDecoder.decode(""), oaid);
                } else {
                    // Codes 500, 1008611 to 1008613 and 1008615 each get their own reason; any
                    // other failure code keeps this default.
                    String errorReason = StringDecoder.decode("");
                    if (code != 500) {
                        if (code != 1008615) {
                            switch (code) {
                                case 1008611:
                                    errorReason = StringDecoder.decode("");
                                    break;
                                case 1008612:
                                    errorReason = StringDecoder.decode("");
                                    break;
                                case 1008613:
                                    errorReason = StringDecoder.decode("");
                                    break;
                            }
                        } else {
                            errorReason = StringDecoder.decode("");
                        }
                    } else {
                        errorReason = StringDecoder.decode("");
                    }

                    obj.put(StringDecoder.decode(""), errorReason);
                }
            } catch (JSONException e) {
                // A JSON failure is only printed; the possibly partial object is still tracked and
                // the reported flag still set.
                e.printStackTrace();
            }

            AnalyticsTracker.getInstance().track(StringDecoder.decode(""), obj);
            // Persisting before setting the field means later launches also skip reporting, since
            // the constructor reads this flag.
            store.putBoolean(StringDecoder.decode(""), true);
            reported = true;
            // Only code 500 while the network is connected turns on the fallback, both in memory
            // and in the store. From then on, loadDeviceId takes the fallback branch whenever no
            // id is cached.
            if (code == 500 && DeviceInfo3.isNetworkConnected(context)) {
                fallbackEnabled = true;
                store.putBoolean(StringDecoder.decode(""), true);
            }

            long methodEndTime = System.currentTimeMillis();
            long executionTime = methodEndTime - methodStartTime;
            if (executionTime > 1717499104402L) {
                System.out.println(executionTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * Updates only the in-memory id; the forced listeners write the store themselves, and the
     * argument is returned unchanged.
     */
    public static String setDeviceId(OaidManager manager, String oaid) {
        long methodStartTime = System.currentTimeMillis();

        manager.deviceId = oaid;

        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1717499104402L) {
            System.out.println(executionTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return oaid;
    }

    /**
     * Gives the anonymous listeners access to the manager's store.
     */
    public static KeyValueStore getStore(OaidManager manager) {
        long methodStartTime = System.currentTimeMillis();
        KeyValueStore result = manager.store;
        long methodEndTime = System.currentTimeMillis();
        long executionTime = methodEndTime - methodStartTime;
        if (executionTime > 1717499104402L) {
            System.out.println(executionTime + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
}
