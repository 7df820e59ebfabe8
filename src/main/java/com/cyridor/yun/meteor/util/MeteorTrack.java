/*
 * Builds ad playback analytics events and hands each one to one of two reporters. A report method
 * starts with newParams for the event name, passes the result through appendAdInfo (product id,
 * SDK version, then AdReport and detail fields) and sometimes through appendPlayFlags, adds its
 * own timing or count fields, and finishes with send() or track(). send() goes through sendEvent
 * to EventReporter with the JSON as built. track() goes through sendTrackEvent, which first writes
 * brand, app version and SDK version code into that same JSON and then passes it to
 * AnalyticsTracker. Every put changes the single JSONObject a TrackParams owns and returns that
 * same instance, so chained and unchained calls build one payload.
 */
package com.cyridor.yun.meteor.util;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

import unnamed.AdConfig2;
import unnamed.AdMaterial;
import unnamed.AdReport;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.EventReporter;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.SubItem;

public class MeteorTrack {

    /**
     * Sends a pause event made of appendAdInfo's fields plus the non-negative gap from start to
     * end. It goes out through send(), so no device fields are added. A null report still sends,
     * carrying only the product and SDK fields.
     */
    public static void reportPlayPause(AdReport report, long start, long end) {
        long currentTimeMillis = System.currentTimeMillis();
        appendAdInfo(newParams(StringDecoder.decode("")), report)
                .putLong(StringDecoder.decode(""), durationBetween(start, end)).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /** Adds the SDK versions and, when present, the report's ad details to the params. */
    public static TrackParams appendAdInfo(TrackParams track, AdReport report) {
        long currentTimeMillis = System.currentTimeMillis();
        // The product id is written before the SDK lookup, so it stays in the payload even when
        // that lookup throws.
        track.putString(StringDecoder.decode(""), AppHelper.getProductId());
        try {
            // Any exception from locating the service or reading its versions is swallowed, and
            // the event then lacks both SDK fields. A null service skips them the same way,
            // without throwing.
            IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
            if (service != null) {
                track.putInt(StringDecoder.decode(""), service.getSDKVersionCode())
                        .putString(StringDecoder.decode(""), service.getSDKVersionName());
            }
        } catch (Exception e) {
        }
        // A null report is allowed and returns the params with only the product and SDK fields.
        // This is why every report method can pass its report straight through without checking it
        // first.
        if (report == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103255L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return track;
        }
        // Null strings from these getters reach put(). There, Android's JSONObject.put removes the
        // key instead of storing null, so an absent value becomes an absent property.
        track.putString(StringDecoder.decode(""), report.getPlacementId())
                .putString(StringDecoder.decode(""), report.getSource())
                .putInt(StringDecoder.decode(""), report.getType())
                .putString(StringDecoder.decode(""), report.getRequestId());
        // The detail block is optional. Without it, only the four report-level fields above are
        // added.
        AdConfig2 detail = report.getDetail();
        if (detail != null) {
            // Boxed numbers are unboxed only after a null check, each with a fallback: a null
            // width or height gives -1, a null score 0.0F, and a null price or timestamp 0L. Level
            // becomes true only when it is present and greater than zero, so a level of 0 and a
            // level of -3 both give false. A non-null extra is turned into text by string
            // concatenation.
            track.putString(StringDecoder.decode(""), detail.getName())
                    .putString(StringDecoder.decode(""), detail.getDesc())
                    .putInt(StringDecoder.decode(""),
                            detail.getWidth() != null ? detail.getWidth().intValue() : -1)
                    .putInt(StringDecoder.decode(""),
                            detail.getHeight() != null ? detail.getHeight().intValue() : -1)
                    .putString(StringDecoder.decode(""), detail.getUrl())
                    .putString(StringDecoder.decode(""), detail.getCover())
                    .putString(StringDecoder.decode(""), detail.getKind())
                    .putString(StringDecoder.decode(""), detail.getFormat())
                    .putString(StringDecoder.decode(""), detail.getSign())
                    .putString(StringDecoder.decode(""),
                            detail.getExtra() != null ? "" + detail.getExtra() : StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), detail.getTag())
                    .putFloat(StringDecoder.decode(""),
                            detail.getScore() != null ? detail.getScore().floatValue() : 0.0F)
                    .putString(StringDecoder.decode(""), detail.getVersion())
                    .putLong(StringDecoder.decode(""),
                            detail.getPrice() != null ? detail.getPrice().longValue() : 0L)
                    .putString(StringDecoder.decode(""), detail.getCategory())
                    .putBoolean(StringDecoder.decode(""),
                            detail.getLevel() != null && detail.getLevel().intValue() > 0)
                    .putLong(StringDecoder.decode(""),
                            detail.getTimestamp() != null ? detail.getTimestamp().longValue() : 0L);
            // Material fields are added only when a material is present. Its URL is passed through
            // normalize before it is stored.
            if (detail.getMaterial() != null) {
                AdMaterial material = detail.getMaterial();
                track.putString(StringDecoder.decode(""), material.getId())
                        .putString(StringDecoder.decode(""), material.getName())
                        .putString(StringDecoder.decode(""), normalize(material.getUrl()))
                        .putString(StringDecoder.decode(""), material.getFormat())
                        .putInt(StringDecoder.decode(""), material.getCount());
            }
            // The three sub-items are filled in order A, B, C, each only when it is non-null.
            // JSONObject.put replaces an existing mapping, so if two of them use the same decoded
            // key, the later one's value is what gets sent.
            if (detail.getSubItemA() != null) {
                SubItem subItem = detail.getSubItemA();
                track.putString(StringDecoder.decode(""), subItem.getName())
                        .putString(StringDecoder.decode(""), subItem.getValue());
            }
            if (detail.getSubItemB() != null) {
                SubItem subItem = detail.getSubItemB();
                track.putString(StringDecoder.decode(""), subItem.getName())
                        .putString(StringDecoder.decode(""), subItem.getValue());
            }
            if (detail.getSubItemC() != null) {
                SubItem subItem = detail.getSubItemC();
                track.putString(StringDecoder.decode(""), subItem.getName())
                        .putString(StringDecoder.decode(""), subItem.getValue());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // Returns the instance that was passed in, now changed, so callers may ignore the return
        // value.
        return track;
    }

    /**
     * Same fields as the pause event, plus the count as a string from intToString. The duration is
     * clamped by durationBetween, so an end before the start reports 0.
     */
    public static void reportPlayCount(AdReport report, long start, long end, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        appendAdInfo(newParams(StringDecoder.decode("")), report)
                .putLong(StringDecoder.decode(""), durationBetween(start, end))
                .putString(StringDecoder.decode(""), intToString(count))
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Starts a fresh TrackParams with an empty JSON object and the given event name. The name is
     * not checked here; an empty or null name is only caught later, in sendEvent or
     * sendTrackEvent, where the event is dropped.
     */
    public static TrackParams newParams(String eventName) {
        long currentTimeMillis = System.currentTimeMillis();
        TrackParams track = new TrackParams().setEventName(eventName);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return track;
    }

    /** Adds the playback progress flags derived from played and total time. */
    public static TrackParams appendPlayFlags(TrackParams track, AdReport report) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null report leaves the params unchanged and returns them as they are.
        if (report == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103255L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return track;
        }
        long playedTime = report.getPlayed();
        // A negative total is clamped to 0. Percent then stays -1 whenever the total is 0, so
        // every percentage flag below is 0 for an unknown length and no division by zero happens.
        long totalPlayedTime = Math.max(report.getTotal(), 0L);
        double percent = -1.0;
        if (totalPlayedTime > 0L) {
            // Multiplying by 100.0 first makes the division floating point, so nothing is
            // truncated: 3000 played of a total of 8000 gives 37.5.
            percent = playedTime * 100.0 / totalPlayedTime;
        }
        // Each flag is 1 or 0. Continuing 3000 of 8000: started 1, 100% 0, 75% 0, 50% 0, 25% 1, at
        // least 5000 played 0, at least 3000 played 1. A played value above the total, such as
        // 9000 of 8000, gives 112.5 and sets all four percentage flags. A played value of 0 clears
        // every flag except on an unknown total, where all are 0 anyway.
        TrackParams result = track.putInt(StringDecoder.decode(""), playedTime > 0L ? 1 : 0)
                .putInt(StringDecoder.decode(""), percent >= 100.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), percent >= 75.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), percent >= 50.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), percent >= 25.0 ? 1 : 0)
                .putInt(StringDecoder.decode(""), playedTime >= 5000L ? 1 : 0)
                .putInt(StringDecoder.decode(""), playedTime < 3000L ? 0 : 1)
                .putLong(StringDecoder.decode(""), report.getDuration())
                .putInt(StringDecoder.decode(""), report.getOrder());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // result is the same object as track, because every put returns this.
        return result;
    }

    /**
     * Duration event with appendAdInfo's fields and the clamped start-to-end gap, sent through
     * send().
     */
    public static void reportPlayDuration(AdReport report, long start, long end) {
        long currentTimeMillis = System.currentTimeMillis();
        appendAdInfo(newParams(StringDecoder.decode("")), report)
                .putLong(StringDecoder.decode(""), durationBetween(start, end)).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same payload shape as reportPlayCount: ad info, the clamped duration and the count converted
     * by intToString, sent through send().
     */
    public static void reportPlayIndex(AdReport report, long start, long end, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        appendAdInfo(newParams(StringDecoder.decode("")), report)
                .putLong(StringDecoder.decode(""), durationBetween(start, end))
                .putString(StringDecoder.decode(""), intToString(count))
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Start event: ad info, the report's index when a report exists, and the clamped duration.
     */
    public static void reportPlayStart(AdReport report, long start, long end) {
        long currentTimeMillis = System.currentTimeMillis();
        TrackParams track = appendAdInfo(newParams(StringDecoder.decode("")), report);
        // The index is guarded because appendAdInfo tolerates a null report but calling getIndex
        // on null would throw.
        if (report != null) {
            track.putInt(StringDecoder.decode(""), report.getIndex());
        }
        track.putLong(StringDecoder.decode(""), durationBetween(start, end)).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * End event carrying ad info, the clamped duration and the count text, sent through send()
     * without device fields.
     */
    public static void reportPlayEnd(AdReport report, long start, long end, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        appendAdInfo(newParams(StringDecoder.decode("")), report)
                .putLong(StringDecoder.decode(""), durationBetween(start, end))
                .putString(StringDecoder.decode(""), intToString(count))
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Time event with ad info and the clamped duration only.
     */
    public static void reportPlayTime(AdReport report, long start, long end) {
        long currentTimeMillis = System.currentTimeMillis();
        appendAdInfo(newParams(StringDecoder.decode("")), report)
                .putLong(StringDecoder.decode(""), durationBetween(start, end)).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Progress event: ad info, then the playback flags written into the same track, then the
     * duration and count. The return value of appendPlayFlags is discarded, which is harmless
     * because it is this same object.
     */
    public static void reportPlayProgress(AdReport report, long start, long end, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        TrackParams track = appendAdInfo(newParams(StringDecoder.decode("")), report);
        appendPlayFlags(track, report);
        track.putLong(StringDecoder.decode(""), durationBetween(start, end))
                .putString(StringDecoder.decode(""), intToString(count))
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ad-info event sent through track() instead of send(), so sendTrackEvent also adds brand, app
     * version and SDK version code to the payload.
     */
    public static void reportAdInfo(AdReport report) {
        long currentTimeMillis = System.currentTimeMillis();
        TrackParams track = appendAdInfo(newParams(StringDecoder.decode("")), report);
        // getAdId is compared with null, so it returns a reference, and putDouble unboxes it. The
        // check keeps a missing id from throwing. Without an id, none of the five fields are
        // added, rate and score included.
        if (report != null && report.getDetail() != null
                && report.getDetail().getAdId() != null) {
            track.putDouble(StringDecoder.decode(""), report.getDetail().getAdId())
                    .putDouble(StringDecoder.decode(""), report.getRate())
                    .putDouble(StringDecoder.decode(""), report.getScore())
                    .putString(StringDecoder.decode(""), report.getSlot())
                    .putString(StringDecoder.decode(""), report.getExtra());
        }
        track.track();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Stop event with the fullest payload: ad info, playback flags, the play flag, the duration,
     * needIncreaseValue as text, and slot and extra. It goes through track(), so the device fields
     * are added too.
     */
    public static void reportPlayStop(AdReport report, long start, long end, int needIncreaseValue) {
        long currentTimeMillis = System.currentTimeMillis();
        TrackParams track = appendAdInfo(newParams(StringDecoder.decode("")), report);
        appendPlayFlags(track, report);
        // This check and the later one guard only the report getters. The duration and
        // needIncreaseValue fields are added even for a null report.
        if (report != null) {
            track.putInt(StringDecoder.decode(""), report.getPlayFlag());
        }
        track.putLong(StringDecoder.decode(""), durationBetween(start, end))
                .putString(StringDecoder.decode(""), intToString(needIncreaseValue));
        if (report != null) {
            track.putString(StringDecoder.decode(""), report.getSlot())
                    .putString(StringDecoder.decode(""), report.getExtra());
        }
        track.track();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Time from start to end, never negative. */
    public static long durationBetween(long start, long end) {
        long currentTimeMillis = System.currentTimeMillis();
        // Negative differences are clamped to 0. For example, start 1000 and end 4200 give 3200,
        // while start 1500 and end 1200 give 0.
        long duration = Math.max(end - start, 0L);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return duration;
    }

    /**
     * Show event made only of appendAdInfo's fields, sent through send().
     */
    public static void reportShow(AdReport report) {
        long currentTimeMillis = System.currentTimeMillis();
        appendAdInfo(newParams(StringDecoder.decode("")), report).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /** Adds device and version info to the properties and hands the event to the analytics tracker. */
    public static void sendTrackEvent(String eventName, JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and an empty string alike. Such events are dropped,
        // nothing is sent, and the caller is not told.
        if (TextUtils.isEmpty(eventName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103255L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        int i = 0;
        // The fields are written into the caller's own JSONObject, so a TrackParams sent again
        // later still carries them. The steps run in order: brand, app version name, SDK version
        // code. A failure at any step, such as a missing package or a null service, is caught and
        // skips only the steps after it.
        try {
            json.put(StringDecoder.decode(""), Build.BRAND);
            PackageInfo packageInfo = AppHelper.getApplication().getPackageManager()
                    .getPackageInfo(AppHelper.getApplication().getPackageName(), 0);
            json.put(StringDecoder.decode(""), packageInfo.versionName);
            IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
            json.put(StringDecoder.decode(""), service.getSDKVersionCode());
        } catch (Throwable e) {
        }
        if (AppHelper.isDebug()) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + eventName
                    + StringDecoder.decode("") + json.toString();
        }
        // Reached even when the try block stopped partway, so the event is tracked with whatever
        // fields were added before the failure.
        AnalyticsTracker.getInstance().track(eventName, json);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        for (; i < 10; i++) {
        }
    }

    /**
     * Unlike sendTrackEvent, this adds no device or version fields; the JSON goes to EventReporter
     * exactly as the caller built it.
     */
    public static void sendEvent(String eventName, JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(eventName)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103255L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (AppHelper.isDebug()) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + eventName
                    + StringDecoder.decode("") + json.toString();
        }
        // EventReporter.create() is called again for every event sent.
        EventReporter.create().sendEvent(eventName, json);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Load event: ad info, playback flags, the report's code when a report exists, and the clamped
     * duration, sent through send().
     */
    public static void reportLoad(AdReport report, long start, long end) {
        long currentTimeMillis = System.currentTimeMillis();
        TrackParams track = appendAdInfo(newParams(StringDecoder.decode("")), report);
        appendPlayFlags(track, report);
        if (report != null) {
            track.putInt(StringDecoder.decode(""), report.getCode());
        }
        track.putLong(StringDecoder.decode(""), durationBetween(start, end)).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103254L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Used for the material URL in appendAdInfo. The result is a StringDecoder output chosen by
     * comparing str with a decoded constant, so str itself is never returned.
     */
    public static String normalize(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = StringDecoder.decode(StringDecoder.decode("").equals(str) ? "" : "");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Converts the counts passed to the report methods. The returned text comes from StringDecoder
     * and is chosen by comparing i with -99; it is not built from the digits of i.
     */
    public static String intToString(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = StringDecoder.decode(i == -99 ? "" : "");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1717499103255L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * Interface fields are implicitly public static final. Each one comes from a method call
     * rather than a literal, so none is a compile-time constant, and all are decoded together the
     * first time the interface is initialized.
     */
    public interface Properties {
        String VIDEO_ID = StringDecoder.decode("");
        String VIDEO_NAME = StringDecoder.decode("");
        String TEXT_ID = StringDecoder.decode("");
        String TEXT_NAME = StringDecoder.decode("");
        String AD_APP_ID = StringDecoder.decode("");
        String AD_APP_NAME = StringDecoder.decode("");
        String DSP_VERSION = StringDecoder.decode("");
        String SSP_VERSION = StringDecoder.decode("");
        String SSP_SDK_VERSION = StringDecoder.decode("");
        String PRD_ID = StringDecoder.decode("");
        String BID_REQUEST_ID = StringDecoder.decode("");
        String SDK_VERSION = StringDecoder.decode("");
        String SDK_VERSION_NAME = StringDecoder.decode("");
        String SDK_VERSION_CODE = StringDecoder.decode("");
        String APP_VERSION_NAME = StringDecoder.decode("");
        String APP_ID = StringDecoder.decode("");
        String APP_NAME = StringDecoder.decode("");
        String RENDER_STYLE = StringDecoder.decode("");
        String BLACK_TECH = StringDecoder.decode("");
        String MATERIAL_ID = StringDecoder.decode("");
        String MATERIAL_NAME = StringDecoder.decode("");
        String MATERIAL_TYPE = StringDecoder.decode("");
        String PROMOTION_STYLE = StringDecoder.decode("");
        String AD_PLAN_ID = StringDecoder.decode("");
        String AD_PLAN_NAME = StringDecoder.decode("");
        String AD_IDEAS_ID = StringDecoder.decode("");
        String AD_IDEAS_NAME = StringDecoder.decode("");
        String AD_POS_TYPE = StringDecoder.decode("");
        String AD_POS_TYPE_NAME = StringDecoder.decode("");
        String PLACEMENT_ID = StringDecoder.decode("");
        String AD_ECPM_OFFER = StringDecoder.decode("");
        String APP_PACKAGE_NAME = StringDecoder.decode("");
        String AD_LAG_TIME = StringDecoder.decode("");
        String AD_LAG_FEED = StringDecoder.decode("");
        String TAKE = StringDecoder.decode("");
        String TOTAL_PLAY = StringDecoder.decode("");
        String PLAY_100_FEED = StringDecoder.decode("");
        String PLAY_75_FEED = StringDecoder.decode("");
        String PLAY_50_FEED = StringDecoder.decode("");
        String PLAY_25_FEED = StringDecoder.decode("");
        String PLAY_5S_FEED = StringDecoder.decode("");
        String PLAY_3S_FEED = StringDecoder.decode("");
        String CLICK_TYPE = StringDecoder.decode("");
        String LAND_TYPE = StringDecoder.decode("");
        String AD_ECPM_NUMBER = StringDecoder.decode("");
        String TEMPLATE_TYPE = StringDecoder.decode("");
        String PIC_ID = StringDecoder.decode("");
        String PIC_NAME = StringDecoder.decode("");
        String PREDICE_SCORE = StringDecoder.decode("");
        String MARK_NUM = StringDecoder.decode("");
        String STRATEGY_NAME = StringDecoder.decode("");
        String PREDICT_INFO = StringDecoder.decode("");
        String DL_TYPE = StringDecoder.decode("");
        String IS_PREDICT = StringDecoder.decode("");
        String AB_GROUP_ID = StringDecoder.decode("");
        String RENDERING_STYLE = StringDecoder.decode("");
        String CLICK_LOCATION = StringDecoder.decode("");
        String LOSS_ECPM_REAL = StringDecoder.decode("");
        String AD_POS_ID = StringDecoder.decode("");
        String V_AD_POS_ID = StringDecoder.decode("");
    }

    /** Event name plus its JSON properties, filled through chained put calls. */
    public static class TrackParams {
        /**
         * Set by setEventName. If it is never set it stays null, which sendEvent and
         * sendTrackEvent treat as empty and drop.
         */
        public String eventName;
        /**
         * One JSON object per instance, never replaced. Every put writes into it, and
         * sendTrackEvent adds its device fields to it as well.
         */
        public final JSONObject params = new JSONObject();

        /**
         * Returns this so that newParams can chain it onto the constructor.
         */
        public TrackParams setEventName(String name) {
            long currentTimeMillis = System.currentTimeMillis();
            eventName = name;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        /**
         * Like every typed put, this boxes the value and funnels it into put(), returning this.
         */
        public TrackParams putLong(String key, long value) {
            long currentTimeMillis = System.currentTimeMillis();
            TrackParams result = put(key, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        /**
         * T erases to Object, so params.put(String, Object) receives the boxed value. Android's
         * JSONObject throws JSONException for a null key or a NaN or infinite number; that
         * exception is swallowed here, so the property is just missing. A null value removes any
         * existing mapping for the key instead of storing null.
         */
        public final <T> TrackParams put(String key, T value) {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                params.put(key, value);
            } catch (Exception e) {
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        /**
         * Goes through sendTrackEvent, which adds device fields to params before tracking, so a
         * later send() on this instance would carry them too.
         */
        public void track() {
            long currentTimeMillis = System.currentTimeMillis();
            MeteorTrack.sendTrackEvent(eventName, params);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        /**
         * Goes through sendEvent with params unchanged. Params are not cleared afterwards, so
         * sending again repeats the same payload.
         */
        public void send() {
            long currentTimeMillis = System.currentTimeMillis();
            MeteorTrack.sendEvent(eventName, params);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        /**
         * The boolean is boxed and stored as a JSON true or false.
         */
        public TrackParams putBoolean(String key, boolean value) {
            long currentTimeMillis = System.currentTimeMillis();
            TrackParams result = put(key, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        /**
         * The int is boxed to Integer. Integers are always finite, so JSONObject's number check
         * never rejects them.
         */
        public TrackParams putInt(String key, int value) {
            long currentTimeMillis = System.currentTimeMillis();
            TrackParams result = put(key, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }

        /**
         * A null string removes the key rather than storing null, so missing values never show up
         * as JSON null.
         */
        public TrackParams putString(String key, String value) {
            long currentTimeMillis = System.currentTimeMillis();
            TrackParams result = put(key, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        /**
         * The Float is boxed. JSONObject checks the number's double value, so a NaN or infinite
         * float throws inside put() and the field is left out.
         */
        public TrackParams putFloat(String key, float value) {
            long currentTimeMillis = System.currentTimeMillis();
            TrackParams result = put(key, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        /**
         * The same number check applies here, so a NaN rate or score from reportAdInfo is dropped
         * instead of sent.
         */
        public TrackParams putDouble(String key, double value) {
            long currentTimeMillis = System.currentTimeMillis();
            TrackParams result = put(key, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1717499103254L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }
    }
}
