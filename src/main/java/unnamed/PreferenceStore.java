package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's main key-value store. A key read as another type than it was written gives the default,
 * as the app's MMKV stores do, instead of failing.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    /** The store of that name in the running app. */
    static SharedPreferences open(String name) {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The value under key if it was written as that type, else the default (as MMKV answers). */
    static <T> T read(SharedPreferences prefs, String key, Class<T> type, T defValue) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    private static SharedPreferences prefs() {
        return open("preference_store");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return read(prefs(), key, Boolean.class, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return read(prefs(), key, Integer.class, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return read(prefs(), key, Long.class, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return read(prefs(), key, String.class, defValue);
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
