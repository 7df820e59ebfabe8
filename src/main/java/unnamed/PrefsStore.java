package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file with one pending editor: put* collects changes, apply() writes them.
 * A key read as another type than it was written gives the default, as MMKV does.
 */
public class PrefsStore {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsStore getInstance(Context context, String name, int mode) {
        return new PrefsStore(context.getSharedPreferences(name, mode));
    }

    public String getString(String key, String defValue) {
        return PreferenceStore.read(prefs, key, String.class, defValue);
    }

    public int getInt(String key, int defValue) {
        return PreferenceStore.read(prefs, key, Integer.class, defValue);
    }

    public void putString(String key, String value) {
        edit().putString(key, value);
    }

    public void putInt(String key, int value) {
        edit().putInt(key, value);
    }

    public void apply() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }
}
