package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 广告错误提示：以 Toast 告知用户
 */
public class AdErrorReporter {

    public static void report(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
