package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows an SDK error to the tester as a toast.
 */
public final class AdErrorReporter {
    private AdErrorReporter() {
    }

    public static void report(Context context, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void report(Context context, String message) {
        report(context, message, false);
    }
}
