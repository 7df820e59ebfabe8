package unnamed;

import android.content.Context;

import com.calvevan.major.base.utils.CommonApp;

import org.json.JSONObject;

/** Collects the device info off the main thread and hands it to a callback. */
public class AsyncTaskRunner {

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onFailure(String error);
    }

    public static void execute(final ResultCallback<JSONObject> callback) {
        final Context context = CommonApp.getInstance().getContext();
        AsyncRunner.execute(() -> {
            try {
                callback.onSuccess(DeviceInfoUtils.buildDeviceInfo(context));
            } catch (Exception e) {
                callback.onFailure(String.valueOf(e.getMessage()));
            }
        });
    }

    /** The APK's extra value under that key, read when the caller asks for it. */
    public static String run(String key, Context context) {
        return ApkConfigUtils.getApkExtra(context, key);
    }
}
