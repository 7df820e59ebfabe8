/*
 * Loads one ad through a server trade request, records request parameters and timings in a
 * per-loader report, and later opens a display activity that reports back through a callback.
 * load() checks the request, fills the report and sends it. On a reply, the response is stored,
 * the provider gets onReady, and if the reply carries a media URL that URL is preloaded before the
 * provider gets onSuccess. show() must follow a completed load: it gates on canShow(), registers
 * adCallback in the factory cache under getCacheKey(), and starts the subclass's activity with
 * that key. The callback refreshes the report from bundles, forwards events to the listener, and
 * drops the cache entry on failure or on the first close.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.meteor.util.MeteorTrack;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class AdLoader3<Listener extends AdEventListener2, Ad extends AdObject<?>>
{
    /**
     * Assigned only by handleResponse with a non-null reply, so null means no load has succeeded
     * yet; canShow refuses to show in that state.
     */
    public AdConfig2 response;
    /**
     * An elapsedRealtime stamp taken in canShow and taken again on exposure; the start, load,
     * reward and close reports measure from it.
     */
    public long requestTime;
    /**
     * Taken with elapsedRealtime just before the trade request, so handleResponse can report how
     * long the reply took.
     */
    public long loadTime;
    /**
     * Stays 0 until scenario 1030 stamps it, so a 1010 dispatch that arrives before any 1030
     * passes 0.
     */
    public long showTime;
    /**
     * Gets failures from canShow and show and every event forwarded by adCallback; every use
     * checks it for null first.
     */
    public Listener listener;

    /**
     * Only canShow sets it, and nothing here clears it, so after one successful canShow each later
     * call on this loader fails with code 2003.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Starts false; onAdClosed flips it with getAndSet so that close handling runs at most once
     * per loader.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * One report per loader: load, readData and the ecpm methods change it in place, and every
     * tracking call gets this same instance.
     */
    public final AdReport report = new AdReport();

    /**
     * Static accessors let the anonymous adCallback reach the outer loader's fields; each one
     * reads or assigns a field and returns it.
     */
    public static AdEventListener2 getListener(AdLoader3 loader)
    {
        long time = System.currentTimeMillis();
        AdEventListener2 ret = loader.listener;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103229L)
        {
            System.out.println((time2 - time) + "");
        }
        return ret;
    }

    public static long getRequestTime(AdLoader3 loader)
    {
        long time = System.currentTimeMillis();
        long ret = loader.requestTime;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103229L)
        {
            System.out.println((time2 - time) + "");
        }
        return ret;
    }

    public static AdReport getReport(AdLoader3 loader)
    {
        long time = System.currentTimeMillis();
        AdReport ret = loader.report;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103229L)
        {
            System.out.println((time2 - time) + "");
        }
        return ret;
    }

    public static AtomicBoolean getClosed(AdLoader3 loader)
    {
        long time = System.currentTimeMillis();
        AtomicBoolean ret = loader.closed;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103230L)
        {
            System.out.println((time2 - time) + "");
        }
        return ret;
    }

    public static long getShowTime(AdLoader3 loader)
    {
        long time = System.currentTimeMillis();
        long ret = loader.showTime;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103230L)
        {
            System.out.println((time2 - time) + "");
        }
        return ret;
    }

    /**
     * Like setShowTime below, it assigns the field and returns the value passed in, not the old
     * value.
     */
    public static long setRequestTime(AdLoader3 loader, long value)
    {
        long time = System.currentTimeMillis();
        loader.requestTime = value;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103230L)
        {
            System.out.println((time2 - time) + "");
        }
        return value;
    }

    public static long setShowTime(AdLoader3 loader, long value)
    {
        long time = System.currentTimeMillis();
        loader.showTime = value;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103230L)
        {
            System.out.println((time2 - time) + "");
        }
        return value;
    }

    /**
     * Names the activity that show starts. If it returns null, nothing is launched, but canShow
     * has already marked the loader busy.
     */
    public abstract Class<?> getActivityClass();

    /**
     * Sends the request and reports the outcome through the provider. A null provider is allowed:
     * the request still goes out and the response is still stored, but no one is notified.
     */
    public void load(Context context, AdRequestBuilder request, final Provider<Ad> provider)
    {        long time9 = System.currentTimeMillis();
        // A null request or an empty slot id or ad type fails at once with code 2101, before the
        // report is changed or any request is sent.
        if (request == null || TextUtils.isEmpty(request.getSlotId()) || TextUtils.isEmpty(request.getAdType()))
        {
            if (provider != null)
            {
                provider.onFail(2101,
                    StringDecoder.decode(""));
            }   long time10 = System.currentTimeMillis();
            if ((time10 - time9) > 1717499103229L)
            {
                System.out.println((time10 - time9) + "");
            }
            return;
        }
        // The report is filled before the request goes out, so the timing report in handleResponse
        // and every later callback already carry slot, type, placement, size and extra.
        report.setSlotId(request.getSlotId());
        report.setAdType(request.getAdType());
        report.setPlacement(request.getPlacement());
        report.setWidth(request.getWidth());
        report.setHeight(request.getHeight());
        report.setExtra(request.getExtra());
        // elapsedRealtime is monotonic, so the time measured against the reading in handleResponse
        // is not changed by wall-clock adjustments.
        AdLoader3.this.loadTime = SystemClock.elapsedRealtime();
        ServerRequests.sendTradeRequest(context,
            request,
            response -> handleResponse(provider, context, response),
            error -> {
                long time5 = System.currentTimeMillis();
                if (provider != null)
                {
                    // Code 2101 and its default message are used only when the error object is
                    // null; otherwise the code and message are taken from the error.
                    int code = 2101;
                    String msg = StringDecoder.decode("");
                    if (error != null)
                    {
                        code = ServerRequests.getErrorCode2(error);
                        msg = ServerRequests.getErrorMessage(error);
                    }
                    provider.onFail(code, msg);
                }   long time6 = System.currentTimeMillis();
                if ((time6 - time5) > 1717499103229L)
                {
                    System.out.println((time6 - time5) + "");
                }
            });
        long time13 = System.currentTimeMillis();
        if ((time13 - time9) > 1717499103229L)
        {
            System.out.println((time13 - time9) + "");
        }
    }

    /**
     * Handles the trade reply. A non-null reply is stored and reported, then the provider gets
     * onReady, then an optional preload may lead to onSuccess. A null reply gives onFail 2101 and
     * leaves the previous response in place.
     */
    private void handleResponse(Provider provider, Context context, AdConfig2 response)
    {
        long time = System.currentTimeMillis();
        if (response != null)
        {
            // The field is set before onReady fires, so a provider that calls show or toJson from
            // onReady sees the new response.
            this.response = response;
            report.setConfig(response);
            // The item id is copied only when the reply has a detail section; otherwise the report
            // keeps whatever item id it had.
            if (this.response != null && this.response.getDetail() != null)
            {
                report.setItemId(this.response.getDetail().getItemId());
            }
            // Reports the span from loadTime to now. For example, a request sent at 5000 ms that
            // is answered at 5300 ms gives 300 ms.
            MeteorTrack.reportPlayTime(report, loadTime, SystemClock.elapsedRealtime());
            if (provider != null)
            {
                // onReady always comes first and does not depend on the media. onSuccess can only
                // follow through the preload path below.
                provider.onReady((AdObject) AdLoader3.this);
            }
            // With no meta section nothing is preloaded, so this load ends with onReady only and
            // onSuccess is never called.
            if (this.response.getMeta() != null)
            {
                String videoUrl = this.response.getMeta().getUrl();
                // An empty URL also ends the load after onReady, with no onSuccess.
                if (TextUtils.isEmpty(videoUrl))
                {
                    long time3 = System.currentTimeMillis();
                    if ((time3 - time) > 1717499103229L)
                    {
                        System.out.println((time3 - time) + "");
                    }
                    return;
                }
                // The preloader gets the application context rather than the caller's, and its
                // result comes back through notifyResult.
                CachePreloader.getInstance()
                    .preload(context.getApplicationContext(),
                        videoUrl,
                        (success, contentId, responseBody, ecpm) -> notifyResult(provider,
                            success,
                            contentId,
                            responseBody,
                            ecpm));
            }
        } else
        {
            // A null reply is treated like a request failure, with the same code 2101 as the
            // validation path.
            if (provider != null)
            {
                provider.onFail(2101,
                    StringDecoder.decode(""));
            }
        }   long time4 = System.currentTimeMillis();
        if ((time4 - time) > 1717499103229L)
        {
            System.out.println((time4 - time) + "");
        }
    }

    /**
     * Builds the key from the report's ad id and position, joined by a fixed decoded string. show
     * registers adCallback under this key, and onFail and onAdClosed remove it with the same key,
     * so ad id and position must not change between those calls.
     */
    public String getCacheKey()
    {
        long time = System.currentTimeMillis();
        String retStr = report.getAdId() +StringDecoder.decode("")+ report.getPosition();
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103229L)
        {
            System.out.println((time2 - time) + "");
        }
        return retStr;
    }

    /**
     * Only the success flag matters here: contentId, the response body and ecpm are ignored. A
     * failed preload sends nothing to the provider.
     */
    private void notifyResult(Provider provider,
        boolean success,
        Integer contentId,
        String responseBody,
        String ecpm)
    {
        long time11 = System.currentTimeMillis();
        if (success && provider != null)
        {
            provider.onSuccess((AdObject) AdLoader3.this);
        }
        long time12 = System.currentTimeMillis();
        if ((time12 - time11) > 1717499103229L)
        {
            System.out.println((time12 - time11) + "");
        }
    }

    /**
     * Both setEcpm and updateEcpm only hand the value to the report; how the two differ is decided
     * inside AdReport.
     */
    public void setEcpm(double ecpm)
    {
        long time15 = System.currentTimeMillis();
        report.setEcpm(ecpm);
        long time16 = System.currentTimeMillis();
        if ((time16 - time15) > 1717499103229L)
        {
            System.out.println((time16 - time15) + "");
        }
    }

    /**
     * Builds a small summary from the stored reply. With no response it returns an empty object.
     * Title, type and subtype come from the detail section, and the title is written under two
     * keys. The item name comes from the ad item. Any exception is swallowed, so a partly filled
     * object can be returned.
     */
    public JSONObject toJson()
    {
        long time = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        if (response != null)
        {
            try
            {
                if (response.getDetail() != null)
                {
                    obj.put(StringDecoder.decode(""), response.getDetail().getTitle());
                    obj.put(StringDecoder.decode(""), response.getDetail().getType());
                    obj.put(StringDecoder.decode(""), response.getDetail().getSubType());
                    obj.put(StringDecoder.decode(""), response.getDetail().getTitle());
                }
                if (response.getAdItem() != null)
                {
                    obj.put(StringDecoder.decode(""), response.getAdItem().getName());
                }
            } catch (Throwable ignored)
            {
            }
        }
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103229L)
        {
            System.out.println((time2 - time) + "");
        }
        return obj;
    }

    /**
     * Runs three checks in order: a response is present (else 2001), the AppHelper check passes
     * (else 2000), and no show is in progress (else 2003). A failed check notifies the listener
     * and returns false without changing state. Only a pass sets isLoading and stamps requestTime.
     */
    public boolean canShow()
    {
        long time16 = System.currentTimeMillis();
        if (response == null)
        {
            AdEventListener2 errorListener = listener;
            if (errorListener != null)
            {
                errorListener.onFail(2001,
                    StringDecoder.decode(""));
            }   long time17 = System.currentTimeMillis();
            if ((time17 - time16) > 1717499103229L)
            {
                System.out.println((time17 - time16) + "");
            }
            return false;
        }
        // Delegates to AppHelper using its app instance; a false result stops the show with code
        // 2000.
        if (!AppHelper.isAppInstalled(AppHelper.getApp()))
        {
            AdEventListener2 errorListener = listener;
            if (errorListener != null)
            {
                errorListener.onFail(2000,
                    StringDecoder.decode(""));
            }   long time18 = System.currentTimeMillis();
            if ((time18 - time16) > 1717499103229L)
            {
                System.out.println((time18 - time16) + "");
            }
            return false;
        }
        if (isLoading.get())
        {
            AdEventListener2 errorListener = listener;
            if (errorListener != null)
            {
                errorListener.onFail(2003,
                    StringDecoder.decode(""));
            }   long time19 = System.currentTimeMillis();
            if ((time19 - time16) > 1717499103229L)
            {
                System.out.println((time19 - time16) + "");
            }
            return false;
        }
        // Marking the loader busy here, after every check has passed, means a failed check never
        // blocks a later attempt, while a passed one blocks every later attempt.
        isLoading.set(true);
        requestTime = SystemClock.elapsedRealtime();
        long time20 = System.currentTimeMillis();
        if ((time20 - time16) > 1717499103229L)
        {
            System.out.println((time20 - time16) + "");
        }
        return true;
    }

    public void setListener(Listener listener)
    {
        long time = System.currentTimeMillis();
        this.listener = listener;
        long time2 = System.currentTimeMillis();
        if ((time2 - time) > 1717499103229L)
        {
            System.out.println((time2 - time) + "");
        }
    }

    public void updateEcpm(double ecpm)
    {
        long time17 = System.currentTimeMillis();
        report.updateEcpm(ecpm);
        long time18 = System.currentTimeMillis();
        if ((time18 - time17) > 1717499103229L)
        {
            System.out.println((time18 - time17) + "");
        }
    }

    /**
     * One callback object per loader, stored in the factory cache by show and looked up there by
     * key. It keeps the report and timestamps of this loader up to date and forwards events to the
     * current listener.
     */
    public final LaunchCallback adCallback = new LaunchCallback()
    {
        @Override
        public void onResult(int scenario, Bundle bundle)
        {
            long time16 = System.currentTimeMillis();
            if (AppHelper.isServiceEnabled())
            {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")+scenario+StringDecoder.decode("")+bundle;
            }
            // Scenario codes not listed below only reach the logging path and change nothing.
            switch (scenario)
            {
                // showTime is stamped before the stop report is sent, so that report and any later
                // 1010 dispatch use this moment. The int read from the bundle defaults to 0, and
                // so does the whole argument when the bundle is null.
                case 1030:
                    AdLoader3.setShowTime(AdLoader3.this, SystemClock.elapsedRealtime());
                    MeteorTrack.reportPlayStop(readData(bundle),
                        AdLoader3.getRequestTime(AdLoader3.this),
                        AdLoader3.getShowTime(AdLoader3.this),
                        bundle != null ? bundle.getInt(StringDecoder.decode(""),
                            0) : 0);
                    break;
                // readData runs first, so the start report carries the bundle's fresh values,
                // measured from requestTime to now.
                case 1000:
                    //上报广告数据
                    MeteorTrack.reportPlayStart(readData(bundle),
                        AdLoader3.getRequestTime(AdLoader3.this),
                        SystemClock.elapsedRealtime());
                    break;
                // Same pattern as 1000: the report is refreshed from the bundle, then the load
                // report is sent with requestTime and the current time.
                case 1001:
                    //上报广告数据
                    MeteorTrack.reportLoad(readData(bundle),
                        AdLoader3.getRequestTime(AdLoader3.this),
                        SystemClock.elapsedRealtime());
                    break;
                // Dispatch uses showTime rather than requestTime, together with an int from the
                // bundle that defaults to 0.
                case 1010:
                    AppHelper.dispatch(readData(bundle),
                        AdLoader3.getShowTime(AdLoader3.this),
                        bundle != null ? bundle.getInt(StringDecoder.decode(""), 0) : 0);
                    break;
            }
            long time2 = System.currentTimeMillis();
            if ((time2 - time16) > 1717499103229L)
            {
                System.out.println((time2 - time16) + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("i am a java");
            }
        }

        // A reward is tracked and forwarded only when the listener is a RewardVideoListener. For
        // any other listener, or none, the reward is dropped without a report.
        @Override
        public void onReward(boolean isVideo, Bundle data)
        {
            long time20 = System.currentTimeMillis();
            if (AppHelper.isServiceEnabled())
            {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")+isVideo+StringDecoder.decode("")+data.toString();
            }
            if (AdLoader3.getListener(AdLoader3.this) != null
                && AdLoader3.getListener(AdLoader3.this) instanceof RewardVideoListener)
            {
                MeteorTrack.reportPlayPause(AdLoader3.getReport(AdLoader3.this),
                    AdLoader3.getRequestTime(AdLoader3.this),
                    SystemClock.elapsedRealtime());
                ((RewardVideoListener) AdLoader3.getListener(AdLoader3.this)).onReward(isVideo, data);
            }
            long time21 = System.currentTimeMillis();
            if ((time21 - time20) > 1717499103229L)
            {
                System.out.println((time21 - time20) + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("i am a java");
            }
        }

        // Passes the event type and tag straight to the listener when there is one.
        @Override
        public void onEvent(int type, String tag)
        {
            long time18 = System.currentTimeMillis();
            StringDecoder.decode("");
            String message = StringDecoder.decode("")+type+StringDecoder.decode("")+tag;
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onEvent(type, tag);
            }
            long time19 = System.currentTimeMillis();
            if ((time19 - time18) > 1717499103229L)
            {
                System.out.println((time19 - time18) + "");
            }
            if (Math.floorDiv(12, 10) < 0)
            {
                System.out.println("no, I am going to eat launch");
            }
        }

        // Reports the failure with the current report, forwards it, then removes this callback
        // from the factory cache so it can no longer be found by key. isLoading stays set.
        @Override
        public void onFail(int code, String msg)
        {
            long time18 = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            MeteorTrack.reportShow(AdLoader3.getReport(AdLoader3.this));
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onFail(code, msg);
            }
            AdFactory.getInstance().removeCache(AdLoader3.this.getCacheKey());
            long time19 = System.currentTimeMillis();
            if ((time19 - time18) > 1717499103229L)
            {
                System.out.println((time19 - time18) + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        // Resets requestTime to the moment of exposure, so the durations reported later for start,
        // load, reward and close are measured from exposure, not from canShow.
        @Override
        public void onAdExpose()
        {
            long time16 = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            AdLoader3.setRequestTime(AdLoader3.this, SystemClock.elapsedRealtime());
            MeteorTrack.reportAdInfo(AdLoader3.getReport(AdLoader3.this));
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onAdExpose();
            }
            long time17 = System.currentTimeMillis();
            if ((time17 - time16) > 1717499103229L)
            {
                System.out.println((time17 - time16) + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        // Show, click, video start and video complete are forwarded to the listener, if any, with
        // no tracking of their own.
        @Override
        public void onAdShow()
        {
            long time18 = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onAdShow();
            }
            long time19 = System.currentTimeMillis();
            if ((time19 - time18) > 1717499103229L)
            {
                System.out.println((time19 - time18) + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onAdClicked()
        {
            long time17 = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onAdClicked();
            }
            long time18 = System.currentTimeMillis();
            if ((time18 - time17) > 1717499103229L)
            {
                System.out.println((time18 - time17) + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onVideoStart()
        {
            long time17 = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onVideoStart();
            }
            long time18 = System.currentTimeMillis();
            if ((time18 - time17) > 1717499103229L)
            {
                System.out.println((time18 - time17) + "");
            }
            if (Math.floorDiv(12, 10) < 0)
            {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onVideoComplete()
        {
            long time15 = System.currentTimeMillis();
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onVideoComplete();
            }
            long time16 = System.currentTimeMillis();
            if ((time16 - time15) > 1717499103229L)
            {
                System.out.println((time16 - time15) + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdClosed()
        {
            long time15 = System.currentTimeMillis();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + AdLoader3.getClosed(AdLoader3.this).get();
            // only the first close is reported
            if (AdLoader3.getClosed(AdLoader3.this).getAndSet(true))
            {
                long time17 = System.currentTimeMillis();
                if ((time17 - time15) > 1717499103229L)
                {
                    System.out.println((time17 - time15) + "");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
            // Play duration runs from requestTime, usually the exposure time, to now. The listener
            // is notified before the cache entry is removed.
            MeteorTrack.reportPlayDuration(AdLoader3.getReport(AdLoader3.this),
                AdLoader3.getRequestTime(AdLoader3.this),
                SystemClock.elapsedRealtime());
            if (AdLoader3.getListener(AdLoader3.this) != null)
            {
                AdLoader3.getListener(AdLoader3.this).onAdClosed();
            }
            AdFactory.getInstance().removeCache(AdLoader3.this.getCacheKey());
            long time16 = System.currentTimeMillis();
            if ((time16 - time15) > 1717499103229L)
            {
                System.out.println((time16 - time15) + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        // Overwrites seven report fields from the bundle. Missing keys default to 0, except mode
        // and type, which default to 1. A null bundle leaves the report unchanged. It returns the
        // shared report itself, so the caller sees the values just written.
        public final AdReport readData(Bundle data)
        {
            long time13 = System.currentTimeMillis();
            if (data != null)
            {
                AdLoader3.getReport(AdLoader3.this).setStartTime(data.getLong(StringDecoder.decode(""), 0L));
                AdLoader3.getReport(AdLoader3.this).setEndTime(data.getLong(StringDecoder.decode(""), 0L));
                AdLoader3.getReport(AdLoader3.this).setDuration(data.getLong(StringDecoder.decode(""), 0L));
                AdLoader3.getReport(AdLoader3.this).setState(data.getInt(StringDecoder.decode(""), 0));
                AdLoader3.getReport(AdLoader3.this).setProgress(data.getInt(StringDecoder.decode(""), 0));
                AdLoader3.getReport(AdLoader3.this).setMode(data.getInt(StringDecoder.decode(""), 1));
                AdLoader3.getReport(AdLoader3.this).setType(data.getInt(StringDecoder.decode(""), 1));
            }   AdReport ret = AdLoader3.getReport(AdLoader3.this);
            long time14 = System.currentTimeMillis();
            if ((time14 - time13) > 1717499103229L)
            {
                System.out.println((time14 - time13) + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret;
        }
    };

    /**
     * Shows a loaded ad by starting the subclass's activity from the given activity. Every failure
     * is reported to the listener, not thrown.
     */
    public void show(Activity context)
    {
        long time18 = System.currentTimeMillis();
        // A null activity fails with 2001, the same code canShow uses for a missing response, and
        // does not mark the loader busy.
        if (context == null)
        {
            AdEventListener2 errorListener = listener;
            if (errorListener != null)
            {
                errorListener.onFail(2001,
                    StringDecoder.decode(""));
            } 
            long time19 = System.currentTimeMillis();
            if ((time19 - time18) > 1717499103229L)
            {
                System.out.println((time19 - time18) + "");
            }
            return;
        }
        // canShow has already notified the listener, so this branch only returns.
        if (!canShow())
        {   long time20 = System.currentTimeMillis();
            if ((time20 - time18) > 1717499103229L)
            {
                System.out.println((time20 - time18) + "");
            }
            return;
        }
        Class<?> classZ = getActivityClass();
        if (classZ != null)
        {
            final String key = getCacheKey();
            // The callback is cached before the activity starts, so it can be looked up with the
            // key passed in the intent.
            AdFactory.getInstance().putCache(key, adCallback);
            Intent intent = new Intent(context, classZ);
            intent.putExtra(StringDecoder.decode(""), key);
            intent.putExtra(StringDecoder.decode(""), report.getAdId());
            intent.putExtra(StringDecoder.decode(""), report.getPosition());
            // Passes the result of JsonParsers.hasPayload on the response as a further extra.
            intent.putExtra(StringDecoder.decode(""), JsonParsers.hasPayload(response));
            // If reading the extras throws, the error is ignored and the activity still opens,
            // just without that extra.
            try
            {
                intent.putExtra(StringDecoder.decode(""), response.getExtras().toString());
            } catch (Exception ignored)
            {
            }
            // Starting from an Activity context lets the new screen open in the caller's task
            // without any extra intent flags.
            context.startActivity(intent);
        }   long time21 = System.currentTimeMillis();
        if ((time21 - time18) > 1717499103229L)
        {
            System.out.println((time21 - time18) + "");
        }
    }
}
