/*
 * Gates ad-event reporting on the volatile initialized flag: when it is set, events go to
 * AdEventDispatcher and any Throwable is logged; otherwise a log line is written.
 */
package unnamed;

public class AdStatsReporter {
    public static volatile boolean initialized = false;

    public static synchronized void reportAdEvent(AdEvent2 event) {
        if (initialized) {
            try {
                AdEventDispatcher.dispatch(event);
            } catch (Throwable e) {
                LogHelper.logMessage("UROIStatsSdk", "onAdEvent", "exception", e);
            }
        } else {
            LogHelper.logSimple("UROIStatsSdk", "onAdEvent", "need init first");
        }
    }
}
