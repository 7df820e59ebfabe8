/*
 * getJson prefers the JSON last passed to save, kept in the private main_tab_cache preferences. It
 * falls back to reading the bundled asset, and readAsset returns null when the asset cannot be
 * read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Keeps the last tab list as JSON; until one is saved, the tab list the app ships with (assets/main_tabs.json).
 */
public class TabCache {
    public static final String ASSET_FILE = "main_tabs.json";
    private static final String KEY_TABS = "tabs";

    private final Context context;
    private final SharedPreferences prefs;

    public TabCache(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("main_tab_cache", Context.MODE_PRIVATE);
    }

    public String getJson() {
        String json = prefs.getString(KEY_TABS, null);
        return json != null ? json : readAsset();
    }

    public void save(String json) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getJson right after sees the new JSON.
        prefs.edit().putString(KEY_TABS, json).apply();
    }

    private String readAsset() {
        try (InputStream in = context.getAssets().open(ASSET_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded as UTF-8 only after the whole file is read, so a character split
            // across two 4096-byte reads stays whole.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
