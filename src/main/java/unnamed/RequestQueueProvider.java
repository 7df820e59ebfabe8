/*
 * Lazily builds a single Volley RequestQueue and returns that same queue on every later call, so
 * callers share it for the life of the process. The queue caches to a "volley" folder under the
 * app's cache directory.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's one Volley request queue (HTTP through HttpURLConnection, disk cache), made on first use.
 */
public final class RequestQueueProvider {
    /**
     * volatile, so a thread that skips the lock still sees a fully built and started queue.
     */
    private static volatile RequestQueue queue;

    private RequestQueueProvider() {
    }

    public static RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            synchronized (RequestQueueProvider.class) {
                if (queue == null) {
                    // The application context keeps the queue from holding on to whichever
                    // Activity or Service made the first call.
                    File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
                    RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
                    // The queue is started before it is stored in the field, so no caller can get
                    // a queue whose dispatchers are not running.
                    requestQueue.start();
                    queue = requestQueue;
                }
            }
        }
        return queue;
    }
}
