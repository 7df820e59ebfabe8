package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipFile;

/**
 * Reads the config that packaging writes into the APK's zip comment, a JSON object whose
 * "channel" entry is the channel; the other entries are extras.
 */
public class ApkConfigParser {
    public static final String KEY_CHANNEL = "channel";

    public static ApkConfig parseConfig(File apk) {
        Map<String, String> values = parseExtras(apk);
        if (values == null || !values.containsKey(KEY_CHANNEL)) {
            return null;
        }
        return new ApkConfig(values.get(KEY_CHANNEL));
    }

    public static Map<String, String> parseExtras(File apk) {
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            if (TextUtils.isEmpty(comment)) {
                return null;
            }
            JSONObject json = JSON.parseObject(comment);
            Map<String, String> values = new HashMap<>();
            for (String key : json.keySet()) {
                values.put(key, json.getString(key));
            }
            return values;
        } catch (Exception e) {
            return null;
        }
    }
}
