/*
 * Cancels one posted notification when run, so the cancellation can be handed to anything that
 * accepts a Runnable, such as a handler or executor.
 */
package unnamed;

import android.app.NotificationManager;
import android.os.Build;

public final class NotificationCanceller implements Runnable {
    public final NotificationManager manager;
    public final int notificationId;

    public NotificationCanceller(NotificationManager manager, int notificationId) {
        this.manager = manager;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        // Cancels by id alone, so a notification posted with a tag is not matched.
        this.manager.cancel(this.notificationId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
