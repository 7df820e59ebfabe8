/*
 * Fans out one JSON reply to one-shot ZXIDListener callbacks keyed by session. An error code of
 * zero gives each listener the parsed id through onSuccess. Any other code gives onFailed with
 * that code and the optional message, which optString fills with a blank default when it is
 * absent. Each session entry is removed after its listeners run.
 */
package com.zx.sdk.core;

import com.zx.sdk.api.ZXIDListener;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class IdListenerDispatcher extends ZxidParser {
    public final ConcurrentHashMap<String, LinkedList<ZXIDListener>>
            listeners = new ConcurrentHashMap<>();

    @Override
    public void onReceive(String content) {
        try {
            JSONObject json = new JSONObject(content);
            int err = json.getInt(StringDecoder.decode(""));
            String msg = json.optString(StringDecoder.decode(""));
            for (String session : listeners.keySet()) {
                for (ZXIDListener listener : listeners.get(session)) {
                    if (err == 0) {
                        listener.onSuccess(parseZxid(session, json.getString(StringDecoder.decode(""))));
                    } else {
                        listener.onFailed(err, msg);
                    }
                }
                // Removal happens only after every listener of that session has been called, so a
                // listener that throws leaves its session registered.
                listeners.remove(session);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
