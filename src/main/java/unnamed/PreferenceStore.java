package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's main key-value store. Values are kept as text, so a key read as another type than it
 * was written gives the default, as the app's MMKV stores do, instead of failing.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    /** The store of that name in the running app. */
    static SharedPreferences open(String name) {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static String read(SharedPreferences prefs, String key) {
        Object value = prefs.getAll().get(key);
        return value == null ? null : value.toString();
    }

    static long toLong(String value, long defValue) {
        try {
            return value == null ? defValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    static boolean toBoolean(String value, boolean defValue) {
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    private static SharedPreferences prefs() {
        return open("preference_store");
    }

    private static void write(String key, Object value) {
        prefs().edit().putString(key, String.valueOf(value)).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return toBoolean(read(prefs(), key), defValue);
    }

    public static void putBoolean(String key, boolean value) {
        write(key, value);
    }

    public static int getInt(String key, int defValue) {
        return (int) toLong(read(prefs(), key), defValue);
    }

    public static void putInt(String key, int value) {
        write(key, value);
    }

    public static long getLong(String key, long defValue) {
        return toLong(read(prefs(), key), defValue);
    }

    public static void putLong(String key, long value) {
        write(key, value);
    }

    public static String getString(String key, String defValue) {
        String value = read(prefs(), key);
        return value == null ? defValue : value;
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static void putString(String key, String value) {
        write(key, value);
    }
}
