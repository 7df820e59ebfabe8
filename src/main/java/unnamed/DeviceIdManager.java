/*
 * Gets a device identifier from the SmAntiFraud SDK and hands it to callers through one shared
 * instance. initialize configures and creates the SDK and registers for the server-side id. If
 * creation succeeds, it also loads the local id on a background task. requestDeviceId answers at
 * once from the cached field while the stored request time is under a week old. Otherwise it joins
 * or starts a server-id request and schedules a delayed fallback that delivers whatever id is
 * cached by then. Waiting callers sit in the static callbacks list until finishRequest answers
 * them, and the requesting flag marks a registration in flight.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIdManager {

    public static final String logTag = StringDecoder.decode("");
    /**
     * organization, appId and publicKey are copied into the SDK option in initialize.
     */
    public static final String organization = StringDecoder.decode("");
    public static final String appId = StringDecoder.decode("");
    public static final String publicKey = StringDecoder.decode("");

    /**
     * Written from SDK callbacks and background tasks; an empty or null value means no id is known
     * yet, which every lookup path checks first.
     */
    public String deviceId;

    /**
     * Copy-on-write lets finishRequest iterate while other threads add waiters.
     */
    public static final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * True from the moment requestServerId registers with the SDK until finishRequest runs; while
     * set, new callers are queued instead of registering again.
     */
    public static final AtomicBoolean requesting = new AtomicBoolean(false);

    /**
     * The holder class is initialized on the first getInstance call, and the JVM makes that
     * initialization happen once even across threads.
     */
    public static final class InstanceHolder {
        public static final DeviceIdManager INSTANCE = new DeviceIdManager();

        public static DeviceIdManager get() {
            return INSTANCE;
        }
    }

    public static DeviceIdManager getInstance() {
        return InstanceHolder.get();
    }

    public interface ResultCallback {
        void onResult(String id);
    }

    /**
     * Lets one wrapped callback be handed both to the queued waiters and to the delayed fallback,
     * so whichever of them fires first is the only one passed on.
     */
    public static class OnceCallback implements ResultCallback {
        public final ResultCallback delegate;
        public final AtomicBoolean fired = new AtomicBoolean(false);

        public OnceCallback(ResultCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onResult(String id) {
            // compareAndSet admits exactly one call even if two threads race; a null delegate is
            // silently skipped.
            if (fired.compareAndSet(false, true)) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + id;
                if (delegate != null) {
                    delegate.onResult(id);
                }
            }
        }
    }

    /**
     * Reads the local id synchronously and times the call; an id already present returns early so
     * the SDK is not queried twice.
     */
    private void loadDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }
        long startTime = SystemClock.elapsedRealtime();
        String id = SmAntiFraud.getDeviceId();
        String message = StringDecoder.decode("")
                + (SystemClock.elapsedRealtime() - startTime)
                + StringDecoder.decode("") + id;
        deviceId = id;
    }

    public void initialize(Context context) {
        StringDecoder.decode("");
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        Set<String> set = new HashSet<>();
        set.add(StringDecoder.decode(""));
        option.setNotCollect(set);
        option.setOrganization(organization);
        option.setAppId(appId);
        option.setPublicKey(publicKey);
        // Sets the requesting flag and registers the server-id listener before create runs, with
        // no caller waiting on it.
        requestServerId(null);
        boolean result = SmAntiFraud.create(context, option);
        String createMessage = StringDecoder.decode("") + result;
        // The local id is loaded only when the SDK reports successful creation.
        if (result) {
            ensureDeviceId();
        }
    }

    public final void ensureDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The blocking SDK read runs off the calling thread; callers are not told when it
        // finishes.
        ThreadUtils2.executeTask(() -> {
            loadDeviceId();
        });
    }

    public void requestDeviceId(final ResultCallback callback) {
        StringDecoder.decode("");
        boolean hasCache = !TextUtils.isEmpty(deviceId);
        long lastTime = DeviceStore.getLastRequestTime();
        boolean withinWeek;
        // cached id is trusted for 7 days
        if (System.currentTimeMillis() - lastTime < 604800000L) {
            withinWeek = true;
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            withinWeek = false;
        }

        // Both a cached id and a recent request time are needed; for example, an id cached eight
        // days ago fails withinWeek and triggers a fresh request.
        if (hasCache && withinWeek) {
            String cacheMessage = StringDecoder.decode("") + deviceId;
            EventReporter2.reportWithFlag(StringDecoder.decode(""), true);
            if (callback != null) {
                callback.onResult(deviceId);
            }
        } else {
            // Shared by the server-result path and the delayed fallback so that only the first of
            // them reaches the caller.
            final AtomicBoolean hasResponded = new AtomicBoolean(false);
            ResultCallback coordinator = callback;
            // With a request already running, the wrapper is queued for finishRequest and also
            // used for the timer, and OnceCallback stops a second delivery. A null callback is not
            // queued.
            if (requesting.get()) {
                StringDecoder.decode("");
                ResultCallback wrapped = new OnceCallback(callback);
                if (callback != null) {
                    callbacks.add(wrapped);
                }
                coordinator = wrapped;
            } else {
                StringDecoder.decode("");
                requestServerId(result -> dispatchResult(callback, hasResponded, result));
            }
            long delay = DeviceStore.getRetryDelay();
            ResultCallback finalCoordinator = coordinator;
            // After the retry delay, delivers the cached field even if the server never answered,
            // which may still be empty.
            ThreadUtils2.postMainDelayed(() -> {
                dispatchPersisted(finalCoordinator, hasResponded);
            }, delay);
        }
    }

    public final void deliverResult(ResultCallback callback, AtomicBoolean responded, String id, boolean fromCache) {
        // A second arrival for the same request, whether server or timer, returns here without
        // calling back or reporting.
        if (responded.get()) {
            return;
        }
        responded.set(true);
        if (callback != null) {
            callback.onResult(id);
        }
        EventReporter2.reportWithFlag(StringDecoder.decode(""), !TextUtils.isEmpty(deviceId));
        new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(fromCache ? "" : ""))
                .append(deviceId)
                .toString();
    }

    /**
     * Uses the field's value at the time the timer fires, not a value captured earlier.
     */
    private void dispatchPersisted(ResultCallback callback, AtomicBoolean responded) {
        deliverResult(callback, responded, deviceId, true);
    }

    private void dispatchResult(ResultCallback callback, AtomicBoolean responded, String id) {
        deliverResult(callback, responded, id, false);
    }

    public final void requestServerId(final ResultCallback callback) {
        // Known id: answer synchronously and skip the SDK entirely.
        if (!TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                callback.onResult(deviceId);
            }
            return;
        }
        // Queued callbacks are answered when the in-flight request calls finishRequest.
        if (requesting.get()) {
            if (callback != null) {
                callbacks.add(callback);
            }
            return;
        }
        requesting.set(true);
        StringDecoder.decode("");
        final long requestStart = SystemClock.elapsedRealtime();
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String id) {
                String cached = DeviceStore.getStoredDeviceId();
                // A matching stored id only updates the field and answers waiters; saving and
                // sending happen only for a new id.
                if (id.equals(cached)) {
                    StringDecoder.decode("");
                    String sameMessage = StringDecoder.decode("") + cached;
                    // Same id as stored: nothing to upload, but answer the waiting callers and end the request.
                    deviceId = id;
                    finishRequest(requestStart, true);
                    return;
                }
                // Waiters are answered before the new id is persisted and sent through
                // ApiRequester.
                deviceId = id;
                finishRequest(requestStart, true);
                DeviceStore.saveDeviceId(id);
                ApiRequester requester = new ApiRequester(AppBootstrap.getRequestContext());
                requester.sendJson(id, null, null);
            }

            @Override
            public void onError(int errorCode) {
                StringDecoder.decode("");
                String errorMessage = StringDecoder.decode("") + errorCode;
                // On a server error the local SDK id is read on a background task and used
                // instead, with fromServer false.
                ThreadUtils2.executeTask(() -> {
                    onIdFetched(requestStart);
                });
            }

            private void onIdFetched(long requestStart) {
                deviceId = SmAntiFraud.getDeviceId();
                finishRequest(requestStart, false);
            }
        });
    }

    public final void finishRequest(long requestStart, boolean fromServer) {
        long duration = SystemClock.elapsedRealtime() - requestStart;
        new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(fromServer ? "" : ""))
                .append(StringDecoder.decode(""))
                .append(duration)
                .append(StringDecoder.decode(""))
                .append(deviceId)
                .toString();
        // Every queued waiter receives the same id, possibly empty if the fallback read found
        // none.
        for (ResultCallback cb : callbacks) {
            cb.onResult(deviceId);
        }
        EventReporter2.reportDuration(StringDecoder.decode(""), duration);
        // Cleared last, after waiters are notified and the duration is reported, so the next
        // caller registers anew.
        requesting.set(false);
    }
}
