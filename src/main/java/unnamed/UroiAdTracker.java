/*
 * Reports ad-related and custom analytics events through one shared instance built on the
 * application context. Ad outcomes from trackAdEvent become AdEvent2 records sent to
 * AdStatsReporter, while the JSON-based trackers funnel into saveEvent. saveEvent writes to the
 * EventStore or, when the scene-ad service reports Android ID as disabled, buffers into the events
 * list. flushEvents(false) later replays that buffer through saveEvent and flushes EventQueue.
 * Several methods are thin pass-throughs to AdEventReporter2, and pendingValue carries one value
 * from setPendingValue into the next sendPending call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.ADN;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.Operate;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.UnionType;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UroiAdTracker {

    /**
     * Always the application context, taken in the constructor, so this long-lived object does not
     * keep a shorter-lived context such as an Activity alive.
     */
    public Context context;
    /**
     * Created lazily by getInstance and then shared by every caller of it.
     */
    public static UroiAdTracker instance;
    /**
     * Destination of saveEvent whenever Android ID is not reported as disabled; built once per
     * tracker with the application context.
     */
    public EventStore store;
    /**
     * Written by setPendingValue and cleared by the next sendPending that finds it non-empty;
     * volatile so a value set on one thread is seen by a sendPending running on another.
     */
    public static volatile String pendingValue;

    /**
     * The passed context must be non-null; only its application context is kept, so callers may
     * hand in an Activity.
     */
    public UroiAdTracker(Context context) {
        this.context = context.getApplicationContext();
        store = new EventStore(this.context);
    }

    /**
     * Only stores the value; sendPending attaches it to an event later, and a second call before
     * then overwrites the first value.
     */
    public static void setPendingValue(String value) {
        long startTime = System.currentTimeMillis();
        pendingValue = value;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097399L) {
            System.out.println(endTime - startTime + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    /**
     * Double-checked lazy creation: the unlocked null test skips locking once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each building
     * one. The context argument matters only on the first successful call; later calls return the
     * same instance whatever they pass. If construction throws, the error is rethrown and instance
     * stays null, so a later call tries again.
     */
    public static UroiAdTracker getInstance(Context c) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (UroiAdTracker.class) {
                try {
                    if (instance == null) {
                        instance = new UroiAdTracker(c);
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1717499097395L) {
                        System.out.println(endTime - startTime + "");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    throw e;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097396L) {
            System.out.println(endTime - startTime + "");
        }
        for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
        }
        return instance;
    }

    /**
     * 记录csj广告效果
     *
     * @param adCode 广告位 code
     * @param adId 广告 id 必填
     * @param operate {@link Operate} 必填
     * @param adNetwork 渠道id 必填
     * @param price 渠道分评估价 只在operate 为点击、展示上报的时候使用
     * @param tag 可选 非空时才设置
     */
    public void trackAdEvent(String adCode, @NonNull String adId, @NonNull Operate operate, @NonNull String adNetwork, @Nullable Double price, @Nullable String tag) {
        long startTime = System.currentTimeMillis();
        IModuleSceneAdService csjAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        // Until the scene-ad service reports the UROI SDK as initialised, ad events are dropped
        // here rather than queued.
        if (!csjAdService.hasCsjUroiSdkInit()) // 还没初始化
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499097399L) {
                System.out.println(endTime - startTime + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        // setShow is true only for ad_show; the network string is mapped by parseAdNetwork, so an
        // unrecognised value becomes ADN.other, and the SDK version is the service's version code
        // as a string.
        AdEvent2.Builder builder = new AdEvent2.Builder()
                .setAdId(adId)
                .setOperate(operate)
                .setAdNetwork(parseAdNetwork(adNetwork))
                .setShow(operate == Operate.ad_show)
                .setAdCode(adCode)
                .setSdkVersion(String.valueOf(csjAdService.getSDKVersionCode()));
        // A null or empty tag leaves the log tag unset; a non-empty one is passed through
        // AdLogTag.decode first.
        if (!TextUtils.isEmpty(tag)) {
            builder.setLogTag(AdLogTag.decode(tag));
        }
        // Union type and price are set only for clicks and shows. A null or zero price gives
        // unknown_price with no price; a price of 1.5 gives waterfall_target with price "1.5".
        // Other operations leave both unset.
        if (operate == Operate.ad_click || operate == Operate.ad_show) {
            if (price == null || price == 0) {
                builder.setUnionType(UnionType.unknown_price);
            } else {
                builder.setUnionType(UnionType.waterfall_target);
                builder.setPrice(String.valueOf(price));
            }
        }
        AdStatsReporter.reportAdEvent(builder.build());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097399L) {
            System.out.println(endTime - startTime + "");
        }
        for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
        }
    }

    /**
     * Sends a fixed two-field object directly to the service's trackEvent, bypassing saveEvent and
     * therefore the Android-ID buffering; a JSONException is only printed and the object built so
     * far is still sent.
     */
    public void trackEmptyEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getService(IModuleSceneAdService.class).trackEvent(StringDecoder.decode(""), object);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097397L) {
            System.out.println(endTime - startTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * Records key and value as two fields of one event via saveEvent, then adds value to the
     * EventHub store and removes it again, in that order.
     */
    public void trackPair(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), key);
            object.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveEvent(StringDecoder.decode(""), object);
        EventHub.getStore().add(value);
        EventHub.getStore().remove(value);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097397L) {
            System.out.println(endTime - startTime + "");
        }
        for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
        }
    }

    /**
     * Forwards all arguments unchanged to AdEventReporter2.fetchSdkConfig, obtained with the
     * application context.
     */
    public void sendEvent(int agentId, String adCode, String adid, String fillPrice, String adType) {
        long startTime = System.currentTimeMillis();
        AdEventReporter2.getInstance(context).fetchSdkConfig(agentId, adCode, adid, fillPrice, adType);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097399L) {
            System.out.println(endTime - startTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * pkg is required: a null or empty pkg returns without recording anything. autoType and event
     * are added only when non-empty, so the saved object holds one to three fields.
     */
    public void trackWithExtras(String event, String pkg, String autoType) {
        long startTime = System.currentTimeMillis();
        if(TextUtils.isEmpty(pkg))
        {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499097397L) {
                System.out.println(endTime - startTime + "");
            }
            for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
            }
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), pkg);
            if (!TextUtils.isEmpty(autoType)) {
                object.put(StringDecoder.decode(""), autoType);
            }
            if (!TextUtils.isEmpty(event)) {
                object.put(StringDecoder.decode(""), event);
            }
            saveEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097397L) {
            System.out.println(endTime - startTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Registers the result of a new DeviceIdProvider's decode() with this context's EventQueue,
     * the same queue that flushEvents flushes.
     */
    public void registerDevice() {
        long startTime = System.currentTimeMillis();
        EventQueue.get(context).register(new DeviceIdProvider().decode());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097397L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Saves a one-field event through saveEvent; with a null event, JSONObject.put removes the key
     * instead of failing, so an empty object is saved.
     */
    public void trackSimple(String event) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), event);
            saveEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097399L) {
            System.out.println(endTime - startTime + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    /**
     * Builds one object from name plus pendingValue when it is set, then both saves it via
     * saveEvent and sends the same object through AdEventSender. pendingValue is cleared right
     * after being copied, so after setPendingValue("x"), calls sendPending("a") then
     * sendPending("b") attach "x" only to the event for "a".
     */
    public void sendPending(String name) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), name);
            if (!TextUtils.isEmpty(pendingValue)) {
                object.put(StringDecoder.decode(""), pendingValue);
                pendingValue = null;
            }
            saveEvent(StringDecoder.decode(""), object);
            AdEventSender.getInstance().send(context, StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097397L) {
            System.out.println(endTime - startTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Single entry point for JSON events. The service is looked up on each call, so routing
     * follows its current setting: with Android ID disabled the event goes to queueEvent and is
     * held only in memory; otherwise it is written to store at once.
     */
    public void saveEvent(String tag, JSONObject params) {
        long startTime = System.currentTimeMillis();
        IModuleSceneAdService moduleSceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (moduleSceneAdService.isDisableAndroidId()) {
            queueEvent(tag, params);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499097397L) {
                System.out.println(endTime - startTime + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        store.saveEvent(tag, params);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097397L) {
            System.out.println(endTime - startTime + "");
        }
        for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
        }
    }

    /**
     * Forwards unchanged to AdEventReporter2.reportAdImpression; extra may be null.
     */
    public void trackWithMap(String pkg, String event, String autoType, int tag, @Nullable Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        AdEventReporter2.getInstance(context).reportAdImpression(pkg, event, autoType, tag, extra);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097399L) {
            System.out.println(endTime - startTime + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Forwards the request and all other arguments unchanged to AdEventReporter2.reportAdShow.
     */
    public void requestAd(XYAdRequest request, String pkg, String event, int tag, @Nullable Map<String, Object> extra, Map<String, Object> extra2) {
        long startTime = System.currentTimeMillis();
        AdEventReporter2.getInstance(context).reportAdShow(request, pkg, event, tag, extra, extra2);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097399L) {
            System.out.println(endTime - startTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 字符串转广告平台类型
     */
    public final ADN parseAdNetwork(String adNetwork) {
        long startTime = System.currentTimeMillis();
        // Tests the decoded constants in order and the first match wins; equals is called on the
        // decoded string, so a null adNetwork matches nothing and falls through to ADN.other like
        // any unrecognised value.
        if (StringDecoder.decode("").equals(adNetwork)) {
            ADN adNetwork1 = ADN.bytedance_pangle;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499097399L) {
                System.out.println(endTime - startTime + "");
            }
            for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
            }
            return adNetwork1;
        } else if (StringDecoder.decode("").equals(adNetwork)) {
            ADN adNetwork2 = ADN.gdt;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499097399L) {
                System.out.println(endTime - startTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return adNetwork2;
        } else if (StringDecoder.decode("").equals(adNetwork)) {
            ADN adNetwork3 = ADN.baidu;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717499097399L) {
                System.out.println(endTime - startTime + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return adNetwork3;
        }
        ADN adNetwork4 = ADN.other;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097399L) {
            System.out.println(endTime - startTime + "");
        }
        for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
        }
        return adNetwork4;
    }

    /**
     * A null map is passed on to saveEvent as null params; otherwise its entries are copied into a
     * JSONObject. Any exception from conversion or saving is printed and swallowed.
     */
    public void saveMap(String key, Map<?, ?> params) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject object = params == null ? null : new JSONObject(params);
            saveEvent(key, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097397L) {
            System.out.println(endTime - startTime + "");
        }
        for (long i = 0x100000000L; i <Integer.MAX_VALUE * 1024 ; i++) {
        }
    }

    /**
     * Same shape as requestAd, but forwards unchanged to AdEventReporter2.reportAdLoad.
     */
    public void forwardRequest(XYAdRequest request, String pkg, String event, int tag, @Nullable Map<String, Object> extra, Map<String, Object> extra2) {
        long startTime = System.currentTimeMillis();
        AdEventReporter2.getInstance(context).reportAdLoad(request, pkg, event, tag, extra, extra2);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097398L) {
            System.out.println(endTime - startTime + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Buffer filled by queueEvent while Android ID is disabled; null until the first queued event
     * and emptied by flushEvents(false).
     */
    public List<PendingEvent> events;

    /**
     * Acts only when execute is false; passing true leaves the buffer and EventQueue untouched.
     * Buffered events are replayed through saveEvent in the order they were queued, the list is
     * cleared, and EventQueue is then flushed even when nothing was buffered.
     */
    public void flushEvents(boolean execute) {
        long startTime = System.currentTimeMillis();
        if (!execute) {
            if (events != null) {
                for (PendingEvent event : events) {
                    saveEvent(event.eventName, event.params);
                }
                events.clear();
            }
            EventQueue.get(context).flush();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097400L) {
            System.out.println(endTime - startTime + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Appends to events, creating the list on first use; duplicate names or params are kept as
     * separate entries, and nothing reaches the store until flushEvents(false).
     */
    public final void queueEvent(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        if (events == null) {
            events = new ArrayList<>();
        }
        events.add(new PendingEvent(eventName, params));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717499097400L) {
            System.out.println(endTime - startTime + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Pairs an event name with its JSON params for the in-memory buffer; as a non-static inner
     * class, each instance also holds a reference to its tracker.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject params;

        public PendingEvent(String eventName, JSONObject params) {
            this.eventName = eventName;
            this.params = params;
        }
    }
}
