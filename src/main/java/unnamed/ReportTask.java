/*
 * Runnable that sends one analytics event with an elapsed time and a daily count. LaunchTracker
 * creates it and it runs through AsyncRunner.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {

    public final long startTime;
    public final int count;

    public ReportTask(long startTime, int count) {
        this.startTime = startTime;
        this.count = count;
    }

    @Override
    public void run() {
        // A negative elapsed value, which happens only if the clock moved backwards, skips the
        // report.
        if (startTime >= 0) {
            sendReport();
        }
    }

    public final void sendReport() {

        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(""), startTime);
            payload.put(StringDecoder.decode(""), count);

            StringDecoder.decode("");
            String text = StringDecoder.decode("")
                    + startTime
                    + StringDecoder.decode("")
                    + count;

            // Sends the two-field payload through the AnalyticsTracker singleton. A JSONException
            // is printed and not rethrown.
            AnalyticsTracker.getInstance().track(StringDecoder.decode(""), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
