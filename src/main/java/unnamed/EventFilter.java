package unnamed;

import org.json.JSONObject;

/**
 * One link of the event-upload filter chain: whether an event is uploaded at once.
 */
public interface EventFilter {
    boolean shouldUpload(String eventId, JSONObject data);
}
