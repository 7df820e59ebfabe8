/*
 * Schedules a recurring ad-cache refresh and forwards loaded ad data to registered callbacks.
 * Registrations made before start() are queued in entries; start() sets initialized, subscribes to
 * process lifecycle and dispatcher events, then flushEntries replays the queue through
 * tryRegister. Once the config status is 1, tryRegister adds the callback to callbacks and posts
 * StartStatusEvent(true), which checkStartEvent turns into delayTimer.start(); onFinish then
 * submits cacheManager.refreshCache as a task. Loaded items reach onItemsChanged and are fanned
 * out by notifyCallbacks on the UI thread, and removing the last callback posts
 * StartStatusEvent(false), which cancels the timer.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyridor.yun.major.adcore.ad.lifecycle.MonitorObserver;
import com.cyridor.yun.major.adcore.core.managers.ProcessLifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The instance owns the cache manager and the timer, but all registration state (callbacks,
 * entries, initialized, resumed) is static and shared by every instance.
 */
public class AdLifecycleManager implements AdStateListener,
                                           AdCallback3 {

   
    /**
     * Plain ArrayList with no locking, filled by tryRegister, drained by removeCallback and read
     * by notifyCallbacks. Duplicates are kept, so a callback registered twice is notified twice
     * per item.
     */
    public static final List<DataCallback> callbacks = new ArrayList<>();

   
    /**
     * Built with a reference to this manager; the timer's onFinish reaches it through cacheOf to
     * run the refresh.
     */
    public final AdCacheManager2 cacheManager = new AdCacheManager2(this);

   
    /**
     * Constructed with 60,000 ms and 1,000 ms; onTick receives msUntilFinished and shows it in
     * whole seconds.
     */
    public final DelayTimer delayTimer = new DelayTimer(
            60 * 1000L,   
            1000L         
    ) {
        // Only builds a progress string; integer division truncates, so 42,500 ms reads as 42 and
        // anything under 1,000 ms reads as 0.
        @Override
        public void onTick(long msUntilFinished) {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + msUntilFinished / 1000L
                    + StringDecoder.decode("");long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            for (int index = 0; index < 10; index++) {
            }
        }

        // Integer.MAX_VALUE for count is shown with separate text instead of the number; the
        // message also records the calling thread's name.
        @Override
        public void onFinish(int count) {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + (count == Integer.MAX_VALUE ? StringDecoder.decode("") : count)
                    + StringDecoder.decode("")
                    + Thread.currentThread().getName();

            
            // The bound method reference evaluates cacheOf at this point, fixing the receiver to
            // this manager's cacheManager, and the refresh runs through ThreadUtils2.executeTask
            // instead of inline in the timer callback.
            ThreadUtils2.executeTask(cacheOf(AdLifecycleManager.this)::refreshCache);long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    };

    /**
     * One registration made before start(). consumed marks an entry cancelled by
     * unregisterObserver so flushEntries skips it; the static accessors below read and write the
     * fields of a given entry.
     */
    public static final class ListenerEntry {
        public LifecycleOwner owner;
        public DataCallback callback;
        public boolean consumed;

        /**
         * consumed starts false, so a new entry is replayed by flushEntries unless it is
         * unregistered first.
         */
        public ListenerEntry(LifecycleOwner owner, DataCallback callback) {
            this.owner = owner;
            this.callback = callback;
        }

        public static LifecycleOwner getOwner(ListenerEntry entry) {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();LifecycleOwner owner = entry.owner;long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return owner;
        }

        public static DataCallback getCallback(ListenerEntry entry) {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();DataCallback callback = entry.callback;long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            for (int index = 0; index < 10; index++) {
            }
            return callback;
        }

        public static boolean isConsumed(ListenerEntry entry) {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();boolean consumed = entry.consumed;long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return consumed;
        }

        /**
         * Returns the flag it was given, not the previous value.
         */
        public static boolean setConsumed(ListenerEntry entry, boolean flag) {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
            entry.consumed = flag;long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            for (int index = 0; index < 10; index++) {
            }
            return flag;
        }

        /**
         * Static form of release(), used by unregisterObserver right after marking the entry
         * consumed.
         */
        public static void releaseEntry(ListenerEntry entry) {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();entry.release();long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        /**
         * After this, getOwner and getCallback return null. unregisterObserver sets consumed
         * before calling this, so flushEntries never passes these nulls to tryRegister.
         */
        public final void release() {
            long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
            this.owner = null;
            this.callback = null;long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    // whether has initialized
    public static volatile boolean initialized = false;

    // whether a callback has been registered after initialization
    public static volatile boolean resumed = false;

    /**
     * Holds registrations only until start() runs flushEntries, which clears the list. Adds and
     * cancels happen under the AdLifecycleManager.class lock.
     */
    public static List<ListenerEntry> entries = new ArrayList<>();

    /**
     * Static accessor for a manager's cacheManager, used by the timer's anonymous subclass.
     */
    public static AdCacheManager2 cacheOf(AdLifecycleManager manager) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();AdCacheManager2 cache = manager.cacheManager;long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return cache;
    }

    
    public static boolean hasValidConfig() {
        // The config is reloaded on every call, not cached here, so each caller sees the current
        // stored value.
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();AdConfig2 adConfig = AdConfigStore
                .loadSourceList();
        AdConfig2.AdConfigInfo info = null;
        // Returns true only if the config and its info are both non-null and info.status is
        // exactly 1; a missing config, missing info or any other status gives false.
        if (adConfig != null) {
            info = adConfig.info;
            if (info != null) {
                boolean boolFlag = info.status == 1;long endTime = System.currentTimeMillis();
                long diffTime = endTime - coolTime;
                if (diffTime > staticFloor) {
                    System.out.println(diffTime + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return boolFlag;
            }
        }
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    /**
     * Queues a registration for replay at start(). The list add is done under the class lock; the
     * lifecycle observer is attached after the lock is released.
     */
    public static void registerObserver(@Nullable LifecycleOwner owner, @NonNull DataCallback callback) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        synchronized (AdLifecycleManager.class) {
            entries.add(new ListenerEntry(owner, callback));
        }
        // A null owner only queues the entry; no lifecycle observer is attached for it.
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.forPendingEntry(owner, callback));
        }long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static synchronized void unregisterObserver(@Nullable LifecycleOwner owner, @NonNull DataCallback callback) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Matches by reference identity on both owner and callback, so an entry queued with a null
        // owner is matched only by a null owner. Only the first match is cancelled because of the
        // break, so an identical second entry stays pending. With no match nothing changes. Only
        // entries is touched, never callbacks.
        for (ListenerEntry entry : entries) {
            if (ListenerEntry.getOwner(entry) == owner && ListenerEntry.getCallback(entry) == callback) {
                ListenerEntry.setConsumed(entry, true); 
                ListenerEntry.releaseEntry(entry); 
                break;
            }
        }long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void tryRegister(@Nullable LifecycleOwner owner, @NonNull DataCallback callback) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Before start() the callback is only queued; flushEntries later calls back into this
        // method with initialized set, which takes the path below.
        if (!initialized) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            registerObserver(owner, callback);
            long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // Set before the config check, so resumed becomes true even when the callback is then
        // rejected.
        resumed = true;

        boolean hasConfig = hasValidConfig();
        // With no valid config the callback is dropped outright: it is neither added to callbacks
        // nor queued for later.
        if (!hasConfig) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // Added without a lock and without a duplicate check.
        AdLifecycleManager.callbacks.add(callback);

        StringDecoder.decode("");
        String message = StringDecoder.decode("")
                + callback;
// With an owner, a MonitorObserver built for this callback is attached to its lifecycle; without
// one, nothing tracks the callback and it stays until removeCallback.
if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.forCallback(callback));
        } else {
            StringDecoder.decode("");
            String noOwnerMessage = StringDecoder.decode("")
                    + callback;
        }

        // Every accepted registration posts a start request, so each new callback asks
        // checkStartEvent to start the timer again.
        postStartEvent(true);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void removeCallback(@NonNull DataCallback callback) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // ArrayList.remove removes only the first occurrence. Example: a callback registered twice
        // and removed once leaves size 1, so no stop event is posted and the timer keeps running.
        callbacks.remove(callback);

        int callbackCount = callbacks.size();
        // Removing a callback that was never added still posts a stop event when the list is
        // already empty.
        if (callbackCount == 0) {
            postStartEvent(false);
        }long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * 启动状态改变
     *
     * @param isStart 是否应该启动
     */
    public static void postStartEvent(boolean isStart) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // checkStartEvent receives this only while an instance is registered with
        // EventDispatcher2, which happens in start() and ends in stop().
        EventDispatcher2.getInstance().post(new StartStatusEvent(isStart));long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // If Ad is start
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(StartStatusEvent event) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Annotated with ThreadMode.MAIN, so dispatcher delivery happens on the main thread;
        // restartIfReady calls this method directly on its own thread instead.
        boolean isStart = event.isStart();
        if (isStart) {
            // The timer starts only when start() has run and at least one tryRegister call has set
            // resumed after it; otherwise a start request has no effect on the timer.
            if (initialized && resumed) {
                delayTimer.start();
            } else {
                if (!initialized) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
} else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            }
        } else {
            // A stop request cancels the timer whatever the initialized and resumed flags are.
            cancelDelay();
            StringDecoder.decode("");
            StringDecoder.decode("");
}long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * refresh when the ad config is enabled.
     */
    public void refreshIfReady() {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // The config is checked here and again in restartIfReady, because hasValidConfig reloads
        // the config on each call.
        if (hasValidConfig()) {
            restartIfReady();
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
}long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * restart when the ad config is enabled.
     */
    public void restartIfReady() {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Calls checkStartEvent directly instead of posting, so this works even when the instance
        // is not registered with the dispatcher, but it still needs initialized and resumed to be
        // true.
        if (hasValidConfig()) {
            checkStartEvent(new StartStatusEvent(true));
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
}long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        for (int index = 0; index < 10; index++) {
        }
    }

    public void cancelDelay() {
        // Used by stop events, stop() and process pause in onResumeChanged.
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();delayTimer.cancel();long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final synchronized void flushEntries() {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Runs from start() after initialized is set, so each tryRegister call below takes the
        // config path and never calls registerObserver. A call to registerObserver here would add
        // to entries while the loop iterates it.
        int entryCount = entries.size();
        if (entryCount != 0) {
            StringDecoder.decode("");
            StringDecoder.decode("");
for (ListenerEntry entry : entries) {
                // Entries cancelled by unregisterObserver are skipped; the rest get their stored
                // owner and callback.
                if (!ListenerEntry.isConsumed(entry)) {
                    tryRegister(ListenerEntry.getOwner(entry), ListenerEntry.getCallback(entry));
                }
            }
            // Cleared even when tryRegister dropped callbacks for lack of a valid config, so those
            // registrations are not retried later.
            entries.clear();
        }long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void start() {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Must be set before flushEntries so replayed registrations are not queued again.
        initialized = true;

        ProcessLifecycleObserver.getInstance().addListener(this);

        // Registered before flushEntries so start events posted during the flush reach
        // checkStartEvent.
        EventDispatcher2.getInstance().register(this);

        flushEntries();long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        for (int index = 0; index < 10; index++) {
        }
    }

    public void stop() {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Unsubscribes and cancels the timer but leaves initialized, resumed, callbacks and
        // entries as they are; start() can be called again to resubscribe.
        ProcessLifecycleObserver.getInstance().removeListener(this);
        EventDispatcher2.getInstance().unregister(this);
        cancelDelay();long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onItemsChanged(HashMap<Integer, AdLoaderItem> map) {
        // An empty map returns at once without notifying or reporting.
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();int dataSize = map.size();
        if (dataSize == 0) {
            long endTime = System.currentTimeMillis();
            long diffTime = endTime - coolTime;
            if (diffTime > staticFloor) {
                System.out.println(diffTime + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // HashMap iteration order is unspecified, so callbacks may receive positions in any order.
        for (Map.Entry<Integer, AdLoaderItem> item : map.entrySet()) {
            AdLoaderItem adLoaderItem = item.getValue();
            // Each item is marked consumed before its data is sent out.
            adLoaderItem.setConsumed(true);

            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + adLoaderItem.adLoader.getPosition()
                    + StringDecoder.decode("")
                    + adLoaderItem.adLoader.getSourceName()
                    + StringDecoder.decode("")
                    + adLoaderItem.adLoader.getPrice();
// Position, price and remaining time are read from the item and its adLoader; the remaining time
// is passed on as effectivityTime.
int position = adLoaderItem.adLoader.getPosition();
            double price = adLoaderItem.adLoader.getPrice();
            long remainingTime = adLoaderItem.getRemainingTime();

            notifyCallbacks(position, price, remainingTime);

            // Reported once per item, after the callbacks have been scheduled.
            EventReporter.report(adLoaderItem.adLoader.getStatisticsAdBean());
        }long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void notifyCallbacks(int position,
                                          double price,
                                          long effectivityTime) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // With no callbacks registered the data is not stored, so later registrants never see it.
        int callbacksSize = callbacks.size();
        if (callbacksSize == 0) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            // Each callback gets its own Runnable through ThreadUtils2.runOnUiThreadImmediately;
            // position, price and effectivityTime are captured as final values.
            for (final DataCallback callback : callbacks) {
                ThreadUtils2.runOnUiThreadImmediately(new Runnable() {
                    @Override
                    public void run() {
                        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
                        callback.onData(position, price, effectivityTime);
                        long endTime = System.currentTimeMillis();
                        long diffTime = endTime - coolTime;
                        if (diffTime > staticFloor) {
                            System.out.println(diffTime + "");
                        }
                        for (int index = 0; index < 10; index++) {
                        }
                    }
                });
            }
        }long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    @Override
    public void onResumeChanged(boolean resume) {
        long staticFloor = 1717499104279L;long coolTime = System.currentTimeMillis();
        // Reads the stored config's info.mode; a missing config or info leaves isNoAdvert false,
        // so lifecycle changes are still handled.
        AdConfig2 adConfig = AdConfigStore.loadSourceList();
        boolean isNoAdvert = false;
        if (adConfig != null) {
            AdConfig2.AdConfigInfo info = adConfig.info;
            if (info != null) {
                isNoAdvert = info.mode == 1;
            }
        }
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + resume
                + StringDecoder.decode("") + isNoAdvert;
// When info.mode is 1, resume and pause are both ignored, so the timer is neither started nor
// cancelled here. Otherwise resume goes through refreshIfReady, which also needs status 1, and
// pause cancels the timer.
if (!isNoAdvert) {
            if (resume) {
                refreshIfReady();
            } else {
                cancelDelay();
            }
        }long endTime = System.currentTimeMillis();
        long diffTime = endTime - coolTime;
        if (diffTime > staticFloor) {
            System.out.println(diffTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
