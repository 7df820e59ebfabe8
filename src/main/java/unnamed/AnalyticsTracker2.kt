/*
 * Sends analytics events through SensorsDataAPI, built either from alternating key/value arguments
 * packed into a JSONObject or from a ready JSONObject.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object AnalyticsTracker2 {
    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: Any) {
        keyAndValues.toMutableList().apply {
            // An odd count gets an empty-string value appended, so ("a", 1, "b") becomes
            // {"a":1,"b":""}.
            if (size % 2 != 0) add("")
        }.run {
            // Any exception while building the JSON is swallowed, and the event is not sent.
            try {
                JSONObject().also { json ->
                    (indices step 2).forEach {
                        json.put(get(it).toString(), get(it + 1))
                    }
                    track3(event, json)
                }
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    fun track3(event: String, properties: JSONObject?) {
        "$event ----> ${properties?.toString()}"
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(event)
        } else {
            SensorsDataAPI.sharedInstance().track(event, properties)
        }
    }

    @JvmField
    var screenName: String = "首页图案"
}
