package unnamed;

import android.view.View;

/** Visibility helpers of the scan screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Ends a spinning loading icon and leaves its place empty. */
    public static void stopLoading(View view) {
        view.clearAnimation();
        view.setVisibility(View.INVISIBLE);
    }
}
