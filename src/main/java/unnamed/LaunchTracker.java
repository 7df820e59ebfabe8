/*
 * Tracks how long a matching activity stays in use and how often it starts each day, keeping the
 * daily count and day-of-year in a key-value store. Lifecycle calls drive it. The first create of
 * the matching activity builds a scheduler that runs DelayedTask and starts timing. Each start of
 * that activity bumps and saves the count. A close with orientation 0 cancels the scheduler and
 * marks a reset. DelayedTask calls handleLaunch to save stats and submit a ReportTask, then posts
 * the refresher on the UI thread to restart or zero startTime.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class LaunchTracker {

    public static final String LABEL_HEAD =
            StringDecoder.decode("");
    public static final String LABEL_DAILY =
            StringDecoder.decode("");
    public static final String LABEL_TIMING =
            StringDecoder.decode("");

    /**
     * IGNORED_NAMES is empty, so isIgnoredName returns false for every name.
     */
    public static final String[] IGNORED_NAMES = new String[0];

    public final String activityName;
    /**
     * Built once, so DelayedTask posts the same instance every time.
     */
    public final Runnable refresher;

    /**
     * 0 means timing has not started; onActivityCreated checks for this.
     */
    public long startTime;
    public long lastTime;
    public int dailyCount;
    public int dayOfYear;

    /**
     * Set on a closing close so that the next refresh zeroes startTime instead of restarting it.
     */
    public boolean resetPending;
    public KeyValueStore store;

    /**
     * Stays null until the matching activity is first created; the lifecycle handlers skip their
     * work while it is null.
     */
    public Scheduler2 scheduler;


    public LaunchTracker(String activityName) {
        this.activityName = activityName;
        this.refresher = this::onRefresh;
        this.startTime = 0;
        this.lastTime = 0;
        this.resetPending = false;
        // Opens the store here, so it is non-null before saveStats can run.
        initDayState();

    }


    private void onRefresh() {
        StringDecoder.decode("");
        updateStartTime();
    }


    public final boolean matchesActivity(Activity activity) {
        return activity.getClass().getCanonicalName().equals(activityName);
    }

    // Loads the stored counter and resets it when the stored day is not today
    public final void initDayState() {
        store = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode(""));
        dailyCount = store.getInt(StringDecoder.decode(""));
        dayOfYear = store.getInt(StringDecoder.decode(""));

        // Only day-of-year is compared. A count stored on day 45 is kept on day 45 of the next
        // year.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        // This reset lives only in memory until saveStats writes it back.
        if (dayOfYear != today) {
            dailyCount = 0;
            dayOfYear = today;
        }
    }


    // Counts within the same day; a new day restarts the counter at 1
    public final void updateDailyCount(boolean count) {
        // Same day: dailyCount 3 becomes 4 when count is true and stays 3 when it is false. On a
        // different day it becomes 1 either way.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        if (dayOfYear == today) {
            if (count) {
                dailyCount = dailyCount + 1;
            }
        } else {
            dailyCount = 1;
            dayOfYear = today;
        }
    }

    public final void updateStartTime() {
        // Runs through the refresher after DelayedTask. A pending reset leaves startTime at 0, so
        // the next create starts timing afresh.
        if (resetPending) {
            resetPending = false;
            startTime = 0;
        } else {
            startTime = System.currentTimeMillis();
        }
        lastTime = 0;
    }

    public final boolean isIgnoredName(String name) {
        for (String ignored : IGNORED_NAMES) {
            if (name.contains(ignored)) return true;
        }

        return false;
    }

    /**
     * Records the elapsed time, rolls the day over without counting a launch, saves, then reports
     * on a background runner.
     */
    public final void handleLaunch() {
        lastTime = getElapsedSinceStart();
        updateDailyCount(false);
        saveStats();
        AsyncRunner.submit(new ReportTask(lastTime, dailyCount));
    }

    public final void saveStats() {
        store.putInt(StringDecoder.decode(""), dailyCount);
        store.putInt(StringDecoder.decode(""), dayOfYear);
    }

    public final long getElapsedSinceStart() {
        // If startTime is 0, this returns the whole current epoch time.
        return System.currentTimeMillis() - startTime;
    }

    public final int getLastTimeSeconds() {
        // Integer division truncates, so 59_999 becomes 59.
        return (int) (lastTime / 1000);
    }

    public final boolean hasScheduler() {
        return scheduler != null;
    }

    public void onActivityCreated(Activity activity, int orientation) {
        // Only the first create of the matching activity builds a scheduler; later creates reuse
        // it.
        if (scheduler == null && matchesActivity(activity)) {
            scheduler = new Scheduler2();
            scheduler.schedule(new DelayedTask(), 60_000, 180_000);
            StringDecoder.decode("");
        }

        if (!hasScheduler()) return;
        StringDecoder.decode("");
        // While timing is already running, this only refreshes lastTime and keeps the original
        // startTime.
        if (startTime != 0) {
            lastTime = getElapsedSinceStart();
            String text = StringDecoder.decode("")
                    + getLastTimeSeconds()
                    + StringDecoder.decode("");
            return;
        }

        String name = activity.getClass().getSimpleName();
        if (!isIgnoredName(name)) {
            startTime = System.currentTimeMillis();
            if (scheduler != null) scheduler.start();
            StringDecoder.decode("");
        } else {
            String log = StringDecoder.decode("")
                    + name;
        }

    }

    public void onActivityStarted(Activity activity) {
        // Only the matching activity is counted, and each count is saved at once.
        if (!matchesActivity(activity)) return;
        updateDailyCount(true);
        saveStats();
    }

    public void onActivityClosed(Activity activity, int orientation) {
        if (!hasScheduler()) return;

        lastTime = getElapsedSinceStart();

        // Orientation 0 ends the session. Other values only update lastTime and the message.
        if (orientation == 0) {
            String name = activity.getClass().getSimpleName();
            if (isIgnoredName(name)) {
                String text =
                        StringDecoder.decode("")
                                + activity.getClass().getSimpleName();

                return;
            }

            StringDecoder.decode("");

            resetPending = true;
            scheduler.cancel();
        }


        String log =
                StringDecoder.decode("")
                        + getLastTimeSeconds()
                        + StringDecoder.decode("");
    }


    public class DelayedTask implements Runnable {
        @Override
        public void run() {
            LaunchTracker.this.handleLaunch();
            // The refresher runs after handleLaunch, so the report uses the elapsed time measured
            // before startTime is reset.
            ThreadUtils2.runOnUiThreadImmediately(LaunchTracker.getRefresher(LaunchTracker.this));
        }
    }

    public static Runnable getRefresher(LaunchTracker tracker) {
        return tracker.refresher;
    }

    public static void checkLaunch(LaunchTracker tracker) {
        tracker.handleLaunch();
    }
}
