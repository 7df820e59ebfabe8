/*
 * Turns Android activity callbacks into app-wide foreground and background events for a static
 * list of listeners. It also reports each callback to EventReporter3 with a numeric code. install
 * must run before any of this. It registers one ActivityLifecycleCallbacks object that keeps a
 * started-activity counter and a boolean flag in PreferenceStore. A start raises the counter and,
 * if the flag is set, clears it and dispatches enter-foreground. A stop lowers the counter and, at
 * zero, sets the flag and dispatches enter-background. Each notify method only forwards to its
 * matching dispatch loop.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatches Activity lifecycle callbacks (created, destroyed, foreground, background)
 * to registered listeners, and tracks foreground/background state.
 */
public class ActivityLifecycleDispatcher {

    /**
     * Public so other code can read the same PreferenceStore entries that install resets to 0 and
     * false.
     */
    public static final String activityCountKey = StringDecoder.decode("");
    public static final String foregroundKey = StringDecoder.decode("");

    /**
     * Listener interface for activity lifecycle transitions.
     */
    public interface ActivityLifecycleListener {
        void onActivityDestroyed(Activity activity);
        void onEnterBackground(Activity activity);
        /**
         * Called by dispatchLifecycleEvent, which runs for every activity creation.
         */
        void onLifecycleEvent(Activity activity);
        void onEnterForeground(Activity activity);
    }

    /**
     * A CopyOnWriteArrayList lets the dispatch loops iterate over a snapshot while other threads
     * add listeners, without ConcurrentModificationException.
     */
    public static CopyOnWriteArrayList<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<ActivityLifecycleListener>();

    /**
     * Installs the lifecycle dispatcher on the given Application, registering
     * ActivityLifecycleCallbacks and initializing foreground tracking.
     *
     * @param app the Application instance
     */
    public static void install(Application app) {
        // The reset runs only when AppUtils2.getProcessName() equals the package name. In any
        // other process the stored counter and flag are left as found.
        if (app.getPackageName().equals(AppUtils2.getProcessName())) {
            PreferenceStore.putInt(activityCountKey, 0);
            PreferenceStore.putBoolean(foregroundKey, false);
        }
        // The same anonymous callbacks object receives events for every activity in the
        // application, so the counter below is shared across them.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
                notifyCreated(activity);

                // Report codes used by these callbacks: 1 create, 2 start, 3 resume, 4 pause, 5
                // stop, 6 destroy, 11 foreground and 12 background.
                EventReporter3.report(StringDecoder.decode(""), 1);

            }

            @Override
            public void onActivityStarted(android.app.Activity activity) {
                ForegroundTracker.setForeground(true);
                StringDecoder.decode("");
                String tag = StringDecoder.decode("") + activity.getClass().getCanonicalName();

                EventReporter3.report(StringDecoder.decode(""), 2);

                // The counter is read, raised by one and written back. Example: A starts and the
                // counter goes 0 to 1, then B starts and it goes to 2.
                PreferenceStore.putInt(StringDecoder.decode(""),
                        PreferenceStore.getInt(StringDecoder.decode(""), 0) + 1);
                // A count of exactly 1 marks the first visible activity, so LaunchStateHolder is
                // told a launch has begun.
                if (PreferenceStore.getInt(StringDecoder.decode(""), 0) == 1) {
                    LaunchStateHolder.setFirstActivityStarted(true);
                }
                // The flag is true only after a stop brought the counter to zero. It is cleared
                // before dispatching, so the foreground event fires once per return.
                if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    PreferenceStore.putBoolean(StringDecoder.decode(""), false);
                    notifyEnterForeground(activity);

                    EventReporter3.report(StringDecoder.decode(""), 11);

                }
            }

            @Override
            public void onActivityResumed(android.app.Activity activity) {
                StringDecoder.decode("");
                String tag = StringDecoder.decode("") + activity.getClass().getCanonicalName();

                EventReporter3.report(StringDecoder.decode(""), 3);

            }

            @Override
            public void onActivityPaused(android.app.Activity activity) {
                StringDecoder.decode("");
                String tag = StringDecoder.decode("") + activity.getClass().getCanonicalName();

                EventReporter3.report(StringDecoder.decode(""), 4);

            }

            @Override
            public void onActivityStopped(android.app.Activity activity) {
                StringDecoder.decode("");
                String tag = StringDecoder.decode("") + activity.getClass().getCanonicalName();

                EventReporter3.report(StringDecoder.decode(""), 5);

                // Continuing the example, A stops (2 to 1, flag false), then B stops (1 to 0, flag
                // true). If a stop arrives with no counted start, the value drops below zero and
                // neither branch below fires.
                int count = PreferenceStore.getInt(StringDecoder.decode(""), 0) - 1;
                PreferenceStore.putInt(StringDecoder.decode(""), count);
                // The flag is rewritten on every stop, and it is true only at a count of zero.
                PreferenceStore.putBoolean(StringDecoder.decode(""), count == 0);
                if (count == 0) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // Background listeners run before the launch state is reset and the code 12
                    // report is sent.
                    notifyEnterBackground(activity);
                    LaunchStateHolder.setFirstActivityStarted(false);


                    EventReporter3.report(StringDecoder.decode(""), 12);

                }
            }

            @Override
            public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(android.app.Activity activity) {
                notifyDestroyed(activity);

                EventReporter3.report(StringDecoder.decode(""), 6);

            }
        });
    }

    /**
     * Adds an ActivityLifecycleListener to receive lifecycle callbacks.
     *
     * @param listener the listener to add
     */
    public static void addListener(ActivityLifecycleListener listener) {
        // The equals-based check skips duplicates, so a listener added twice is still called once
        // per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void notifyCreated(android.app.Activity activity) {
        dispatchLifecycleEvent(activity);
    }

    public static void notifyEnterBackground(android.app.Activity activity) {
        dispatchEnterBackground(activity);
    }

    public static void notifyEnterForeground(android.app.Activity activity) {
        dispatchEnterForeground(activity);
    }

    public static void notifyDestroyed(android.app.Activity activity) {
        dispatchDestroyed(activity);
    }

    /**
     * Dispatches onLifecycleEvent to all registered listeners.
     *
     * @param activity the Activity involved in the lifecycle event
     */
    public static void dispatchLifecycleEvent(android.app.Activity activity) {
        // Null entries are skipped here and in the other three loops, so a null passed to
        // addListener is never invoked.
        for (ActivityLifecycleListener l : listeners) {
            if (l != null) l.onLifecycleEvent(activity);
        }
    }

    /**
     * Dispatches onEnterBackground to all registered listeners.
     *
     * @param activity the Activity involved in the lifecycle event
     */
    public static void dispatchEnterBackground(android.app.Activity activity) {
        for (ActivityLifecycleListener l : listeners) {
            if (l != null) l.onEnterBackground(activity);
        }
    }

    /**
     * Dispatches onEnterForeground to all registered listeners.
     *
     * @param activity the Activity involved in the lifecycle event
     */
    public static void dispatchEnterForeground(android.app.Activity activity) {
        for (ActivityLifecycleListener l : listeners) {
            if (l != null) l.onEnterForeground(activity);
        }
    }

    /**
     * Dispatches onActivityDestroyed to all registered listeners.
     *
     * @param activity the Activity involved in the lifecycle event
     */
    public static void dispatchDestroyed(android.app.Activity activity) {
        for (ActivityLifecycleListener l : listeners) {
            if (l != null) l.onActivityDestroyed(activity);
        }
    }
}
