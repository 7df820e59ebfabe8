/*
 * Declares callbacks for a WeChat OpenSDK base response, a login result and a user-info result,
 * one method for each.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.cyridor.yun.common.base.beans.wx.WxLoginResult;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;

public interface WxLoginCallback {
    void onResp(BaseResp resp);

    void onLoginResult(WxLoginResult wxLoginResult);

    void onUserInfo(WxUserLoginResult wxUserLoginResult);
}
