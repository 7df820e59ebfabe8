/*
 * Wraps one ad handler for a single ad position: it relays every ad lifecycle callback to an
 * optional outside listener and checks stored show limits before loading. The constructor builds
 * the handler with an inner listener. When the limit feature is on and the current source is a
 * reward video, a show registers the rotation tracker for gyroscope events, opens a popup and
 * increments a stored show count, while a close unregisters the tracker and opens a reward dialog.
 * The tracker reports back through onAdEvent, which sets a stored flag; onAdLoaded clears it and
 * onAdClosed reads it, so the flag spans one load, show and close cycle. showAd and loadAd consult
 * canShowAd, and for a limited position that is over its limit they report failure and send a
 * tracking event instead of loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLoaderController implements AdBaseCallback {

    /**
     * Outside receiver of relayed events, possibly null; every inner callback reads this field at
     * call time, so a listener set later through setAdListener gets all later events.
     */
    public AdEventListener adListener;
    /**
     * Built once in the constructor; the methods below check it for null before each use.
     */
    public XYAdHandler adHandler;
    public Context context;
    public String adPosition;
    /**
     * Store holding the flag that onAdEvent sets and onAdLoaded clears; onAdClosed reads it to
     * configure the reward dialog.
     */
    public KeyValueStore frequencyStore;
    /**
     * Gyroscope listener whose sensorManager field is filled in on a reward video show and set
     * back to null on close.
     */
    public RotationTracker shakeHelper;

    /**
     * No container and no listener; a listener can still be attached afterwards with
     * setAdListener.
     */
    public AdLoaderController(Context context, @NonNull XYAdRequest adRequest){
        this(context, adRequest, null, null);
    }

    /**
     * No listener at construction; events are dropped until setAdListener supplies one.
     */
    public AdLoaderController(Context context, @NonNull XYAdRequest adRequest, AdContainer adViewParent) {
        this(context, adRequest, adViewParent, null);
    }

    public AdLoaderController(Context context, @NonNull XYAdRequest adRequest, AdContainer adViewParent, AdEventListener adListener) {
        // The store and tracker are created before the handler so that both exist when the
        // handler's callbacks run and touch them.
        this.context = context;
        adPosition = adRequest.getAdPosition();

        frequencyStore = new KeyValueStore(context, StringDecoder.decode(""));

        // Passes this controller as the callback, so sensor events from the tracker arrive in
        // onAdEvent.
        shakeHelper = RotationTracker.getInstance(context, this);

        this.adListener = adListener;
        // Each method of this listener relays its event to whatever adListener holds at that
        // moment; only onAdShowed and onAdClosed add behavior of their own.
        adHandler = new XYAdHandler(context, adRequest, adViewParent, new AdEventListener() {

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                // Clears the flag for the new ad, so a stale value from an earlier cycle cannot
                // reach the next reward dialog; onAdEvent sets it again.
                frequencyStore.putBoolean(StringDecoder.decode(""), false);

                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdFailed(String error) {
                long currentTimeMillis = System.currentTimeMillis();
                String message = StringDecoder.decode("") + error;
                StringDecoder.decode("");

                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    // Forwards the error string unchanged.
                    listener.onAdFailed(error);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdDownloaded() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdDownloaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdExposed() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdExposed();
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                // The sensor and dialog work happens only when the handler exists, the limit
                // feature is on and the current source is a reward video; every other close is
                // just relayed.
                if(adHandler != null){
                    if (AppStartupHelper.isAdLimitEnabled()) {
                        AdSource adItem = adHandler.getAdSource();

                        if (adItem != null && adItem.getSourceType() == AdSourceType.REWARD_VIDEO) {
                            // Stop listening to the sensor once the reward video is closed
                            RotationTracker tracker = shakeHelper;
                            // Unregisters only if a manager is held, then nulls it, so a second
                            // close does nothing and the next show fetches a manager again.
                            SensorManager manager = tracker.sensorManager;
                            if (manager != null) {
                                manager.unregisterListener(tracker);
                                tracker.sensorManager = null;
                            }

                            // Defaults to false when no tracker event arrived since the last load;
                            // the value goes to the dialog as the fourth argument of show.
                            boolean showCloseButton = frequencyStore.getBoolean(StringDecoder.decode(""), false);
                            String message = StringDecoder.decode("") + showCloseButton;
                            StringDecoder.decode("");

                            // Built with the controller's context, not the tracker's weakly held
                            // one.
                            AdRewardDialog rewardDialog = new AdRewardDialog(context);
                            rewardDialog.show(false, null, false, showCloseButton, false, true, null, null);
                        }
                    }else{
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                }else{
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }

                // The outside listener hears about the close after the reward dialog has been
                // shown.
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdShowed() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                // Same gate as in onAdClosed: handler present, limit feature on, reward video
                // source.
                if (adHandler != null) {
                    if (AppStartupHelper.isAdLimitEnabled()) {
                        AdSource adItem = adHandler.getAdSource();
                        if (adItem != null && adItem.getSourceType() == AdSourceType.REWARD_VIDEO) {
                            // Start listening to the sensor while the reward video is shown
                            RotationTracker tracker = shakeHelper;
                            // The tracker holds its context weakly; if it has been collected,
                            // registration is skipped, but the popup and the count below still
                            // run.
                            WeakReference<Context> contextRef = tracker.contextRef;
                            if ((contextRef == null ? null : contextRef.get()) != null) {
                                // The manager is fetched lazily because onAdClosed nulls it after
                                // unregistering.
                                if (tracker.sensorManager == null) {
                                    Context trackerContext = tracker.contextRef.get();
                                    tracker.sensorManager = (SensorManager) trackerContext
                                            .getSystemService(StringDecoder.decode(""));
                                }
                                SensorManager manager = tracker.sensorManager;
                                // sensor type 4 is the gyroscope, delay 3 is the normal rate
                                manager.registerListener(tracker, manager.getDefaultSensor(4), 3);
                            }

                            // Shown whether or not the sensor was registered.
                            AdPopupDialog popupDialog = new AdPopupDialog(context);
                            popupDialog.show(false);

                            // Count how often the ad has been shown
                            KeyValueStore keyValueStore = new KeyValueStore(context, StringDecoder.decode(""));
                            // Adds one to the stored count, for example a stored 2 is written back
                            // as 3; canShowAd compares this same key against the maximum.
                            int count = keyValueStore.getInt(AppStartupHelper.getShowCountKey()) + 1;

                            keyValueStore.putInt(AppStartupHelper.getShowCountKey(), count);
                            String message = StringDecoder.decode("") + count;

                        } else {
                            StringDecoder.decode("");
                        }
                    } else {
                        StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                }
                StringDecoder.decode("");

                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdError(AdError2 error) {
                long currentTimeMillis = System.currentTimeMillis();
                String adInfo = StringDecoder.decode("");
                if (error != null) {
                    // The message only appends text when an error exists, but the listener below
                    // still receives the error even when it is null.
                    adInfo += error.getMessage();
                }
                StringDecoder.decode("");

                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdError(error);
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdPreloaded() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdPreloaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdPaused() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdPaused();
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onSkippedVideo() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onSkippedVideo();
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1717499099210L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdRewarded() {
                // This callback and onAdVideoEnd relay directly with no timing or store work.
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }

            @Override
            public void onAdVideoEnd() {
                AdEventListener listener = AdLoaderController.this.adListener;
                if (listener != null) {
                    listener.onAdVideoEnd();
                }
            }
        });
    }

    // Whether the stored limits still allow an ad to be shown
    public final boolean canShowAd() {
        // Opens a fresh store on every call and reads the maximum, the current count and two flags
        // before deciding, so it always reflects the latest stored values.
        long currentTimeMillis = System.currentTimeMillis();

        KeyValueStore keyValueStore = new KeyValueStore(context, StringDecoder.decode(""));
        int maxCount = keyValueStore.getInt(StringDecoder.decode(""));
        int currentCount = keyValueStore.getInt(AppStartupHelper.getShowCountKey());
        boolean vipClosedAd = keyValueStore.getFlag(StringDecoder.decode(""));
        boolean isMember = keyValueStore.getFlag(StringDecoder.decode(""));

        // This flag is checked first, so it returns false even when the member flag is also set.
        if (vipClosedAd) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499099210L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        // A set member flag allows the ad without looking at the counts.
        if (isMember) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499099210L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        StringDecoder.decode("");

        // No limit configured, or the limit is not reached yet
        if (maxCount <= 0) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499099210L) {
                System.out.println(elapsed + "");
            }
            return true;
        } else if (currentCount < maxCount) {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499099210L) {
                System.out.println(elapsed + "");
            }
            return true;
        } else {
            StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499099210L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
    }

    /**
     * False whenever the handler is null; otherwise the handler's own readiness.
     */
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = (null != adHandler && adHandler.isReady());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Because the inner callbacks read the field on each event, a replacement takes effect for the
     * next event; passing null stops relaying.
     */
    public void setAdListener(AdEventListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adListener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Does nothing when context or handler is null; calls the handler's load unless the limit
     * check blocks it.
     */
    public void showAd() {
        long currentTimeMillis = System.currentTimeMillis();

        if (null != context && adHandler != null) {
            if (AppStartupHelper.isAdLimitEnabled()) {
                // Computed even for positions that turn out not to be limited; it only matters
                // together with isLimitedPosition below.
                boolean canShowAd = canShowAd();

                String info = StringDecoder.decode("") + AppStartupHelper.isLimitedPosition(adPosition);
                StringDecoder.decode("");

                info = StringDecoder.decode("") + canShowAd;
                StringDecoder.decode("");

                info = StringDecoder.decode("") + adPosition;
                StringDecoder.decode("");

                // Blocked only when the position is limited and the limits deny the ad. Failure
                // reporting and cacheAdInfo both sit inside the listener check, so with no
                // listener a blocked call sends no event at all.
                if (AppStartupHelper.isLimitedPosition(adPosition) && !canShowAd) {
                    if (adListener != null) {
                        adListener.onAdFailed(StringDecoder.decode(""));
                        cacheAdInfo();
                    }
                } else {
                    adHandler.load();
                }
            } else {
                adHandler.load();
            }
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same gating as showAd, but the allowed path calls loadPushCacheSafe instead of load.
     */
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (null != context && adHandler != null) {
            if (AppStartupHelper.isAdLimitEnabled()) {
                boolean canShowAd = canShowAd();
                boolean limitedPosition = AppStartupHelper.isLimitedPosition(adPosition);

                String info = StringDecoder.decode("") + limitedPosition;
                StringDecoder.decode("");

                info = StringDecoder.decode("") + canShowAd;
                StringDecoder.decode("");

                info = StringDecoder.decode("") + adPosition;
                StringDecoder.decode("");

                // As in showAd, the failure callback and the tracking event happen only when a
                // listener is attached.
                if (limitedPosition && !canShowAd) {
                    if (adListener != null) {
                        adListener.onAdFailed(StringDecoder.decode(""));
                        cacheAdInfo();
                    }
                } else {
                    adHandler.loadPushCacheSafe();
                }
            } else {
                adHandler.loadPushCacheSafe();
            }
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * No limit check here; the activity and view id go straight to the handler.
     */
    public void showAdInActivity(Activity activity, int viewId) {
        long currentTimeMillis = System.currentTimeMillis();

        if (null != adHandler) {
            adHandler.show(activity, viewId);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    // Reports the ad configuration together with the current show count
    public final void cacheAdInfo() {
        // Copies six fields from the stored config, adds the current show count from the store and
        // sends the result as a tracking event.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            KeyValueStore keyValueStore = new KeyValueStore(context, StringDecoder.decode(""));
            String oldInfo = AppStartupHelper.getConfigJson(context);
            // A malformed config string throws JSONException here; the catch below only prints it,
            // so no event is sent in that case.
            JSONObject oldObj = new JSONObject(oldInfo);

            // The opt methods fall back to "", 0 or false for missing keys, so absent config
            // fields never throw.
            String adPosId = oldObj.optString(StringDecoder.decode(""), "");
            String adType = oldObj.optString(StringDecoder.decode(""), "");
            int adRatio = oldObj.optInt(StringDecoder.decode(""), 0);
            boolean adStatus = oldObj.optBoolean(StringDecoder.decode(""), false);
            boolean canShow = oldObj.optBoolean(StringDecoder.decode(""), false);
            int maxCount = oldObj.optInt(StringDecoder.decode(""), 0);

            // The same show count key that onAdShowed increments and canShowAd compares.
            int currentCount = keyValueStore.getInt(AppStartupHelper.getShowCountKey());

            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), adPosId);
            json.put(StringDecoder.decode(""), adType);
            json.put(StringDecoder.decode(""), adRatio);
            json.put(StringDecoder.decode(""), adStatus);
            json.put(StringDecoder.decode(""), canShow);
            json.put(StringDecoder.decode(""), maxCount);
            json.put(StringDecoder.decode(""), currentCount);
            // Sent only after all puts succeed; any JSONException before this line skips the
            // event.
            AppBootstrap.trackEvent(StringDecoder.decode(""), json);

            StringDecoder.decode("");
            String message = StringDecoder.decode("") + json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Delegates to the handler's pause when a handler exists.
     */
    public void pauseAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adHandler != null) {
            adHandler.pause();
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Delegates to the handler's trackMGet when a handler exists.
     */
    public void reportAdShow() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adHandler != null) {
            adHandler.trackMGet();
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Calls showAdInActivity with -1 as the view id; what -1 selects is decided by the handler.
     */
    public void showAdDefault(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();

        showAdInActivity(activity, -1);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Takes the info from the handler's current loader and returns null if there is no handler or
     * no loader; the callbacks above use getAdSource instead.
     */
    public AdSource getAdItem() {
        long currentTimeMillis = System.currentTimeMillis();

        AdSource adItem = null;

        if (adHandler != null && adHandler.getCurrentLoader() != null) {
            adItem = adHandler.getCurrentLoader().getAdInfo();
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
        return adItem;
    }

    /**
     * Delegates to the handler's destroy; the tracker's sensor state is not touched here.
     */
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adHandler != null) {
            adHandler.destroy();
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onAdEvent(int media, int shakeLevel, int touchCount) {
        long currentTimeMillis = System.currentTimeMillis();
        String.format(StringDecoder.decode(""), media, shakeLevel, touchCount);
        StringDecoder.decode("");

        frequencyStore.putBoolean(StringDecoder.decode(""), true);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499099210L) {
            System.out.println(elapsed + "");
        }
    }
}
