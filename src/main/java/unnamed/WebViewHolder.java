/*
 * Holds a WebView and its AdViewHost through weak references, so keeping the holder does not keep
 * either of them alive, and holds the Context strongly. destroy sets the flag, then clears and
 * drops both references and the context. After that the getters return null, as they also do once
 * the garbage collector has reclaimed either object.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * webView　支撑类，负责　webView　的保存和销毁
 */
public class WebViewHolder {
    private static final String TAG = StringDecoder.decode("");
    public WeakReference<WebView> webViewReference;
    public WeakReference<AdViewHost> containerReference;
    public boolean isDestory = false;
    /**
     * Held strongly until destroy sets it to null.
     */
    public Context mContext;

    public WebViewHolder(Context context, WebView webView, AdViewHost container) {
        mContext = context;
        webViewReference = new WeakReference<>(webView);
        containerReference = new WeakReference<>(container);
    }

    /**
     * A second call only sets the flag again; the null checks skip the references that were
     * already dropped.
     */
    public void destroy() {
        isDestory = true;
        if (webViewReference != null) {
            webViewReference.clear();
            webViewReference = null;

        }
        if (containerReference != null) {
            containerReference.clear();
            containerReference = null;
        }
        mContext = null;
    }

    public AdViewHost getContainer() {
        return containerReference == null ? null : containerReference.get();
    }

    public WebView getWebView() {
        return webViewReference == null ? null : webViewReference.get();
    }
}
