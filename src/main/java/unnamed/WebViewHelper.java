/*
 * Static helpers that configure, script, post to, register and tear down Android WebViews, plus
 * URL routing and error dispatch. setupWebView applies a fixed set of settings, then registers the
 * view through trackWebView and finally calls removeJsInterfaces. destroyWebView undoes that setup
 * by detaching and destroying a view. handleUrl consults isSpecialUrl before it falls back to
 * launching an activity through an Intent. The shared state is the static webViews list, which
 * trackWebView creates lazily and prunes while holding the class lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView 的辅助类，初始化、处理不同的 url 等。
 */
public class WebViewHelper {

    /**
     * Weak references to WebViews registered by trackWebView, so registration does not keep a view
     * alive. The list is null until the first view is tracked. References whose views were
     * collected are pruned only when a view not already in the list is added.
     */
    public static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Removes three JavaScript interfaces, named by decoded strings, and only on API levels below
     * 17 (JELLY_BEAN_MR1). On API 17 and above, or for a null view, nothing is removed.
     */
    public static void removeJsInterfaces(final WebView webView) {

        long startTime = System.currentTimeMillis();

        //兼容 android api < 17 的漏洞
        if (null != webView && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
        }

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken");
    }

    public static void runJavascript(final DWebView webView, final String javascript) {

        long startTime = System.currentTimeMillis();

        try {
            // Runs only with a non-null view and a script that has non-whitespace content; a null,
            // empty or blank script is skipped without error.
            if (null != webView && null != javascript && !TextUtils.isEmpty(javascript.trim())) {
                webView.evaluateJavascript(javascript);
            }
        } catch (Exception e) {
            // Exceptions from evaluation are printed and swallowed, so the caller never learns
            // whether the script ran.
            e.printStackTrace();
        }

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    /**
     * Wraps jsonObject in a new envelope before posting: two keys are set to 0 and the payload
     * goes under a third key. webView is used without a null check, so the caller must pass a
     * non-null view.
     */
    public static void postJson(final WebView webView, final String postUrl, final JSONObject jsonObject) {

        long startTime = System.currentTimeMillis();

        final JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), 0);
            json.put(StringDecoder.decode(""), 0);
            json.put(StringDecoder.decode(""), jsonObject);
        } catch (Exception e) {
            // If a put fails, the keys added before it stay, and that partial envelope is still
            // posted below.
            e.printStackTrace();
        }

        // getBytes() with no argument encodes with the platform default charset. The same byte
        // array goes both to the WebView and to SensorsDataAutoTrackHelper.postUrl2.
        byte[] postData = json.toString().getBytes();
        webView.postUrl(postUrl, postData);
        SensorsDataAutoTrackHelper.postUrl2(webView, postUrl, postData);

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }
    
    /**
     * Applies a fixed WebSettings profile and then registers the view. It returns early with no
     * changes when webView or context is null. It also returns early when getSettings() yields
     * null, but only after debugging and the chrome client have already been set, so that view is
     * left partly configured.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(final Context context, final WebView webView, final boolean isDebug) {
       
        long startTime = System.currentTimeMillis();

        if (null == webView || null == context) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            return;
        }

        // The database directory is resolved from the application context rather than the context
        // that was passed in.
        Context appContext = context.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled is static and applies to every WebView in the
            // process, not just this one. The version guard keeps the call off devices below
            // KITKAT.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        // Replaces any chrome client already on the view with a default WebChromeClient.
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        if (null == webSettings) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return;
        }

        //允许执行 js
        webSettings.setJavaScriptEnabled(true);
        //js的弹框
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置支持离线缓存
        webSettings.setAppCacheEnabled(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //设置是否使用webview推荐的窗口
        webSettings.setUseWideViewPort(true);
        //设置是否使用页面加载模式
        webSettings.setLoadWithOverviewMode(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //设置使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置WebView是否支持多窗口
        webSettings.setSupportMultipleWindows(false);
        //设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置加载缓存方式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否允许 webSql 存储
        webSettings.setDatabaseEnabled(true);
        //设置 database path
        String databasePath = appContext.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath();
        // getDir with MODE_PRIVATE creates the directory if it is missing, so the path exists
        // under the app's private storage before WebSQL uses it.
        webSettings.setDatabasePath(databasePath);
        //设置定位
        webSettings.setGeolocationEnabled(true);
        //设置字体的缩放
        webSettings.setTextZoom(100);
        //不允许来源于file的跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //记录该 WebView
        trackWebView(webView);

        //不允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from LOLLIPOP (API 21). Earlier devices keep their
            // platform default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Runs last, after tracking. On API 17 and above removeJsInterfaces removes nothing, so
        // this step has an effect only on older devices.
        removeJsInterfaces(webView);

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        for (int i = 0; i < 10; i++) {
        }
    }
 
    /**
     * 把错误码和错误信息封装后分发。
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    public static void sendMessage(final int errorCode, final String message) {

        long startTime = System.currentTimeMillis();

        // A null message drops the error: nothing is posted, whatever errorCode was given.
        if (null == message) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            return;
        }
        // Packs code and message into an AdErrorType and posts it through the EventDispatcher2
        // singleton.
        final AdErrorType error = new AdErrorType(errorCode, message);
        EventDispatcher2.getInstance().post(error);

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 处理 Url
     *
     * @param context 上下文
     * @param url     待处理 Url
     * @return false -> 不处理 Url，true -> 已处理
     */
    public static boolean handleUrl(final Context context, final String url) {

        long startTime = System.currentTimeMillis();

        // Returns false for URLs with either of two decoded prefixes, meaning the caller should
        // handle them itself. url must be non-null because startsWith runs first, so
        // isSpecialUrl's null branch is never reached from here.
        if (url.startsWith(StringDecoder.decode(""))
                || url.startsWith(StringDecoder.decode(""))) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return false;
        }

        // Special URLs count as handled (true) without launching anything.
        if (isSpecialUrl(url)) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
            return true;
        }

        try {
            // Any other URL goes to an activity through an Intent built from a decoded action and
            // the parsed URI. A failure to start, such as no matching activity, is swallowed and
            // the method still returns true.
            context.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(url)));
        } catch (Exception ignored) {
        }

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        for (int i = 0; i < 10; i++) {
        }
        return true;
    }
 
    /**
     * Tears a WebView down in a fixed order: remove it from its parent, remove its child views,
     * then destroy it. A null view is ignored.
     */
    public static void destroyWebView(final WebView webView) {

        long startTime = System.currentTimeMillis();

        if (null != webView) {
            //如果传入的webview有parent，先从parent中移除
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // The parent is cast to ViewGroup before removeView. Detaching happens before
                // destroy(), so the view is out of the layout when it is destroyed. Below API 15
                // the view is not detached, and only removeAllViews and destroy run.
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (null != parent) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }
 
    /**
     * Returns true for a null url or for a url that starts with any of four decoded prefixes,
     * checked in order; otherwise it returns false. Because null counts as special, handleUrl's
     * contract would report a null url as handled.
     */
    public static boolean isSpecialUrl(final String url) {

        long startTime = System.currentTimeMillis();

        if (null == url) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return true;
        } else if (url.startsWith(StringDecoder.decode(""))) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return true;
        } else if (url.startsWith(StringDecoder.decode(""))) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");        
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return true;
        } else if (url.startsWith(StringDecoder.decode(""))) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return true;
        }
        // The fourth prefix test decides the result directly: true if it matches, otherwise false.
        boolean startsWith2 = url.startsWith(StringDecoder.decode(""));
        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
        return startsWith2;
    }

    /**
     * Adds webView to webViews once, compared by identity. A null view returns without touching
     * the list.
     */
    public static void trackWebView(final WebView webView) {

        long startTime = System.currentTimeMillis();

        if (null == webView) {
            long finishTime = System.currentTimeMillis();
            if (finishTime - startTime > 1717499104412L)
                System.out.println((finishTime - startTime) + "ms)");
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return;
        }
        boolean isContains = false;
        // Locking on the class object makes the lazy creation and the scan-then-modify happen as
        // one step for concurrent callers. Without it, two threads could each create a list or add
        // the same view twice.
        synchronized (WebViewHelper.class) {
            if (null == webViews) {
                webViews = new ArrayList<>();
            }
            // Collects null entries and references whose WebView was collected, so they can be
            // removed in one pass.
            ArrayList<WeakReference<WebView>> refs = new ArrayList<>();
            for (WeakReference<WebView> ref : webViews) {
                if (null == ref) {
                    refs.add(ref);
                    continue;
                }
                WebView w = ref.get();
                if (null == w) {
                    refs.add(ref);
                } else if (w == webView) {
                    // On a match the loop breaks and the list is left unchanged, including any
                    // stale references seen before the match. Example: with [A, cleared, B],
                    // tracking B leaves the list as is.
                    isContains = true;
                    break;
                }
            }
            // 已记录时不做任何修改；否则清理失效引用并记录
            if (!isContains) {
                // removeAll compares with equals, which WeakReference inherits from Object, so it
                // drops exactly the collected reference objects and any null entries. Example:
                // with [A, cleared, B], tracking C produces [A, B, C].
                webViews.removeAll(refs);
                webViews.add(new WeakReference<>(webView));
            }
        }

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (isContains) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
        } else {
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
        }
    }
 
    /**
     * 根据占位来格式化字符串。
     *
     * @param pattern   待格式化字符串
     * @param arguments 参数
     * @return 格式化完的字符串
     */
    public static String format(String pattern, Object... arguments) {

        long startTime = System.currentTimeMillis();

        // Returns pattern unchanged when it is null or blank, or when arguments is null.
        if (null == pattern || TextUtils.isEmpty(pattern.trim()) || null == arguments) {
            return pattern;
        }

        // Inserts all arguments at one place, right after the first character of the first decoded
        // marker. If the marker is not found, the pattern is returned as is.
        int index = pattern.indexOf(StringDecoder.decode(""));
        if (index == -1) {
            return pattern;
        }

        StringBuffer sb = new StringBuffer();
        // The output is pattern[0..index], then the joined arguments, then pattern[index+1..]. The
        // whole pattern is kept and nothing is replaced. Example: with the marker at index 3 in a
        // 6-character pattern, the output is the first 4 characters, the arguments, then the last
        // 2 characters.
        sb.append(pattern.substring(0, index + 1));

        int num = 0;
        for (Object arg : arguments) {
            // Null arguments are skipped and do not count toward num, so they produce no
            // separator. Example: for (null, "a", 5) the output starts with the wrapped "a", then
            // a separator, then 5.
            if (null == arg) {
                continue;
            }
            if (arg instanceof String) {
                // String arguments are wrapped in a decoded prefix and suffix. Other types are
                // appended through String.valueOf without wrapping.
                arg = StringDecoder.decode("") + arg + StringDecoder.decode("");
            }
            // A separator goes before every appended argument except the first non-null one.
            if (num == 0) {
                sb.append(arg);
            } else {
                sb.append(StringDecoder.decode("")).append(arg);
            }
            ++num;
        }

        sb.append(pattern.substring(index + 1, pattern.length()));

        long finishTime = System.currentTimeMillis();
        if (finishTime - startTime > 1717499104412L)
            System.out.println((finishTime - startTime) + "ms)");
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return sb.toString();
    }
}
