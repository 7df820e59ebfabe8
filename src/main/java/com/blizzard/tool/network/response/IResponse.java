package com.blizzard.tool.network.response;

/**
 * Callback of a network request: the parsed data on success, or the error code and message.
 */
public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String msg);
}
