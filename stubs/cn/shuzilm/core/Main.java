/* Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core), which no registry serves: only the members the app calls; its ids are made from the device's own values, and a test may ask it to fail. */
package cn.shuzilm.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class Main {
    private static final Map<String, String> CONFIG = new HashMap<>();
    private static String appKey;
    private static boolean failing;

    private Main() {
    }

    /** Makes every query answer null, as when the SDK fails (false: works again). */
    public static void setFailing(boolean fail) {
        failing = fail;
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    /** The CDID for this device and token, handed to the listener on another thread. */
    public static void getQueryID(Context context, String token, String extra, int type, Listener listener) {
        answer(listener, failing ? null : "CD" + hash(context, "query" + token + type));
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        answer(listener, failing ? null : hash(context, "open"));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        answer(listener, failing ? null : hash(context, "hms"));
    }

    private static void answer(Listener listener, String value) {
        new Thread(() -> listener.handler(value)).start();
    }

    private static String hash(Context context, String salt) {
        String seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + Build.FINGERPRINT + appKey + salt;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
