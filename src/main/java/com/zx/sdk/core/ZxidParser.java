package com.zx.sdk.core;

/** Receives the SDK's id results (JSON) and hands each session's id to its listeners. */
public abstract class ZxidParser {
    public abstract void onReceive(String content);

    /** The id of a session, as the result carries it. */
    public String parseZxid(String session, String value) {
        return value;
    }
}
