/*
 * Dispatches an action through ActionDispatcher and turns the CallbackResult it reports into a
 * call on a JsonCallback.
 */
package unnamed;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequests {

    public void request(final JsonCallback<JSONObject> jsonRequest) {
        ActionDispatcher.INSTANCE.dispatch(StringDecoder.decode(""), result -> requestJson(jsonRequest, result));
    }

    public static Unit requestJson(JsonCallback jsonCallback, CallbackResult callbackResult) {
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + callbackResult.getMessage();
        JSONObject errorJson = new JSONObject();

        try {
            errorJson.put(StringDecoder.decode(""), callbackResult.getMessage());
            // Code 0 builds a JSON object holding the result message plus one more entry and
            // passes it to onSuccess, code -1 calls onEmpty, and any other code calls onFailed.
            switch (callbackResult.getCode()) {
                case 0:
                    errorJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    jsonCallback.onSuccess(errorJson);
                    break;
                case -1:
                    jsonCallback.onEmpty();
                    break;
                default:
                    jsonCallback.onFailed();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

}
