package com.cyridor.yun.common.base.services;

import com.android.volley.Response;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

import unnamed.RequestCallback;

/**
 * The signed-in user: the WeChat login result, the attribution time and the user's server calls.
 */
public interface IUserService {
    WxUserLoginResult getWxUserInfo();

    long getUserAttributionTime();

    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getUserInfoFromNet(RequestCallback callback);
}
