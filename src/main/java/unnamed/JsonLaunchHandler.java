/*
 * Handles a string payload that must be a JSON object. It reads one decoded key and compares the
 * value with a decoded expected value. On a match, it starts the session's launch activity in a
 * new task and returns true. A missing, empty or different value returns false, and so does any
 * exception, such as input that is not valid JSON.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonLaunchHandler extends SchemeHandler {
    @Override
    public boolean handle(Context context, String u) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // org.json's optString gives an empty string when the key is missing, and the
            // emptiness check below catches that.
            String optString = new JSONObject(u).optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(optString) || !optString.equals(StringDecoder.decode(""))) {
                long retval = System.currentTimeMillis() - currentTimeMillis;
                if (retval > 1717499104389L) {
                    System.out.println(retval + "ms)");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return false;
            }
            // When there is no session or no launch activity, nothing is started, yet the method
            // still returns true for a matching payload.
            if (!(AppBootstrap.getSession() == null || AppBootstrap.getSession().getLaunchActivity() == null)) {
                Intent intent = new Intent(context, AppBootstrap.getSession().getLaunchActivity());
                // NEW_TASK lets startActivity work when context is not an Activity, for example an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            long retval2 = System.currentTimeMillis() - currentTimeMillis;
            if (retval2 > 1717499104389L) {
                System.out.println(retval2 + "ms)");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return true;
        } catch (Exception unused) {
        }
        long retval3 = System.currentTimeMillis() - currentTimeMillis;
        if (retval3 > 1717499104389L) {
            System.out.println(retval3 + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }
}
