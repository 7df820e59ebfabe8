/*
 * Delivers one JSON reply to every registered ZXIDChangedListener, grouped by session key, and
 * then drops each session's listeners so later replies do not reach them again. The error code is
 * read once; when it is nonzero, the listeners are removed without being called. A JSONException
 * is only printed.
 */
package com.zx.sdk.core;

import com.zx.sdk.api.ZXIDChangedListener;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class IdChangeDispatcher extends ZxidParser {
    public final ConcurrentHashMap<String, LinkedList<ZXIDChangedListener>>
            listeners = new ConcurrentHashMap<>();

    @Override
    public void onReceive(String content) {
        try {
            JSONObject json = new JSONObject(content);
            int err = json.getInt(StringDecoder.decode(""));
            // If the error field is missing, getInt throws before this loop starts, so no session
            // is notified or removed.
            for (String session : listeners.keySet()) {
                for (ZXIDChangedListener listener : listeners.get(session)) {
                    if (err == 0) {
                        // The id field is read again for each listener. If it is absent, the
                        // JSONException ends delivery, and the sessions that were not yet reached
                        // stay registered.
                        listener.onChange(parseZxid(session, json.getString(StringDecoder.decode(""))));
                    }
                }
                listeners.remove(session);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
