/*
 * Builds and reads the JSON used for cached statistics records and creates background Handlers.
 * createStat stamps a new Stat with the current session id and time. statsToJson later turns a
 * batch of Stats into one JSON object. It reports each record's age against a single timestamp and
 * merges the session and user ids into each record's content. parseStringList pulls one string
 * field from each element of a JSON array, and createHandler gives each caller its own
 * HandlerThread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.common.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsHelper {

    /**
     * Because this does nothing, the JSONException caught in statsToJson leaves no trace.
     */
    public static void logMessage(final String message) {
        // No-op.
    }

    @Nullable
    public static JSONObject statsToJson(final List<Stat> stats, long userId) {
        final JSONObject jsonObject = new JSONObject();
        final JSONArray jsonArray = new JSONArray();

        try {
            // Read once so that every entry's age is measured from the same moment.
            final long nowTime = TimeUtil.now();
            final String sessionId = AppInfoHolder.getSessionId();
            for (Stat stat : stats) {
                final JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), stat.eventName);
                json.put(StringDecoder.decode(""), stat.sessionId);

                final JSONObject contentJson;
                // A null or empty stored content becomes an empty object, so records made from
                // null content still get the id fields.
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    // The stored content must be a JSON object string, or the JSONException aborts
                    // the whole batch, not just this entry.
                    contentJson = new JSONObject(stat.content);
                }
                contentJson.put(StringDecoder.decode(""), sessionId);
                contentJson.put(StringDecoder.decode(""), userId);
                contentJson.put(StringDecoder.decode(""), stat.sessionId);
                json.put(StringDecoder.decode(""), contentJson);
                // Age of the record: cached at 1000 and now 4500 gives 3500, in TimeUtil.now
                // units.
                json.put(StringDecoder.decode(""), nowTime - stat.statCacheTime);
                jsonArray.put(json);
            }
            jsonObject.put(StringDecoder.decode(""), jsonArray);
        } catch (JSONException e) {
            logMessage(StringDecoder.decode("")
                    + e);
        }
        // The object is returned only if it holds this key; when an exception skipped the put
        // above, the caller gets null.
        if (jsonObject.has(StringDecoder.decode(""))) {
            return jsonObject;
        }
        return null;
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject content) {
        final Stat stat = new Stat();
        stat.sessionId = AppInfoHolder.getSessionId();
        stat.eventName = eventName;
        // Null content is stored as an empty string, which statsToJson turns back into an empty
        // object.
        stat.content = content == null ? "" : content.toString();
        stat.statCacheTime = TimeUtil.now();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        return stat;
    }

    @Nullable
    public static List<String> parseStringList(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        final JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        // A missing or empty array yields null rather than an empty list.
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        final List<String> list = new ArrayList<>(jsonArray.length());
        for (int i = 0, size = jsonArray.length(); i < size; i++) {
            JSONObject json = jsonArray.optJSONObject(i);
            // optString yields an empty string when the field is absent, so the list keeps one
            // entry per array element.
            list.add(json.optString(StringDecoder.decode("")));
        }
        return list;
    }

    @NonNull
    public static Handler createHandler(@NonNull final String threadName,
                                        @Nullable final Handler.Callback callback) {
        // Each call starts a new thread, which runs until its looper is quit; the caller reaches
        // it through the returned handler's looper.
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        // getLooper waits until the started thread has prepared its looper, so the handler can be
        // used right away.
        return new Handler(handlerThread.getLooper(), callback);
    }

    @NonNull
    public static Handler createHandler(@NonNull final String threadName) {
        // With no callback, sent messages reach the base handleMessage, so only posted Runnables
        // take effect.
        return createHandler(threadName, null);
    }
}
