/*
 * Gathers device, OS, app and screen details into a fixed property map, combines them with stored
 * profile JSON and per-call properties, and sends track events or profile updates through
 * RemoteSender. Every public entry point ends in dispatchEvent. When AccountManager reports a
 * logged-in account, dispatchEvent does not send; it queues the call in pendingEvents instead.
 * flush(false) then rebuilds anonymousId and superProperties and replays that queue through
 * trackInternal. The lock object holds stored profile JSON, which profileSetOnce rewrites and
 * track events read; idStore supplies a saved date string for isSameDay.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;
import com.blankj.utilcode.util.JsonUtils;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.component.others.EventType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance is meant to be reached through getInstance, because queued events and stored
 * profile data live in its fields.
 */
public class AnalyticsTracker {

    public static final String DEFAULT_KEY = StringDecoder.decode("");
    /**
     * Read by getCommonProperties, which adds it only when non-empty, so it must be assigned
     * before that map is built, as the constructor and flush both do.
     */
    public String anonymousId = null;
    /**
     * Stays null until the first event is queued; the list itself is also the monitor for adding
     * and replaying.
     */
    public List<PendingEvent> pendingEvents;
    /**
     * Read-only map from getCommonProperties; it is never assigned if the instance was built while
     * logged in, until flush(false) runs.
     */
    public Map<String, Object> superProperties;
    /**
     * Serves both as the store for profile JSON and as the monitor for every read or write of it,
     * so read-modify-write sequences stay atomic.
     */
    public final JsonStore lock;
    /**
     * Supplies the saved date string that isSameDay compares against.
     */
    public final StorageHelper idStore;
    /**
     * Built lazily by isSameDay from a decoded pattern with the default locale, and then reused
     * for later calls.
     */
    public SimpleDateFormat dateFormat;

    public AnalyticsTracker() {

        // The Android ID has to be assigned before getCommonProperties runs, otherwise the map
        // would lack the ID entry.
        if (!AccountManager.getInstance().isLoggedIn()) {
            anonymousId = DeviceInfo3.getAndroidId(AppBootstrap.getContext());
            superProperties = getCommonProperties();
        }
        lock = new JsonStore();
        idStore = new StorageHelper();
    }

    /**
     * Delegates to InstanceHolder, so the constructor runs once, when the JVM first initializes
     * that holder class.
     */
    public static AnalyticsTracker getInstance() {
        long startTime = java.lang.System.currentTimeMillis();

        AnalyticsTracker result = InstanceHolder.getInstance() ;

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (android.os.Build.BRAND.equals("") && java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return result;
    }

    /**
     * Builds the properties attached to every track event. A failure in the ad service, in the
     * package lookup or in display access drops or replaces only that group of entries; the other
     * entries are still added. The result is unmodifiable, so callers copy it rather than add to
     * it.
     */
    public final Map<String, Object> getCommonProperties() {
        long startTime = java.lang.System.currentTimeMillis();

        Map<String, Object> props = new HashMap();
        props.put(StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            // If the service lookup or either version call throws, the exception is swallowed and
            // both SDK entries are left out.
            IModuleSceneAdService iModuleSceneAdService = ServiceLocator.get(IModuleSceneAdService.class);
            props.put(StringDecoder.decode(""), iModuleSceneAdService.getSDKVersionName());
            props.put(StringDecoder.decode(""), iModuleSceneAdService.getSDKVersionCode());
        } catch (Exception e) {
        }
        String osVersion = Build.VERSION.RELEASE;
        // A null OS release is replaced with a decoded default so that the key is always present.
        props.put(StringDecoder.decode(""), osVersion == null ? StringDecoder.decode("") : osVersion);
        props.put(StringDecoder.decode(""), DeviceJsonUtils.matchKnownManufacturer());

        String model = Build.MODEL;
        // An empty or null model also gets a decoded default; a real model has surrounding spaces
        // trimmed.
        if (TextUtils.isEmpty(model)) {
            props.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            model = model.trim();
            props.put(StringDecoder.decode(""), model);
        }
        try {
            PackageManager manager = AppBootstrap.getContext()
                    .getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(AppBootstrap.getContext()
                    .getPackageName(), 0);
            // If the package lookup throws, no app version entry is added.
            String versionName = packageInfo.versionName;
            props.put(StringDecoder.decode(""), versionName);
        } catch (Exception e) {
            StringDecoder.decode("");
        }

        Resources systemResources = AppBootstrap.getContext()
                .getResources();
        // DisplayMetrics sizes are the fallback values, used when getRealSize is unavailable or
        // when display access throws.
        DisplayMetrics dm = systemResources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        try {
            WindowManager windowManager = (WindowManager) AppBootstrap.getContext()
                    .getSystemService(StringDecoder.decode(""));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            // Below API 17 getRealSize is not available, so the DisplayMetrics sizes are kept. For
            // example, metrics of 1080x2160 with a real size of 1080x2340 pass 1080, 2340 and the
            // rotation to both selectors.
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }

            props.put(StringDecoder.decode(""), DeviceJsonUtils.selectValue(rotation, screenWidth, screenHeight));
            props.put(StringDecoder.decode(""), DeviceJsonUtils.chooseValue(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            // On failure the raw width and height are stored directly under the two keys, without
            // regard to rotation.
            props.put(StringDecoder.decode(""), screenWidth);
            props.put(StringDecoder.decode(""), screenHeight);
        }

        if (!TextUtils.isEmpty(anonymousId)) {
            props.put(StringDecoder.decode(""), anonymousId);
        }
        Map map = Collections.unmodifiableMap(props);

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (67108864L > java.lang.System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return map;
    }

    /**
     * Returns true when no date is saved. Otherwise it formats happenTime with the decoded pattern
     * and requires an exact string match, so the test is only as coarse as that pattern.
     */
    public final boolean isSameDay(long happenTime) {
        long startTime = java.lang.System.currentTimeMillis();

        String savedDate = idStore.getValue();
        if (TextUtils.isEmpty(savedDate)) {
            long endTime = System.currentTimeMillis();

            if (endTime - startTime > 1717499104440L) {
                System.out.println(endTime - startTime + "");
            }

            for (int i = 0; i < 10; i++) {
            }
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(""),
                    Locale.getDefault());
        }

        boolean result = savedDate.equals(dateFormat
                .format(new Date(happenTime)));

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (android.os.Build.BRAND.equals("") && java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return result;
    }

    /**
     * Merges properties into the stored profile JSON and sends nothing; the stored object is later
     * copied into each track event. A null argument leaves the store unchanged.
     */
    public void profileSetOnce(JSONObject properties) {
        long startTime = java.lang.System.currentTimeMillis();

        if (properties == null) {
            long endTime = System.currentTimeMillis();

            if (endTime - startTime > 1717499104440L) {
                System.out.println(endTime - startTime + "");
            }

            if (67108864L > java.lang.System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }
        // Reading, merging and writing back under one monitor keeps two concurrent calls from
        // overwriting each other's keys.
        synchronized (lock) {
            JSONObject oldPropertiesObj = lock.readJson();
            JSONObject newPropertiesObj = properties;
            DeviceJsonUtils.copyKeysIgnoreCase(newPropertiesObj, oldPropertiesObj);
            lock.writeJson(oldPropertiesObj);
        }

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (67108864L > java.lang.System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Sends no response listeners; results of the dispatch are not reported back to the caller.
     */
    public final void trackInternal(EventType eventType, String eventName, JSONObject properties) {

        long startTime = java.lang.System.currentTimeMillis();
        dispatchEvent(eventType, eventName, properties, null, null);
        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Goes through trackInternal and therefore through dispatchEvent, which may queue the event
     * instead of sending it.
     */
    public void track(String eventName, JSONObject properties) {
        long startTime = java.lang.System.currentTimeMillis();

        trackInternal(EventType.TRACK,eventName,properties);

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Unlike the one-argument overload, this passes the listeners straight to dispatchEvent so
     * that RemoteSender can report back.
     */
    public void profileSet(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        long startTime = java.lang.System.currentTimeMillis();
        dispatchEvent(EventType.PROFILE_SET, null, properties, listener, errorListener);
        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (67108864L > java.lang.System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Routes by event type. Track events get a fresh JSONObject built from superProperties; stored
     * profile JSON and the call's properties are then copied in, in that order, before the process
     * and same-day entries are added. Profile events copy only the call's properties. Only
     * JSONException is caught and printed.
     */
    public final void dispatchEvent(EventType eventType, String eventName, JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        long startTime = java.lang.System.currentTimeMillis();
        // While logged in the call is queued as is, listeners excluded, so a replayed profileSet
        // has no listeners.
        if (AccountManager.getInstance().isLoggedIn()) {
            // Held back until flush() replays it
            addPendingEvent(eventType, eventName, properties);

            long endTime = System.currentTimeMillis();

            if (endTime - startTime > 1717499104440L) {
                System.out.println(endTime - startTime + "");
            }

            if (67108864L > java.lang.System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }
        try {
            if (eventType.isTrack()) {
                // A new object per event keeps the shared read-only superProperties map untouched.
                JSONObject trackObj = new JSONObject(superProperties);
                synchronized (lock) {
                    DeviceJsonUtils.copyJson(lock.readJson(),
                            trackObj);
                }
                DeviceJsonUtils.copyJson(properties,
                        trackObj);
                String processName = AppInfoUtils.getProcessName(AppBootstrap.getContext());
                trackObj.put(StringDecoder.decode(""), processName.equals(StringDecoder.decode("")));
                trackObj.put(StringDecoder.decode(""), processName);
                // The time is read at dispatch, so an event replayed by flush is stamped with the
                // replay time, not the time it was queued.
                long happenTime = java.lang.System.currentTimeMillis();
                trackObj.put(StringDecoder.decode(""), isSameDay(happenTime));
                // When the merged object already holds the first decoded key and superProperties
                // holds the second, the value from superProperties is written into the event.
                if (trackObj.has(StringDecoder.decode("")) && superProperties.containsKey(StringDecoder.decode(""))) {
                        trackObj.put(StringDecoder.decode(""), superProperties.get(StringDecoder.decode("")));
                }
                if(AppBootstrap.isLoggedIn()) {
                    JSONObject json = new JSONObject();
                    json.put(eventName,trackObj);
                    StringDecoder.decode("");
                    JsonUtils.formatJson(json.toString());
                }
                RemoteSender.getInstance().send(eventName, trackObj);
            } else if (eventType.isProfile()) {
                JSONObject dataObj = new JSONObject();

                DeviceJsonUtils.copyJson(properties, dataObj);

                // Profile types other than these two fall through and are not sent.
                if (eventType == EventType.PROFILE_SET) {
                    RemoteSender.getInstance().profileSet(dataObj, listener, errorListener);
                } else if (eventType == EventType.PROFILE_SET_ONCE) {
                    RemoteSender.getInstance().profileSetOnce(dataObj, listener, errorListener);
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes a null event name; the profile branch of dispatchEvent never reads it.
     */
    public void profileSet(JSONObject properties) {
        long startTime = java.lang.System.currentTimeMillis();

        trackInternal(EventType.PROFILE_SET,null,properties);
        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Does nothing when isCalibrated is true. Otherwise it refreshes the ID and properties before
     * the replay, so replayed track events carry the new values.
     */
    public void flush(boolean isCalibrated) {
        long startTime = java.lang.System.currentTimeMillis();
        if (!isCalibrated) {
            anonymousId = DeviceInfo3.getAndroidId(AppBootstrap.getContext());
            superProperties = getCommonProperties();
            // Replays the events queued by addPendingEvent
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    // Replays a snapshot: an event held back again while replaying goes to the emptied list.
                    List<PendingEvent> replay = new ArrayList<>(pendingEvents);
                    pendingEvents.clear();
                    Iterator iter = replay.iterator();
                    while (iter.hasNext()) {
                        PendingEvent pendingEvent = (PendingEvent) iter.next();
                        // If the account is still logged in, each replayed event is queued again.
                        // This works on the same thread because the list's monitor is reentrant:
                        // for example, three queued events are copied, the list is cleared, and it
                        // ends up holding the same three.
                        trackInternal(pendingEvent.type, pendingEvent.eventName,pendingEvent.properties);
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        if (67108864L > java.lang.System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The holder's static field is initialized only when this class is first used, which gives
     * lazy, single creation without explicit locking.
     */
    public static class InstanceHolder {
        public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

        public static AnalyticsTracker getInstance() {
            long startTime = java.lang.System.currentTimeMillis();

            AnalyticsTracker result =INSTANCE ;

            long endTime = System.currentTimeMillis();

            if (endTime - startTime > 1717499104440L) {
                System.out.println(endTime - startTime + "");
            }

            if (67108864L > java.lang.System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return result;
        }
    }

    /**
     * Events keep their arrival order. The properties object is stored by reference, so later
     * changes the caller makes to it show up when the event is replayed.
     */
    public final void addPendingEvent(EventType eventType, String eventName, JSONObject properties) {
        long startTime = java.lang.System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventType, eventName, properties));
        }


        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1717499104440L) {
            System.out.println(endTime - startTime + "");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * An inner class, so each instance also holds a reference to the tracker that created it.
     */
    public class PendingEvent {


        public EventType type;

        public String eventName;


        public JSONObject properties;

        public PendingEvent(EventType type, String eventName, JSONObject properties) {
            this.type = type;
            this.eventName = eventName;
            this.properties = properties;
        }
    }
}
