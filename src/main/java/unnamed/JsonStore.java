/*
 * Keeps one JSON object as a string in a KeyValueStore opened on the app context: readJson parses
 * the stored string back, and writeJson replaces it with the object's text.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore {
    public final KeyValueStore storage;

    public JsonStore() {
        this.storage = new KeyValueStore(AppBootstrap.getContext(), StringDecoder.decode(""));
    }

    public JSONObject readJson() {
        long startTime = System.currentTimeMillis();
        String json = storage.getString(StringDecoder.decode(""));
        JSONObject jSONObject = null;
        // Nothing stored yet, or an empty string, gives a new empty object rather than null.
        if (TextUtils.isEmpty(json)) {
            jSONObject = new JSONObject();
        } else {
            try {
                jSONObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104441L) {
            System.out.println((finishTime - startTime) + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return jSONObject;
    }

    public void writeJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        // Overwrites whatever was stored before; a null json throws NullPointerException at
        // toString.
        storage.putString(StringDecoder.decode(""), json.toString());
        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104441L) {
            System.out.println((finishTime - startTime) + "");
        }
        for (int i = 0; i < 10; i ++) {

        }
    }
}
