package com.zx.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own store of values by numbered key, in the app's private preferences. */
public class SecureKeyValueStore {
    private static final String PRIORITY = "priority";

    private SharedPreferences preferences() {
        return AppState.appContext.getSharedPreferences("zx_sdk_store", Context.MODE_PRIVATE);
    }

    /** Saves a value; {@code commit} writes it at once instead of in the background. */
    public void save(int key, String value, boolean commit) {
        SharedPreferences.Editor editor = preferences().edit().putString(String.valueOf(key), value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String get(int key) {
        return preferences().getString(String.valueOf(key), null);
    }

    public void setPriority(int priority) {
        preferences().edit().putInt(PRIORITY, priority).apply();
    }

    public int getPriority() {
        return preferences().getInt(PRIORITY, 0);
    }
}
