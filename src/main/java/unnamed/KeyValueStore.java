/*
 * Each instance wraps the private SharedPreferences file of the given name. Reads go through
 * PreferenceStore.read with a type and a default, and writes use apply, which updates memory at
 * once and saves to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named key-value store on the app's SharedPreferences. A key read as another type than it was
 * written gives the default, as MMKV does.
 */
public class KeyValueStore {
    private final SharedPreferences prefs;

    public KeyValueStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PreferenceStore.read(prefs, key, Boolean.class, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * A key that is missing reads as 0, so callers cannot tell a stored 0 from a key that was
     * never written.
     */
    public int getInt(String key) {
        return PreferenceStore.read(prefs, key, Integer.class, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        // A missing key reads as 0L; for example, DeviceStore's timestamps read 0 until their
        // first save.
        return PreferenceStore.read(prefs, key, Long.class, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // Unlike the number getters, a missing key reads as null here, so callers must check for
        // null.
        return PreferenceStore.read(prefs, key, String.class, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Alias of putInt; the value is stored as an int under the key.
     */
    public void put(String key, int value) {
        putInt(key, value);
    }

    public boolean getFlag(String key) {
        return getBoolean(key, false);
    }
}
