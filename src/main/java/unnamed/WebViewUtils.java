package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calvevan.major.business.web.fake.FakeCommonWebActivity;

import java.util.Iterator;

import org.json.JSONObject;

/** Opens the app's web page screen and fills its start intent. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, FakeCommonWebActivity.class);
        putExtraString(intent, FakeCommonWebActivity.EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Hands each field of the page's data that the intent does not hold yet on as a text extra. */
    public static void fillExtras(Intent intent, JSONObject data) {
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!intent.hasExtra(key)) {
                putExtraString(intent, key, data.optString(key));
            }
        }
    }

    public static void putExtraString(Intent intent, String key, String value) {
        intent.putExtra(key, value);
    }
}
