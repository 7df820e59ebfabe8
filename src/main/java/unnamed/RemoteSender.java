/*
 * Lazy singleton that queues tracked events in a dispatcher and posts profile data to the upload
 * url through the app context's Volley queue. The constructor builds the app context, hands it to
 * the dispatcher and asks the dispatcher to set up, so send can be used from the first
 * getInstance. send stores each event first, then either requests a flush at once when the filter
 * asks for it or schedules an upload with the threshold of 10.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Hands the own tracker's records on: events go into the stats database (MessageDispatchHandler),
 * which uploads them once enough wait or when the upload filter asks for it; profile updates are
 * posted to the backend at once.
 */
public final class RemoteSender {
    /** Pending events that start an upload. */
    public static final int UPLOAD_THRESHOLD = 10;
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built sender.
     */
    private static volatile RemoteSender instance;

    public final AppContext appContext;
    public final MessageDispatchHandler dispatcher;
    public final EventFilter filter = new UploadFilter(null);

    private RemoteSender() {
        appContext = new AppContext(AppBootstrap.getContext(), AppConfigProvider.getInstance().getPrimaryNetworkId());
        dispatcher = new MessageDispatchHandler(appContext, null);
        dispatcher.requestSetup();
    }

    public static RemoteSender getInstance() {
        if (instance == null) {
            synchronized (RemoteSender.class) {
                if (instance == null) {
                    instance = new RemoteSender();
                }
            }
        }
        return instance;
    }

    public void send(String eventName, JSONObject properties) {
        dispatcher.enqueueStat(eventName, properties);
        if (filter.shouldUpload(eventName, properties)) {
            dispatcher.requestFlush();
        } else {
            dispatcher.scheduleUpload(UPLOAD_THRESHOLD);
        }
    }

    /**
     * profileSet and profileSetOnce send the same POST, and nothing here tells them apart.
     */
    public void profileSet(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(data, listener, errorListener);
    }

    public void profileSetOnce(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(data, listener, errorListener);
    }

    private void post(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Because the data is non-null, JsonObjectRequest sends it as a POST to
        // appContext.uploadUrl.
        appContext.getQueue().add(new JsonObjectRequest(appContext.uploadUrl, data,
                response -> {
                    // Either listener may be null; the result is then dropped.
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                }));
    }
}
