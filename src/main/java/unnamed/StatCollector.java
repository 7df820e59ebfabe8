/*
 * Turns a list of Stat rows into one JSON body tagged with the user id, and sends it once as a
 * Volley request to appContext.uploadUrl. Only the response or error is logged.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.cyridor.yun.common.statistics.cache.repository.Stat;

import org.json.JSONObject;

import java.util.List;

/**
 * Uploads a batch of stats events taken from the stats database to the backend.
 */
public class StatCollector {
    public final AppContext appContext;

    public StatCollector(AppContext appContext) {
        this.appContext = appContext;
    }

    public void collect(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        long userId = 0;
        try {
            // Non-numeric ids fall back to 0, including a null id, which String.valueOf turns into
            // the text "null".
            userId = Long.parseLong(String.valueOf(AppBootstrap.getUserId()));
        } catch (NumberFormatException ignored) {
        }
        JSONObject body = StatsHelper.statsToJson(stats, userId);
        if (body == null) {
            return;
        }
        // A non-null body makes JsonObjectRequest a POST. The call returns at once, and the stats
        // are not removed from the database here.
        appContext.getQueue().add(new JsonObjectRequest(appContext.uploadUrl, body,
                response -> StatsHelper.logMessage(String.valueOf(response)),
                error -> StatsHelper.logMessage(String.valueOf(error))));
    }
}
