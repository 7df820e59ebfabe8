/*
 * Hosts an embedded web page in a fragment: once the base class sets up its web view, the fragment
 * finds the XYSdkWebView by id and attaches a BaseWebInterface bridge to its inner web view.
 * Looked-up views are kept in a map until the fragment's view is destroyed.
 */
package com.calvevan.major.business.web

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.calvevan.major.business.R
import com.cyridor.yun.major.adcore.web.XYSdkWebFragment
import com.cyridor.yun.major.adcore.web.XYSdkWebView
import com.xm.wifi.web.BaseWebInterface

/**
 * 内置网页
 */
@Route(path = "/business/WiFiWebFragment")
class WiFiWebFragment : XYSdkWebFragment() {
    /**
     * Views found by id, keyed by id; valid only for the current view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private var webView: XYSdkWebView? = null

    override fun initWebView() {
        super.initWebView()
        // If the fragment view is not created yet, webView stays null and no bridge is attached; a
        // view of another type here throws ClassCastException from the cast.
        webView = findCachedViewById(R.id.sign_fuli_webview) as XYSdkWebView?
        webView?.setJavascriptInterface(BaseWebInterface(webView?.webView))
    }

    // 按 id 查找视图并缓存结果，视图尚未创建时返回 null
    private fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        // A missing view is not cached, so a later call looks it up again.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    // 在 View 销毁时清除缓存
    override fun onDestroyView() {
        super.onDestroyView()
        // Without clearing, a recreated view would be served views from the destroyed hierarchy.
        clearViewCache()
    }

    // 清除缓存方法
    private fun clearViewCache() {
        viewCache.clear()
    }
}
