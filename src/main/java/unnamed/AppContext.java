package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * What the stats upload needs from the app: its context, the backend address and a request queue.
 */
public class AppContext {
    public final Context context;
    public final String uploadUrl;
    private RequestQueue queue;

    public AppContext(Context context, String uploadUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.uploadUrl = uploadUrl;
    }

    public synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        return queue;
    }
}
