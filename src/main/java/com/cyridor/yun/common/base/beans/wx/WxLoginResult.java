package com.cyridor.yun.common.base.beans.wx;

/**
 * What WeChat sign-in gives back: the open and union ids and the user's profile.
 */
public class WxLoginResult {
    public String openId;
    public String unionId;
    public UserInfo userInfo;

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The WeChat profile: nickname and avatar address. */
    public static class UserInfo {
        public String nickName;
        public String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
