/*
 * Keeps one preloaded ad worker per ad id, which a web page bridge loads on request and shows
 * later on demand. loadAd creates or reuses the worker for the id, gives it a listener bound to
 * this call's bridge callback and WebView, marks the id not ready and starts loading. The listener
 * marks the id ready once the ad loads. playAd shows the worker only when its id is marked ready,
 * posting showAd to the UI thread. destroy sets a flag, destroys every worker and drops both maps,
 * and showAd checks that flag so a show posted before teardown destroys the worker instead of
 * showing it.
 */
package unnamed;

import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.xm.wifi.web.adView.PreLoadAdWorker;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class AdPreloadManager3 {
    /**
     * Workers keyed by the ad id read from the request JSON; an entry is created on the first
     * loadAd for an id and reused by later calls.
     */
    public HashMap<String, PreLoadAdWorker> workers;
    //准备状态
    public HashMap<String, Boolean> loadedStates;
    /**
     * Only the constructor and destroy write this, so once true it stays true; showAd checks it
     * because the show runs later on the UI thread.
     */
    public boolean destroyed;

    public AdPreloadManager3() {
        this.workers = new HashMap<>();
        this.loadedStates = new HashMap<>();
        this.destroyed = false;
    }

    /**
     * Runs on the UI thread from playAd; two values read from the same JSON become the worker's
     * show parameters before it shows on the current top activity.
     */
    private void showAd(PreLoadAdWorker worker, JSONObject jsonObject) {
        if (this.destroyed) {
            worker.destroy();
        } else {
            worker.setShowParams(jsonObject.optString(StringDecoder.decode("")), jsonObject.optString(StringDecoder.decode("")));
            worker.show(ActivityUtils.getTopActivity());
        }
    }

    /**
     * Sets the destroyed flag first so a pending showAd will destroy its worker, then destroys
     * each non-null worker through its XYAdHandler type and clears both maps, leaving them null so
     * the manager is not reusable afterwards.
     */
    public void destroy() {
        this.destroyed = true;
        this.loadedStates.clear();
        this.loadedStates=null;
        if (this.workers != null) {
            for (XYAdHandler handler : this.workers.values()) {
                if (handler != null)
                    handler.destroy();
            }
            this.workers.clear();
            this.workers=null;
        }
    }

    /**
     * 加载广告，并把广告进度回调给 bridgeCallback 和 webView
     */
    public void loadAd(final JSONObject jsonObject, final CompletionHandler bridgeCallback, final WebView webView) throws JSONException {
        StringDecoder.decode("");
        // The id keys both maps and is also echoed in every progress report sent back to the page.
        final String adId = jsonObject.optString(StringDecoder.decode(""));
        String adPosition = jsonObject.optString(StringDecoder.decode(""));
        String channel = jsonObject.optString(StringDecoder.decode(""));
        // All callbacks of this load share one progress object and each event overwrites the same
        // status key, so a report carries the id plus only the latest status number.
        final JSONObject progress = new JSONObject();
        progress.put(StringDecoder.decode(""), adId);
        PreLoadAdWorker worker = this.workers.get(adId);
        // Resetting to not ready before loading means playAd will not show this id again until
        // onAdLoaded fires for the new load.
        loadedStates.put(adId, false);
        // 每次加载都用这次的 bridgeCallback 和 webView 回调进度
        AdEventListener listener = new AdEventListener() {

            // Marks the id ready for playAd, then reports status 1 with setProgressData rather
            // than complete so the bridge call can still receive later events.
            @Override
            public void onAdLoaded() {
                loadedStates.put(adId, true);
                StringDecoder.decode("");
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 1);
                    bridgeCallback.setProgressData(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each event is also pushed into the page by loading a URL built from decoded
                // fragments around the progress JSON, and the same URL is passed to
                // SensorsDataAutoTrackHelper.loadUrl2; a null WebView skips both.
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            // A click reports status 3 as progress.
            @Override
            public void onAdClicked() {
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 3);
                    bridgeCallback.setProgressData(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            // Closing is terminal: status 6 goes through complete instead of setProgressData.
            @Override
            public void onAdClosed() {
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 6);
                    bridgeCallback.complete(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            // Failure reports status 2 through complete; the failure message is not added to the
            // progress object.
            @Override
            public void onAdFailed(String msg) {
                String errorMsg = StringDecoder.decode("") + msg;
                try {
                    progress.put(StringDecoder.decode(""), 2);
                    bridgeCallback.complete(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            // Expiry reports status 5 through complete.
            @Override
            public void onAdExpired() {
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 5);
                    bridgeCallback.complete(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            // A skipped video sends nothing to the bridge or the page.
            @Override
            public void onSkippedVideo() {

            }

            // Playback start reports status 9 as progress; rewarded (7), video end (8) and showed
            // (4) below follow the same pattern.
            @Override
            public void onAdPlayStart() {
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 9);
                    bridgeCallback.setProgressData(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            @Override
            public void onAdRewarded() {
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 7);
                    bridgeCallback.setProgressData(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            @Override
            public void onAdVideoEnd() {
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 8);
                    bridgeCallback.setProgressData(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            @Override
            public void onAdShowed() {
                StringDecoder.decode("");
                try {
                    progress.put(StringDecoder.decode(""), 4);
                    bridgeCallback.setProgressData(progress.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (webView != null) {
                    String url = StringDecoder.decode("") + progress.toString() + StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }
        };
        // The first load for an id builds a request from the JSON's position and channel and a
        // worker bound to the current top activity. Later loads keep that worker and its original
        // request and only replace its listener, so earlier bridge callbacks and WebViews stop
        // receiving events.
        if (worker == null) {
            XYAdRequest adRequest = new XYAdRequest(adId);
            adRequest.setAdPosition(adPosition);
            adRequest.setChannel(channel);
            worker = new PreLoadAdWorker(ActivityUtils.getTopActivity(), adRequest, null, listener);
            ((HashMap) this.workers).put(adId, worker);
        } else {
            worker.setAdListener(listener);
        }
        // Loading runs on every call, including reloads of an existing worker.
        worker.load();
    }

    /**
     * Shows only an id whose load has reached onAdLoaded since its last loadAd; an unknown id or
     * one still loading is ignored and no callback is sent.
     */
    public void playAd(final JSONObject jsonObject) {
        String adId = jsonObject.optString(StringDecoder.decode(""));
        final PreLoadAdWorker worker = this.workers.get(adId);
        if (worker != null && this.loadedStates.get(adId)) {
            // The show is posted to the UI thread, so destroy may run before it; showAd handles
            // that case by destroying the worker.
            ThreadUtils2.runOnUiThread(() -> showAd(worker, jsonObject), true);
        }
    }
}
