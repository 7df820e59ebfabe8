package com.zx.sdk.core;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class EventBuffer {
    public JSONArray entries = new JSONArray();

    public static final class Holder {

        public static final EventBuffer INSTANCE = new EventBuffer();
    }
    public void restoreEntries(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONArray restored = new JSONArray(json);
            JSONArray current = this.entries;
            JSONArray merged = new JSONArray();
            int i = 0;
            int n = 0;
            // Restored entries come first, then the current ones, capped at 100 in total
            while (n < restored.length()) {
                if (merged.length() >= 100) {
                    break;
                }
                merged.put(restored.get(n));
                n++;
            }
            while (i < current.length() && merged.length() < 100) {
                merged.put(current.get(i));
                i++;
            }
            this.entries = merged;
        }catch (JSONException e) {
            Logger.error(e);
        }
    }

    public void recordEntry(final String tag, final String name, final String value) {
        try {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (EventBuffer.this.entries.length() >= 100) {
                            Logger.verbose(StringDecoder.decode("") + EventBuffer.this.entries.length());
                            return;
                        }
                        long time = System.currentTimeMillis();
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(""), time);
                        object.put(StringDecoder.decode(""), tag);
                        object.put(StringDecoder.decode(""), name);
                        object.put(StringDecoder.decode(""), value);
                        EventBuffer.this.entries.put(object);
                        Logger.verbose(StringDecoder.decode("") + object.toString());
                        if (AppState.initialized) {
                            Logger.verbose(StringDecoder.decode("") + EventBuffer.this.entries.toString());
                            PrefStore prefStore = PrefStore.Holder.INSTANCE;
                            prefStore.storage.save(23, EventBuffer.this.entries.toString(), true);
                        }
                    } catch (Throwable t) {
                        Logger.error(t);
                    }
                }
            };
            try {
                TaskExecutors.Holder.INSTANCE.secondExecutor.execute(task);
            } catch (Throwable t) {
                Logger.error(t);
            }
        } catch (Throwable t) {
            Logger.error(t);
        }
    }

}
