/*
 * Sends analytics events through the Sensors Data SDK. Each track method puts the event name and
 * any given extras into a fresh JSONObject, passes it to logPayload, then hands it to the shared
 * SDK instance's track. A JSONException is caught and printed, so that event is not sent and the
 * caller sees no error.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.JvmOverloads
import org.json.JSONException
import org.json.JSONObject

object SensorsTracker {

    @JvmField
    val defaultKey: String = "".decrypt()

    @JvmStatic
    fun trackEvent(eventName: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("".decrypt(), eventName)
            logPayload(jsonObject, "".decrypt())
            SensorsDataAPI.sharedInstance().track("".decrypt(), jsonObject)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    /**
     * Like trackEvent, but also stores eventValue in a second field of the same payload.
     */
    @JvmStatic
    fun trackEventPair(eventName: String, eventValue: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("".decrypt(), eventName)
            jsonObject.put("".decrypt(), eventValue)
            logPayload(jsonObject, "".decrypt())
            SensorsDataAPI.sharedInstance().track("".decrypt(), jsonObject)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    /**
     * JvmOverloads gives Java callers versions taking one to four arguments; the left-out trailing
     * ones are null.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEventWithExtras(
        eventName: String,
        optionalExtra: String? = null,
        optionalValue: String? = null,
        optionalReason: String? = null,
    ) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("".decrypt(), eventName)
            // Null extras are left out of the payload rather than stored as JSON null.
            if (optionalExtra != null) {
                jsonObject.put("".decrypt(), optionalExtra)
            }
            if (optionalValue != null) {
                jsonObject.put("".decrypt(), optionalValue)
            }
            if (optionalReason != null) {
                jsonObject.put("".decrypt(), optionalReason)
            }
            logPayload(jsonObject, "".decrypt())
            SensorsDataAPI.sharedInstance().track("".decrypt(), jsonObject)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    // Builds the log line only; nothing is printed
    @JvmStatic
    fun logPayload(payload: JSONObject, traceSnapshot: String) {
        "$traceSnapshot:$payload"
    }
}
