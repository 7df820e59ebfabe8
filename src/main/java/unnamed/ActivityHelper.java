package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen the launch runs on.
 */
public class ActivityHelper {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void register(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
