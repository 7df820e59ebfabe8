package com.zx.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON message a module sends its listener: a code and a text. */
public final class ResultMessage {
    private ResultMessage() {
    }

    public static String create(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", message == null ? "" : message);
        } catch (JSONException e) {
            Logger.error(e);
        }
        return json.toString();
    }
}
