/*
 * Tracks packages whose install is still awaited and reports each one once it appears on the
 * device. The map is restored from MMKV when the single instance is built, and it is saved again
 * after every pass. handleRequest and checkApps only act when the session is enabled. addApp
 * records a package that is not yet installed, and startTimer creates one background looper thread
 * on first use and posts processPending at once. Each pass drops flagged records and reports newly
 * installed ones, then reschedules itself one minute later while any records remain.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppCheckManager {

    public static final String LOG_TAG = StringDecoder.decode("");
    public static final String MARKER = StringDecoder.decode("");
    public static final String STORAGE_KEY = StringDecoder.decode("");
    /**
     * Keyed by package name. addApp writes entries on its caller's thread while processPending
     * reads and removes them on the timer thread, which is why a concurrent map is used.
     */
    public final Map<String, AppRecord> pendingApps = new ConcurrentHashMap<>();
    /**
     * Opened once, when the single instance is constructed; both the constructor and saveToStorage
     * use this store.
     */
    public final MMKV storage = KvStoreHelper.openStore(StringDecoder.decode(""));
    /**
     * Null until the first startTimer call, then reused for the life of the instance.
     */
    public DelayedTaskThread timerThread;

    /**
     * Holder idiom: INSTANCE is built on first access to this nested class, and JVM class
     * initialization guarantees it is constructed exactly once, even when several threads race.
     */
    public static class InstanceHolder {

        public static final AppCheckManager INSTANCE = new AppCheckManager();

        public static AppCheckManager getInstance() {
            long startTime = System.currentTimeMillis();
            AppCheckManager instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return instance;
        }
    }

    // Runs the task on its own looper; each new post replaces any pending run.
    public static class DelayedTaskThread extends HandlerThread {
        public final Runnable task;
        /**
         * Set only by startLooper; postTask dereferences it, so startLooper must run first.
         */
        public Handler handler;

        public DelayedTaskThread(Runnable task) {
            super(StringDecoder.decode(""));
            this.task = task;
        }

        /**
         * start() launches the thread, and getLooper() blocks until that thread has prepared its
         * looper, so the handler posts to this thread. Calling this a second time makes
         * Thread.start throw IllegalThreadStateException.
         */
        public final void startLooper() {
            long startTime = System.currentTimeMillis();
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public final void postTask(long delayMs) {
            long startTime = System.currentTimeMillis();
            // Clears every queued callback and message first, so at most one run of task is
            // pending. For example, posting 0 while a 60000 ms run is waiting replaces that wait
            // with an immediate run.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMs);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public static void startThread(DelayedTaskThread thread) {
            long startTime = System.currentTimeMillis();
            thread.startLooper();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public static void scheduleDelayed(DelayedTaskThread thread, long delayMs) {
            long startTime = System.currentTimeMillis();
            thread.postTask(delayMs);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    /**
     * Runs on the timer thread. Each entry ends up dropped, reported and dropped, or kept for the
     * next pass a minute later.
     */
    private void processPending() {
        long startTime = System.currentTimeMillis();
        if (pendingApps.isEmpty()) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }
        StringDecoder.decode("");
        if (AppBootstrap.isLoggedIn()) {
            String msg = StringDecoder.decode("") + pendingApps;
        }
        // Keys to drop are collected and removed after the loop ends, so the iteration never sees
        // its own removals.
        Iterator<String> iterator = pendingApps.keySet().iterator();
        List<String> toRemove = new ArrayList<>();
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            AppRecord record = pendingApps.get(packageName);
            // A record with this flag is discarded without any report.
            if (record.getCaption3()) {
                String msg = packageName + StringDecoder.decode("");
                toRemove.add(packageName);
            } else if (AppUtils.isAppInstalled(packageName)) {
                String msg = packageName + StringDecoder.decode("");
                String configJson = pendingApps.get(packageName).getConfigJson();
                // When no config JSON was stored, the record is still removed, but nothing is
                // reported.
                if (configJson != null) {
                    AdPositionConfig config = GsonUtils.fromJson(configJson, AdPositionConfig.class);
                    config.setSelected(true);
                    EventReporter.reportBean(config);
                }
                toRemove.add(packageName);
            } else {
                String msg = packageName + StringDecoder.decode("");
            }
        }
        for (String pkg : toRemove) {
            pendingApps.remove(pkg);
        }
        // Persists the map after removals, even when it has just become empty, so the stored copy
        // matches memory.
        scheduleProcessing();
        // Another pass is queued only while records remain. Once the map is empty, the thread
        // stays idle until startTimer posts again.
        if (!pendingApps.isEmpty()) {
            StringDecoder.decode("");
            DelayedTaskThread.scheduleDelayed(timerThread, 60000L);
        } else {
            StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Restores the map saved earlier. Missing or empty JSON, or a null parse result, leaves the
     * map empty. No timer is started here; checkApps does that for restored records.
     */
    private AppCheckManager() {
        String json = storage.decodeString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(json)) {
            Map<String, AppRecord> map = (Map) GsonUtils.fromJson(json, new TypeToken<Map<String, AppRecord>>() {
            }.getType());
            if (map != null) pendingApps.putAll(map);
        }
    }

    public static AppCheckManager getInstance() {
        long startTime = System.currentTimeMillis();
        AppCheckManager instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    /**
     * Installed packages are ignored. A second request for the same package replaces its earlier
     * record. The config is kept as JSON because processPending rebuilds the report from that
     * string. This method does not save to storage; the map is persisted at the end of the next
     * pass.
     */
    public final void addApp(AppRequest request) {
        long startTime = System.currentTimeMillis();
        AppRecord record = new AppRecord();
        String packageName = request.getPackageName();
        if (AppUtils.isAppInstalled(packageName)) {
            String msg = packageName + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        record.setPackageName(packageName);
        record.setConfig(request.getConfig());
        record.setConfigJson(GsonUtils.toJson(request.config));
        pendingApps.put(packageName, record);
        startTimer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The session check comes before the null check. In both cases the method returns without
     * changing anything.
     */
    public void handleRequest(AppRequest request) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.getSession().isEnabled()) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (request == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }
        addApp(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void saveToStorage() {
        long startTime = System.currentTimeMillis();
        // Serializes the whole map under STORAGE_KEY, overwriting the previous value.
        storage.encode(STORAGE_KEY, GsonUtils.toJson(pendingApps));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Only hands saveToStorage to AsyncRunner.execute; it does not schedule a pass.
     */
    public final void scheduleProcessing() {
        long startTime = System.currentTimeMillis();
        AsyncRunner.execute(() -> saveToStorage());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final void startTimer() {
        long startTime = System.currentTimeMillis();
        // The thread is built and started only once, with processPending as its task.
        if (timerThread == null) {
            Runnable task = () -> processPending();
            timerThread = new DelayedTaskThread(task);
            DelayedTaskThread.startThread(timerThread);
        }
        // The pass is posted with no delay, so it replaces any pending one-minute wait.
        if (!pendingApps.isEmpty()) {
            StringDecoder.decode("");
            DelayedTaskThread.scheduleDelayed(timerThread, 0L);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Resumes checking for records restored from storage, for example after a restart. It does
     * nothing when the session is disabled or no records are waiting.
     */
    public void checkApps() {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.getSession().isEnabled()) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (pendingApps.isEmpty()) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104302L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }
        startTimer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104302L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
