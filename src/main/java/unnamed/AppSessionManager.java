/*
 * Gates features on a server-driven session state kept in a lazily created singleton. Callers hand
 * a ToggleListener to enqueueListener, which answers at once from the stored stop and logout
 * flags, from the ad manager's cached config, or by deferring the listener until onResponse
 * arrives. onResponse records a code-200 reply, persists its flags, opens the stop-operation or
 * logout-hint screen, and tells the deferred listeners whether stop or logout was set. Later,
 * finish either logs in through the activity recorded by bindActivity or calls onClick on the
 * retained listeners, then clears that state.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.cyridor.yun.component.activities.AppStopOperationActivity;
import com.cyridor.yun.component.activities.LogoutHintActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppSessionManager {
    public static final String EMPTY_TEXT = StringDecoder.decode("");
    /**
     * Created by getInstance on first use; every caller shares this one object and its listener
     * lists.
     */
    public static AppSessionManager instance;
    /**
     * Loaded from storage in the constructor and rewritten by applyStopState. While true,
     * enqueueListener opens the stop screen and answers true without waiting for the server.
     */
    public boolean isStopped = false;
    /**
     * Holds the last response's logout flag, written through cacheResponse and saveState.
     * enqueueListener checks it second, after isStopped.
     */
    public boolean isResumed;
    /**
     * Holds the response's cacheable flag. It decides whether bindActivity records an activity and
     * whether listeners are kept in activeListeners for finish.
     */
    public boolean isCacheable;
    /**
     * Listeners waiting for the first server reply. notifyListeners answers each of them once and
     * then empties the list.
     */
    public List<ToggleListener> pendingListeners;
    /**
     * Listeners kept after notification so that finish can call onClick on them. finish clears the
     * list on every call.
     */
    public List<ToggleListener> activeListeners;
    public Activity activity;
    public LaunchSource pendingOrigin;
    /**
     * Set to true whenever the stop or logout-hint screen is started. Only setLogoutPending sets
     * it back to false.
     */
    public boolean logoutPending = false;
    /**
     * Last code-200 reply. While it is null, enqueueListener may defer listeners instead of
     * answering them.
     */
    public ApiResponse response;

    public AppSessionManager() {
        // Flags missing from storage default to false, so a first run starts neither stopped nor
        // resumed.
        isStopped = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode("")).getBoolean(StringDecoder.decode(""), false);
        KeyValueStore store = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode(""));
        isResumed = store.getBoolean(StringDecoder.decode(""), false);
        isCacheable = store.getBoolean(StringDecoder.decode(""), false);
        // Both lists are wrapped as synchronized lists, so each single add or clear call is made
        // under the list's lock.
        pendingListeners = Collections.synchronizedList(new ArrayList<>());
        activeListeners = Collections.synchronizedList(new ArrayList<>());
    }

    public static AppSessionManager getInstance() {
        long startTime = System.currentTimeMillis();
        // Double-checked creation: the lock is taken only while no instance exists, and the inner
        // check stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (AppSessionManager.class) {
                if (instance == null) {
                    instance = new AppSessionManager();
                }
            }
        }

        AppSessionManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        for(int i = 0; i < 10; ++i) {
        }

        return result;
    }


    /**
     * Records the activity and origin that finish later uses to log in. Nothing is recorded when
     * the session is stopped or the response was not cacheable, and finish then falls back to
     * calling the active listeners.
     */
    public void bindActivity(Activity activity, LaunchSource origin) {
        long startTime = System.currentTimeMillis();
        if (this.isStopped) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        } else if (!this.isCacheable) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        } else {
            this.activity = activity;
            this.pendingOrigin = origin;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        }
    }

    /**
     * Updates the two in-memory flags first, so that enqueueListener sees the new values at once,
     * then persists them with the time through ConfigProvider.
     */
    public void saveState(boolean isResumed, boolean isCacheable, long time) {
        long startTime = System.currentTimeMillis();
        this.isResumed = isResumed;
        this.isCacheable = isCacheable;
        ConfigProvider.getInstance(AppBootstrap.getContext())
                .save(isResumed, isCacheable, time);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }


    /**
     * Handles the server reply. Only a non-null response with code 200 changes state; any other
     * result just answers every pending listener with false.
     */
    public void onResponse(ApiResponse response) {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode("");
        if (response != null && response.code == 200) {
            // Must be assigned before applyStopState, because that method reads failCount and
            // attemptCount from this field. On the first reply the field would otherwise still be
            // null.
            this.response = response;
            this.applyStopState(response.stop);
            this.cacheResponse(response);
            // Screens are opened only when some listener is waiting. For stop=true and logout=true
            // only the stop screen opens, and each listener receives true.
            if (this.pendingListeners != null && this.pendingListeners.size() > 0) {
                if (response.stop) {
                    this.launchStopOperation();
                } else if (response.logout) {
                    // Copies the listeners into activeListeners before notifyListeners clears
                    // pendingListeners, so that finish can still reach them.
                    if (this.isCacheable) {
                        for (ToggleListener listener : this.pendingListeners) {
                            this.activeListeners.add(listener);
                        }
                    }

                    this.launchLogoutHint();
                }

                this.notifyListeners(response.stop || response.logout);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

        } else {
            this.notifyListeners(false);
            String message = StringDecoder.decode("") + (response != null ? response.code : null);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }
    }

    /**
     * Persists the stop flag together with the current response's failCount and attemptCount. It
     * requires the response field to be non-null.
     */
    public final void applyStopState(boolean stop) {
        long startTime = System.currentTimeMillis();
        this.isStopped = stop;
        KeyValueStore store = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode(""));
        store.putBoolean(StringDecoder.decode(""), stop);
        store.put(StringDecoder.decode(""), response.failCount);
        store.put(StringDecoder.decode(""), response.attemptCount);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Starts the stop screen from the application context, so it needs no bound activity.
     */
    public final void launchStopOperation() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode("");
        this.logoutPending = true;
        AppStopOperationActivity.start(AppBootstrap.getContext());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Maps the response onto saveState: logout becomes isResumed, cacheable becomes isCacheable,
     * and a null time is stored as 0.
     */
    public final void cacheResponse(ApiResponse response) {
        long startTime = System.currentTimeMillis();
        Long time = response.time;

        this.saveState(response.logout, response.cacheable, time != null ? time : 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * Calls each pending listener once with the same result, then empties the list so that a later
     * reply cannot call them again.
     */
    public final void notifyListeners(boolean result) {
        long startTime = System.currentTimeMillis();
        for (ToggleListener listener : this.pendingListeners) {
            listener.onToggle(result);
        }

        this.pendingListeners.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Same pattern as launchStopOperation, but opens the logout-hint screen instead.
     */
    public final void launchLogoutHint() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode("");
        this.logoutPending = true;
        LogoutHintActivity.start(AppBootstrap.getContext());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }


    public void setLogoutPending(boolean logoutPending) {
        long startTime = System.currentTimeMillis();
        this.logoutPending = logoutPending;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public boolean isLogoutPending() {
        long startTime = System.currentTimeMillis();
        boolean pending = this.logoutPending;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return pending;
    }


    /**
     * When loggedIn is true, a bound activity takes priority: the login runs with the saved
     * origin, and the retained listeners are not called. With no activity bound, each active
     * listener receives onClick instead.
     */
    public void finish(boolean loggedIn) {
        long startTime = System.currentTimeMillis();
        if (loggedIn) {
            if (this.activity != null) {
                AccountManager.getInstance()
                        .login(this.activity, this.pendingOrigin);
            } else {
                for (ToggleListener listener : this.activeListeners) {
                    listener.onClick();
                }
            }
        }

        // Reset on every path, including loggedIn false, so no activity or listener outlives one
        // finish call.
        this.activeListeners.clear();
        this.activity = null;
        this.pendingOrigin = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104272L) {
            System.out.println(elapsed + "ms)");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Checks are made in this order: stopped opens the stop screen and answers true; resumed keeps
     * the listener if cacheable, opens the logout hint and answers true; a cached ad config
     * answers false. With a network connection, no reply yet and no logged-in account, the
     * listener is queued for onResponse; otherwise it receives false.
     */
    public void enqueueListener(ToggleListener listener) {
        long startTime = System.currentTimeMillis();
        String state = StringDecoder.decode("") + this.isStopped;
        if (this.isStopped) {
            this.launchStopOperation();
            listener.onToggle(true);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        } else if (this.isResumed) {
            if (this.isCacheable) {
                this.activeListeners.add(listener);
            }

            this.launchLogoutHint();
            listener.onToggle(true);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        } else if (AdManager2.getInstance().hasCachedConfig()) {
            StringDecoder.decode("");
            listener.onToggle(false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        } else if (DeviceInfo3.isNetworkConnected(AppBootstrap.getContext().getApplicationContext())
                && this.response == null
                && !AccountManager.getInstance().isLoggedIn()) {
            // Answer later, once the server response has arrived
            this.pendingListeners.add(listener);
            // Queued listeners get no answer here. They are answered only by notifyListeners,
            // either from a 200 reply or from the failure branch of onResponse.
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        } else {
            StringDecoder.decode("");
            listener.onToggle(false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104272L) {
                System.out.println(elapsed + "ms)");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }
    }
}
