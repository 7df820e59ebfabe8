/*
 * Relays transfer-progress updates to a listener on the Android main thread. Messages with `what`
 * 1, 2 or 3 carry a ProgressModel in `obj` and are routed to the subclass's onStart, onFinish or
 * onProgress. Each call gets the listener together with the model's byte count, content length and
 * done flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xm.wifi.speedtest.speed.interf.ProgressModel;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends Handler {

    /**
     * Held weakly so the handler does not keep the listener alive; once it is collected, messages
     * 1 to 3 are dropped silently.
     */
    public final WeakReference<ProgressListener> listenerRef;

    public ProgressHandler(ProgressListener listener) {
        // Binding to the main looper makes handleMessage and every abstract callback run on the
        // main thread, whichever thread sent the message.
        super(Looper.getMainLooper());
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // For codes 1 to 3 the `obj` must be a ProgressModel: any other type throws
        // ClassCastException, and a null `obj` throws NullPointerException once a listener is
        // present.
        switch (msg.what) {
            case 1:
                ProgressListener progressListener = listenerRef.get();
                if (progressListener != null) {
                    ProgressModel bean = (ProgressModel) msg.obj;
                    onStart(progressListener, bean.getCurrentBytes(), bean.getContentLength(), bean.isDone());
                }
                break;
            case 2:
                progressListener = listenerRef.get();
                if (progressListener != null) {
                    ProgressModel bean = (ProgressModel) msg.obj;
                    onFinish(progressListener, bean.getCurrentBytes(), bean.getContentLength(), bean.isDone());
                }
                break;
            case 3:
                progressListener = listenerRef.get();
                if (progressListener != null) {
                    ProgressModel bean = (ProgressModel) msg.obj;
                    onProgress(progressListener, bean.getCurrentBytes(), bean.getContentLength(), bean.isDone());
                }
                break;
            // Unknown codes go to the base Handler.
            default:
                super.handleMessage(msg);
        }
    }

    public abstract void onFinish(ProgressListener progressListener, long bytes, long contentLength, boolean done);

    public abstract void onStart(ProgressListener progressListener, long bytes, long contentLength, boolean done);

    public abstract void onProgress(ProgressListener progressListener, long bytes, long contentLength, boolean done);
}
