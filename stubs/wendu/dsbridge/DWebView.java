/* Stand-in for DSBridge's DWebView (not served by Maven Central): a platform WebView that adds JS objects and runs scripts. */
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {
    /** The page name of a JS object added without a namespace. */
    public static final String DEFAULT_NAMESPACE = "dsBridge";

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Exposes the object's @JavascriptInterface methods to the page under the namespace. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        addJavascriptInterface(object, namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace);
    }

    /** Runs the script in the page, on the view's thread. */
    public void evaluateJavascript(final String script) {
        post(() -> evaluateJavascript(script, null));
    }
}
