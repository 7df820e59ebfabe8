package unnamed;

import android.app.Application;

/**
 * The splash switch of the module start: whether the splash is loaded ahead for the app's next start.
 */
public final class SplashLoader {
    public static volatile boolean preload;

    private SplashLoader() {
    }

    public static void load(Application application, boolean preloadSplash) {
        preload = preloadSplash;
    }
}
