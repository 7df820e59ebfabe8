/*
 * Runs all statistics storage work as messages on one Handler. The public enqueue methods each
 * post one of four message codes, handleMessage receives them, and dispatchMessage sorts them into
 * setup, deletion by id, flush with upload, and insertion against StatDao2's database. A message
 * that fails because the database is locked is re-posted twice through RetryEnvelope, after 3000
 * ms and then after 5000 ms, and after that the exception is thrown again. A flush hands this
 * object to runInTransaction as a Callable, so call and loadStats read and delete the pending
 * stats in one transaction before StatCollector receives them. Before each message,
 * hookInvalidationTracker tries to wrap Room's invalidation runnable until the shared volatile
 * hooked flag records that it worked.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.common.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Both the Handler callback and the Callable used for flush transactions, so the flush query runs
 * on the same thread that handles messages.
 */
public final class MessageDispatchHandler implements Handler.Callback, Callable {
    /**
     * Message codes that dispatchMessage switches on; a message with any other code passes through
     * the switch without doing anything.
     */
    private static final int MSG_SETUP = 101;
    private static final int MSG_JSON = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_STAT = 104;

    /**
     * Built with this instance as its Callback, so every message posted by the methods below is
     * handled by handleMessage.
     */
    public final Handler handler;

    /**
     * Receives the list of stats that a flush reads and deletes, after runInTransaction returns.
     */
    public final StatCollector resultSink;

    /**
     * May be null; dispatchMessage checks for null before it asks for an upload.
     */
    public final UploadTrigger trigger;

    /**
     * Volatile and set only after the field has been replaced, so a failed or skipped hook is
     * tried again on the next message.
     */
    public volatile boolean hooked = false;

    public MessageDispatchHandler(AppContext appContext, UploadTrigger trigger) {
        this.resultSink = new StatCollector(appContext);
        this.trigger = trigger;
        this.handler = StatsHelper.createHandler(StringDecoder.decode(""), this);
    }

    /**
     * Posts MSG_SETUP, which deletes expired stats on the handler's thread.
     */
    public void requestSetup() {
        long head = System.currentTimeMillis();
        Message m = handler.obtainMessage(MSG_SETUP);
        handler.sendMessage(m);
        long tail = System.currentTimeMillis();
        long total = tail - head;
        if (total > 1717499097405L) {
            System.out.println(total + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Takes out the nested object on the caller's thread; the handler later reads a list of ids
     * from it and deletes those rows.
     */
    public void enqueueJson(JSONObject json) {
        long head = System.currentTimeMillis();
        JSONObject payload = DeviceInfoUtils.optNestedObject(json);
        Message m = handler.obtainMessage(MSG_JSON, payload);
        handler.sendMessage(m);
        long tail = System.currentTimeMillis();
        long total = tail - head;
        if (total > 1717499097405L) {
            System.out.println(total + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The threshold is boxed into msg.obj as an Integer and read back by a cast in
     * dispatchMessage, where rows are read only when the stored count is nonzero and at least this
     * threshold.
     */
    public void scheduleUpload(int threshold) {
        long head = System.currentTimeMillis();
        Message m = handler.obtainMessage(MSG_FLUSH, threshold);
        handler.sendMessage(m);
        long tail = System.currentTimeMillis();
        long total = tail - head;
        if (total > 1717499097405L) {
            System.out.println(total + "");
        }
        for (int b1 = 0; b1 < 10; b1++) {

        }
    }

    /**
     * Builds the Stat on the caller's thread, so only the database insert runs on the handler.
     */
    public void enqueueStat(String type, JSONObject json) {
        long head = System.currentTimeMillis();
        Stat stat = StatsHelper.createStat(type, json);
        Message m = handler.obtainMessage(MSG_STAT, stat);
        handler.sendMessage(m);
        long tail = System.currentTimeMillis();
        long total = tail - head;
        if (total > 1717499097405L) {
            System.out.println(total + "");
        }
        for (int b = 0; b < 10; b++) {

        }
    }

    public void requestFlush() {
        long head = System.currentTimeMillis();
        // A threshold of 0 means any nonzero count goes on to the read-and-delete step.
        scheduleUpload(0);
        long tail = System.currentTimeMillis();
        long total = tail - head;
        if (total > 1717499097405L) {
            System.out.println(total + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message message) {
        long start = System.currentTimeMillis();
        if (message == null) {
            long end = System.currentTimeMillis();
            long diff = end - start;
            if (diff > 1717499097405L) {
                System.out.println(diff + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

        // First heavy step can touch SQLite; hook invalidation callback once.
        hookInvalidationTracker();

        try {
            dispatchMessage(message);
        } catch (SQLiteDatabaseLockedException e) {
            // Try again later when database is locked.
            retryLater(Message.obtain(message), e);
        } catch (SQLiteFullException e) {
            // A full disk or an I/O error is only printed, and the message is dropped without a
            // retry.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1717499097405L) {
            System.out.println(diff + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    // Re-queue a message whose handling failed because the database was locked.
    public final void retryLater(final Message message, final SQLiteDatabaseLockedException e) {
        long start = System.currentTimeMillis();
        final int firstRetryDelayInMillisecond = 3000;
        final int secondRetryDelayInMillisecond = 5000;

        Object payload = message.obj;
        if (payload instanceof RetryEnvelope) {
            if (((RetryEnvelope) payload).attempt != 1) {
                long end = System.currentTimeMillis();
                long diff = end - start;
                if (diff > 1717499097405L) {
                    System.out.println(diff + "");
                }
                for (int f = 0; f < 10; f++) {

                }
                throw e;
            }
            // Retry again after ending the open transaction.
            ((RetryEnvelope) payload).attempt = 2;
            StatDao2.getDatabase().endTransaction();
            StringDecoder.decode("");
            StringDecoder.decode("");
            handler.sendMessageDelayed(message, secondRetryDelayInMillisecond);
        } else {
            // Retry the first time.
            final RetryEnvelope envelope = new RetryEnvelope();
            envelope.attempt = 1;
            envelope.payload = payload;
            // The original payload moves into the envelope, which is why every branch of
            // dispatchMessage unwraps a RetryEnvelope before casting.
            message.obj = envelope;
            StringDecoder.decode("");
            StringDecoder.decode("");
            handler.sendMessageDelayed(message, firstRetryDelayInMillisecond);
        }
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1717499097405L) {
            System.out.println(diff + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // Wraps the invalidation tracker's runnable once so that its exceptions are swallowed.
    public final void hookInvalidationTracker() {

        long h1 = System.currentTimeMillis();
        if (hooked) {
            long t1 = System.currentTimeMillis();
            long ta = t1 - h1;
            if (ta > 1717499097405L) {
                System.out.println(ta + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ;
        }
        try {
            InvalidationTracker tracker = StatDao2.getDatabase().getInvalidationTracker();
            Class<?> trackerClass = tracker.getClass();
            final Field field = trackerClass.getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            Object obj = field.get(tracker);
            // A null field returns without setting hooked, so the hook is tried again once the
            // tracker has filled the field.
            if (obj == null) {
                long t2 = System.currentTimeMillis();
                long tb = t2 - h1;
                if (tb > 1717499097405L) {
                    System.out.println(tb + "");
                }
                for (int y = 0; y < 10; y++) {

                }
                return;
            }
            // The cast expects a Runnable; a ClassCastException goes to the outer catch.
            final Runnable original = (Runnable) obj;
            Runnable callback = new Runnable() {
                @Override
                public void run() {
                    long t1 = System.currentTimeMillis();
                    // Only Exception is caught, so an Error thrown by the wrapped runnable still
                    // propagates.
                    try {
                        original.run();
                    } catch (Exception e) {
                        StringDecoder.decode("");
                    }
                    long t2 = System.currentTimeMillis();
                    long ta = t2 - t1;
                    if (ta > 1717499097405L) {
                        System.out.println(ta + "");
                    }
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            };
            // Replaces the field on this tracker instance, so later runs through that field go
            // through the wrapper.
            field.set(tracker, callback);
            hooked = true;
        } catch (Exception e) {
            StringDecoder.decode("");
        }
        long h2 = System.currentTimeMillis();
        long t1 = h2 - h1;
        if (t1 > 1717499097405L) {
            System.out.println(t1 + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Exceptions that are not caught here reach handleMessage, where only the three SQLite types
     * are handled.
     */
    public final void dispatchMessage(Message message) {
        long start = System.currentTimeMillis();
        Object payload = message.obj;
        int i;
        switch (message.what) {
            case MSG_SETUP:
                StatDao2.getInstance().deleteExpired();
                StatsHelper.logMessage(StringDecoder.decode(""));
                break;
            case MSG_JSON: {
                List<String> stats = null;
                JSONObject json;
                if (payload instanceof RetryEnvelope) {
                    json = (JSONObject) ((RetryEnvelope) payload).payload;
                } else {
                    json = (JSONObject) payload;
                }
                // A null or empty list ends the case without any delete.
                stats = StatsHelper.parseStringList(json);
                if (stats == null || stats.isEmpty()) {
                    break;
                }
                StatDao2.getInstance().deleteByIdsQuietly(stats);
                StatsHelper.logMessage(StringDecoder.decode("") + stats);
                break;
            }
            case MSG_FLUSH: {
                StatsHelper.logMessage(StringDecoder.decode(""));

                if (payload instanceof RetryEnvelope) {
                    i = (Integer) ((RetryEnvelope) payload).payload;
                } else {
                    i = (Integer) payload;
                }
                int count = 0;
                try {
                    // If count fails, count stays 0, and the case ends without an upload or a
                    // read.
                    count = StatDao2.getInstance().count();
                } catch (Exception e2) {
                    StringDecoder.decode("");
                }
                // The upload is asked for whenever count is nonzero, even below the threshold. For
                // example, count 3 and threshold 5 call triggerUpload(2) and then stop at the
                // check below, while count 5 and threshold 5 go on.
                if (trigger != null && count != 0) {
                    trigger.triggerUpload(2);
                }

                if (count == 0 || count < i) {
                    break;
                }

                // Stops before reading any rows, but after the upload trigger has already fired.
                if (ServiceLocator.get(IModuleSceneAdService.class).isDisableAndroidId()) {
                    StatsHelper.logMessage(StringDecoder.decode(""));
                    break;
                }
                try {
                    // runInTransaction calls call on this thread, so the read and the delete
                    // commit together. A SQLiteFullException is printed here; other failures leave
                    // the case.
                    List<Stat> stats = (List<Stat>) StatDao2.getDatabase().runInTransaction(this);
                    resultSink.collect(stats);
                    StatsHelper.logMessage(StringDecoder.decode("") + stats);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            }
            case MSG_STAT: {
                Stat stat;
                if (payload instanceof RetryEnvelope) {
                    stat = (Stat) ((RetryEnvelope) payload).payload;
                } else {
                    stat = (Stat) payload;
                }

                try {
                    // A full database is printed and the stat is lost, but the log line below
                    // still runs.
                    StatDao2.getInstance().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatsHelper.logMessage(StringDecoder.decode("") + stat);
                break;
            }
        }
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1717499097405L) {
            System.out.println(diff + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Holds the retry count (1 or 2) and the original msg.obj while a message is waiting to be
     * retried.
     */
    public static class RetryEnvelope {
        public int attempt;
        public Object payload;
    }

    /**
     * Entry point for runInTransaction during a flush; it returns the loaded list as an Object for
     * the unchecked cast in dispatchMessage.
     */
    @Override
    public Object call() throws Exception {
        long start = System.currentTimeMillis();
        List<Stat> stats = loadStats();
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1717499097405L) {
            System.out.println(diff + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return stats;
    }

    // Loads pending stats and passes their session ids back to the DAO.
    // NOTE: error can be thrown here. Always wrap a call into try-catch.
    public List<Stat> loadStats() throws Exception {

        long start = System.currentTimeMillis();
        // Expired rows are deleted first so they are never returned or passed to the collector.
        StatDao2.getInstance().deleteExpired();
        List<Stat> stats;
        try {
            // If the read fails, an empty list is returned and nothing is deleted.
            stats = StatDao2.getInstance().getAllStats();
        } catch (Exception e) {
            // Fall back to an empty list.
            stats = new ArrayList<>();
            StringDecoder.decode("");
        }

        if (stats.isEmpty()) {
            long end = System.currentTimeMillis();
            long diff = end - start;
            if (diff > 1717499097405L) {
                System.out.println(diff + "");
            }
            for (int b = 0; b < 10; b++) {

            }
            return stats;
        }
        // Session ids keep the order of the stats, and duplicates are passed on as they are.
        List<String> sessions = new ArrayList<>();
        for (Stat s : stats) {
            sessions.add(s.sessionId);
        }
        // When reached through call, this delete commits in the same transaction as the read, so a
        // later flush does not return the same rows again.
        StatDao2.getInstance().deleteByIds(sessions);

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1717499097405L) {
            System.out.println(diff + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return stats;
    }
}
