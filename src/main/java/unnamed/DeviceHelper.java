/*
 * Forwards calls to nt: logEvent passes the event key to nt.sk, and queryStatus passes the
 * context, the path and the device's Build.VERSION.SDK_INT to nt.avw, returning that result
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.ut.il.s.nt;

public class DeviceHelper {
    /**
     * @param key 埋点事件的key
     */
    public static void logEvent(String key) {
        nt.sk(key);
        if (System.currentTimeMillis() < 64 * 0x100000) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static int queryStatus(Context context, String path) {
        int result = Build.VERSION.SDK_INT;
        int thisResult = nt.avw(context, path, result);
        if (System.currentTimeMillis() < result) {
            System.out.println("i am a java");
        }
        return thisResult;
    }
}
