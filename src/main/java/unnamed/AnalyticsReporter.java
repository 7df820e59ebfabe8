/*
 * Builds small JSON payloads of integer values and hands each one to EventReporter.reportRaw under
 * a decoded event name. Every method follows the same sequence: fill a JSONObject, print and
 * swallow any JSONException, then report. Because the exception is swallowed, a failed put still
 * sends whatever fields were added before it.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {
    /**
     * Sends one value. The session app id is added as a second field only when it is non-empty, so
     * the payload has either one or two fields.
     */
    public static void reportValue(int value) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), value);
            if (!TextUtils.isEmpty(AppBootstrap.getSession().getAppId())) {
                jsonObject.put(StringDecoder.decode(""), AppBootstrap.getSession().getAppId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.reportRaw(StringDecoder.decode(""), jsonObject);
        long end = System.currentTimeMillis();
        if (end - start > 1717499104434L) System.out.println(String.valueOf(end - start));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Puts second before first, so the stored order is the reverse of the parameter order. The
     * object is reported even if either put fails.
     */
    public static void reportSwappedPair(int first, int second) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), second);
            jsonObject.put(StringDecoder.decode(""), first);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.reportRaw(StringDecoder.decode(""), jsonObject);
        long end = System.currentTimeMillis();
        if (end - start > 1717499104434L) System.out.println(String.valueOf(end - start));
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Builds the same payload shape as reportSwappedPair: second is put before first, and then the
     * object is reported.
     */
    public static void reportPairFloor(int first, int second) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), second);
            jsonObject.put(StringDecoder.decode(""), first);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.reportRaw(StringDecoder.decode(""), jsonObject);
        long end = System.currentTimeMillis();
        if (end - start > 1717499104434L) System.out.println(String.valueOf(end - start));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

}
