/*
 * Singleton that shows a watch-ad prompt dialog, loads a third-party ad through XYAdHandler and
 * tears both down afterwards. showWatchAd ignores repeat calls, builds the prompt and either
 * starts loadAd or posts loadAdRunnable to close everything. The ad listener shows the loaded ad
 * through adTask, delayed so it appears about two seconds after showWatchAd unless waitingForAd is
 * set. Failure or closing of the ad runs dismissAll, and dismissal of the ad reloads config. All
 * state sits in mutable fields of the single shared instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.component.beans.JindouFloatConfig;
import com.cyridor.yun.component.beans.VideoAdTransitionBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.lang.ref.WeakReference;

public class SplashAdManager {

    public XYAdHandler adHandler;
    public WatchAdDialog watchAdDialog;
    public Dismissible dialog;
    public XYAdRequest adRequest;

    public static volatile SplashAdManager instance;
    /**
     * Time in ms of the last accepted showWatchAd call, used for the two-second debounce and for
     * the show delay in onAdLoaded.
     */
    public long lastShowTime;

    public void showWatchAd(Context context, VideoAdTransitionBean data,Dismissible dialog) {
        // 两秒内重复调用直接忽略
        if (System.currentTimeMillis() - lastShowTime < 2000) {
            return;
        }
        lastShowTime = System.currentTimeMillis();
        // Reset on each accepted call; only the branch that shows no prompt dialog sets it true.
        waitingForAd = false;
        this.dialog = dialog;
        if (context instanceof Activity) {
            watchAdDialog = new WatchAdDialog(context);
            // With no ad id, nothing is loaded and everything is closed after two seconds instead.
            if (!TextUtils.isEmpty(data.getAdId())) {
                loadAd((Activity) context, data.getAdRequest());
            } else {
                //广告位为空
                ThreadUtils2.postMainDelayed(loadAdRunnable, 2000);
            }

            String  type  = StringDecoder.decode("");
            if (TextUtils.equals(type, StringDecoder.decode(""))) {
                if (TextUtils.isEmpty(data.getTips())) {
                    data.setTips(StringDecoder.decode(""));
                }
                watchAdDialog.showAd(data);
            } else if (TextUtils.equals(type, StringDecoder.decode(""))) {
                if (TextUtils.isEmpty(data.getTips())) {
                    data.setTips(StringDecoder.decode(""));
                }
                watchAdDialog.showAd(data);
            } else if (!TextUtils.isEmpty(data.getAdId())) {
                waitingForAd = true;
            } else {
                //广告位为空
                ThreadUtils2.postMainDelayed(loadAdRunnable, 0);
            }
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // A non-Activity context cannot host the dialog or the ad, so teardown is posted with
            // no delay.
            ThreadUtils2.postMainDelayed(loadAdRunnable, 0);
        }
    }


    /**
     * Shows the ad only while the handler exists and the Activity is still reachable; runFor must
     * set activityRef before run is called.
     */
    public final LoadStats adTask = new LoadStats() {
        @Override
        public void run() {
            if (adHandler != null && activityRef.get() != null) {
                adHandler.show(activityRef.get());
            }
        }
    };
    public boolean waitingForAd = false;

    /**
     * One Runnable instance, so the same teardown can be posted with a delay or run directly.
     */
    public Runnable loadAdRunnable = this::dismissAll;

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Nulling the dialogs keeps a second call, such as failure followed by close, from dismissing
     * them again.
     */
    private void dismissAll() {
        if (watchAdDialog != null) {
            watchAdDialog.dismiss();
            watchAdDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (adHandler != null) {
            adHandler.destroy();
        }
    }


    public final void loadConfig() {//jindouConfig
        ConfigRepository.getInstance().requestJindouFloatConfig(new Callback5() {
            @Override
            public void onFail(String msg) {
                String text = StringDecoder.decode("") + msg;
            }

            @Override
            public void onSuccess(Object data) {
                handleConfig((JindouFloatConfig) data);
            }

            public void handleConfig(JindouFloatConfig jindouConfig) {

            }
        });
    }


    /**
     * 加载第三方广告
     */
    public final void loadAd(final Activity activity, XYAdRequest data) {
        adRequest = data;
        adHandler = new XYAdHandler(activity,data);

        adHandler.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                if (waitingForAd) {
                    //等待广告加载，开始播放
                    adTask.runFor(activity);
                } else {
                    // Example: if loading ends 500 ms after showWatchAd, the delay is 2000 - 500 =
                    // 1500 ms, so the ad shows at about 2000 ms.
                    ThreadUtils2.postMainDelayed(() ->
                                    adTask.runFor(activity)
                            , 2000 - (System.currentTimeMillis() - lastShowTime));
                }
            }

            @Override
            public void onAdFailed(String msg) {
                AdErrorReporter.report(activity, StringDecoder.decode(""), false);
                loadAdRunnable.run();
            }

            @Override
            public void onAdClosed() {
                loadAdRunnable.run();
            }

            @Override
            public void onAdDismissed() {
                loadConfig();
            }
        });
        adHandler.load();
    }


    /**
     * Holds the Activity weakly so a pending show does not keep a finished Activity alive.
     */
    public abstract static class LoadStats implements Runnable {
        public WeakReference<Activity> activityRef;

        public LoadStats() {}

        /**
         * Runs synchronously on the calling thread.
         */
        public void runFor(Activity activity) {
            activityRef = new WeakReference<>(activity);
            run();
        }
    }

    /**
     * Any caller dialog that dismissAll can close.
     */
    public interface Dismissible {
        void dismiss();
    }
}
