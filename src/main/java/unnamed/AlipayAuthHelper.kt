/*
 * Runs an Alipay account authorization in stages. It first checks that some app can handle a given
 * URI. It then fetches an auth info string from the server and runs the Alipay SDK AuthTask with
 * it. Finally it posts the returned auth code back to the server. Control passes from
 * startAlipayAuth through the first enqueue callback to authorizeWithTask and then fetchAuthInfo,
 * with outcomes reported through one callback as a CallbackResult. The codes are -1 when the check
 * fails, -2 for request failures or empty info, 0 after the code is posted, and otherwise the
 * parsed resultStatus.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.auth.bean.AuthResult
import com.blizzard.tool.network.response.IResponse

object AlipayAuthHelper {

    @JvmField
    val TAG: String = StringDecoder.decode("")

    /**
     * 触发支付宝AuthTask授权
     */
    fun startAlipayAuth(
        networkId: String,
        callBack: (CallbackResult) -> Unit
    ) {
        // The application context is enough for the package query, while the AuthTask below needs
        // the top Activity instead.
        val context: Application = Utils.getApp()
        // 检测支付宝是否安装，未安装则提示并回调失败
        if (!isAlipayInstalled(context)) {
            ToastUtils.showShort(StringDecoder.decode(""))
            callBack.invoke(CallbackResult(-1, StringDecoder.decode("")))
            return
        }

        // The AuthTask is built before the request is sent, so it holds whichever Activity is on
        // top when startAlipayAuth is called, not when the response arrives.
        val authTask = AuthTask(ActivityUtils.getTopActivity())
        ApiClient.request(RequestParamBuilder.suffixWithNetworkId(StringDecoder.decode("")))
            .enqueue(object : IResponse<JSONObject> {
                override fun onSuccess(response: JSONObject?) {
                    // With a null response none of the branches below run, so neither
                    // loadingDismiss nor the callback is invoked.
                    response?.let {
                        val authInfo = response.getString(StringDecoder.decode(""))
                        loadingDismiss()
                        StringDecoder.decode("") + authInfo
                        if (authInfo.isNullOrEmpty()) {
                            callBack.invoke(CallbackResult(-2, StringDecoder.decode("")))
                            return
                        }
                        val runnable = Runnable {
                            authorizeWithTask(authTask, authInfo, callBack)
                        }
                        // authV2 waits for the user's result, so the call is handed to
                        // ThreadUtils2.executeTask instead of running inline in this response
                        // callback.
                        ThreadUtils2.executeTask(runnable)
                    }
                }

                override fun onFailure(code: String?, failedMsg: String) {
                    callBack.invoke(
                        CallbackResult(
                            -2,
                            StringDecoder.decode("") + failedMsg + StringDecoder.decode("") + code + StringDecoder.decode("")
                        )
                    )
                }

            })
    }

    /**
     * 调用支付宝授权，成功后提交授权码，失败则回调授权结果
     */
    private fun authorizeWithTask(
        authTask: AuthTask,
        authInfo: String,
        callBack: (CallbackResult) -> Unit
    ) {
        // authV2 returns the SDK result as a map, and its second argument asks the SDK to show its
        // own loading indicator while it works.
        val authResult: AuthResult = AuthResult(authTask.authV2(authInfo, true), true)
        // resultStatus 与 resultCode 均匹配时视为授权成功
        if (TextUtils.equals(authResult.resultStatus, StringDecoder.decode(""))
            && TextUtils.equals(authResult.resultCode, StringDecoder.decode(""))
        ) {
            val authCacheCdoe: String = authResult.authCode
            fetchAuthInfo(authCacheCdoe, callBack)
        } else {
            // The callback code is resultStatus parsed with toInt, so the status text must be
            // numeric or a NumberFormatException is thrown here.
            callBack.invoke(
                CallbackResult(
                    authResult.resultStatus.toInt(),
                    authResult.toString()
                )
            )
        }
    }

    /**
     * 将授权码提交到服务端
     */
    private fun fetchAuthInfo(
        authCacheCdoe: String,
        callBack: (CallbackResult) -> Unit
    ) {
        // The auth code is posted as a single form field, and both outcomes call loadingDismiss
        // before reporting.
        ApiClient.request(RequestParamBuilder.suffixWithNetworkId(StringDecoder.decode("")))
            .post(
                StringDecoder.decode(""),
                authCacheCdoe
            )
            .enqueue(object : IResponse<Any> {
                override fun onSuccess(response: Any?) {
                    loadingDismiss()
                    StringDecoder.decode("")
                    // Success always reports code 0 regardless of the response body, with a
                    // message built around the submitted auth code.
                    callBack.invoke(
                        CallbackResult(
                            0,
                            StringDecoder.decode("") + authCacheCdoe + StringDecoder.decode("")
                        )
                    )
                }

                override fun onFailure(code: String?, failedMsg: String) {
                    loadingDismiss()
                    StringDecoder.decode("")
                    callBack.invoke(
                        CallbackResult(
                            -2,
                            StringDecoder.decode("") + failedMsg + StringDecoder.decode("") + authCacheCdoe + StringDecoder.decode("")
                        )
                    )
                }
            })
    }

    /**
     * 检测支付宝是否安装
     */
    fun isAlipayInstalled(context: Context): Boolean {
        val uri = Uri.parse(StringDecoder.decode(""))
        val intent = Intent(StringDecoder.decode(""), uri)
        // Alipay counts as installed when any activity resolves the intent built from the decoded
        // action and URI; on newer Android versions this also depends on package visibility rules.
        return intent.resolveActivity(context.packageManager) != null
    }
}
