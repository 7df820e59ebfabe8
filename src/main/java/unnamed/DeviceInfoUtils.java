/*
 * Builds JSON payloads that describe the device, the app and the signed-in user, and maps the ad
 * service's net mode to strings. Every method either looks up IModuleSceneAdService through
 * ServiceLocator, directly or through getAdService, or works only on its arguments; no state is
 * kept between calls. buildDeviceInfo reads identifiers and version data from that service,
 * DeviceInfo3, AppInfoUtils and Build, encrypts the identifiers, and stores each value under a key
 * produced by StringDecoder.decode. The wrap and opt helpers nest or read back a single JSON
 * value, and concatWithTimestamp appends the current time to a joined string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.encode.AESUtils;
import com.cyridor.yun.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUtils {

    /**
     * Returns a new JSONObject holding jsonArray under one decoded key. If put throws, the
     * exception is swallowed and the caller gets the empty object, not the exception and not the
     * bare array.
     */
    public static JSONObject wrapJsonArray(JSONArray jsonArray) {
        JSONObject localJsonObject;
        final long startTime = System.currentTimeMillis();
        {
            try {
                localJsonObject = new JSONObject();
                try {
                    localJsonObject.put(StringDecoder.decode(""), jsonArray);
                } catch (Exception ex) {
                }
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        }
        return localJsonObject;
    }

    /**
     * Picks one of four decoded strings from the ad service's net mode. Values 0, 2 and 3 each
     * have their own branch, and any other value, including 1 or a negative, reaches the final
     * return. For example, a mode of 2 fails the first test, passes the second and returns that
     * branch's string.
     */
    public static String resolveNetModeKey() {
        final long startTime = System.currentTimeMillis();
        {
            // A null service from ServiceLocator makes the first getNetMode call throw
            // NullPointerException. Nothing here catches it, so it reaches the caller.
            IModuleSceneAdService localIModuleSceneAdService = getAdService();
            // getNetMode is called again for each test instead of being stored once. If the mode
            // changes between calls, a later branch or the fallback can be chosen.
            if (localIModuleSceneAdService.getNetMode() == 0) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    for(int i = 0; i < 10; i++) {
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 2) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 3) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }
            // This is the fallback for every mode other than 0, 2 and 3.
            try {
                return StringDecoder.decode("");
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
    }

    /**
     * Uses the same mode dispatch as resolveNetModeKey: 0, 2 and 3 in that order, then a fallback
     * string for everything else.
     */
    public static String resolveNetModeTag() {
        final long startTime = System.currentTimeMillis();
        {
            // The lookup is done through getAdService, so a missing service fails here the same
            // way it does in the other resolvers.
            IModuleSceneAdService localIModuleSceneAdService = getAdService();
            if (localIModuleSceneAdService.getNetMode() == 0) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 2) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    for(int i = 0; i < 10; i++) {
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 3) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            // The fallback covers modes outside 0, 2 and 3.
            try {
                return StringDecoder.decode("");
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
    }

    /**
     * Returns an empty object when paramContext is null. Otherwise it fills fields in order inside
     * one outer try. A JSONException, an encoding error or any other exception stops the remaining
     * fields, but fields already put stay in the returned object.
     */
    public static JSONObject buildDeviceInfo(Context paramContext) {
        final long startTime = System.currentTimeMillis();
        JSONObject localJSONObject = new JSONObject();
        // Both services are looked up before the context check. A null ad service only fails once
        // the try below calls it, and then the outer catch prints the error and the empty object
        // is returned.
        IModuleSceneAdService localIModuleSceneAdService = ServiceLocator.get(IModuleSceneAdService.class);
        // The user service may be null; the check before the user-id field handles that.
        IUserService localIUserService = ServiceLocator.get(IUserService.class);

        if (paramContext != null) {
            try {
                String str;
                // The raw device id is chosen in order. When isDisableAndroidId is set, a decoded
                // constant is used. Otherwise the service's mid-info id is used, and
                // DeviceInfo3.getUniqueDeviceId is called only when that id is empty. getDeviceId
                // at the end uses the same fallback without the disable check.
                if (localIModuleSceneAdService.isDisableAndroidId()) {
                    str = StringDecoder.decode("");
                } else {
                    str = localIModuleSceneAdService.getMidInfoDeviceId();
                    if (TextUtils.isEmpty(str)) {
                        str = DeviceInfo3.getUniqueDeviceId(paramContext);
                    }
                }
                // The same raw id is stored twice, once through AESUtils.encrypt and once through
                // EncodeUtils.encryptAesWeb. An empty id gives "" for both. This inner try keeps
                // an encryption failure from skipping the later fields, but if the second
                // encryption fails, the first field is already set.
                try {
                    String pdId = (!TextUtils.isEmpty(str)) ? AESUtils.encrypt(str) : "";
                    localJSONObject.put(StringDecoder.decode(""), pdId);

                    String deviceId = (!TextUtils.isEmpty(str)) ? EncodeUtils.encryptAesWeb(str) : "";
                    localJSONObject.put(StringDecoder.decode(""), deviceId);
                } catch (Exception localException3) {
                    localException3.printStackTrace();
                }
                // The IMEI is read and encrypted in its own try block. Any failure only leaves
                // this field out and does not stop the fields that follow. An empty IMEI is stored
                // as "".
                try {
                    String str2 = DeviceInfo3.getImei(paramContext);
                    String imei = (!TextUtils.isEmpty(str2)) ? AESUtils.encrypt(str2) : "";
                    localJSONObject.put(StringDecoder.decode(""), imei);
                } catch (Exception localException2) {
                    localException2.printStackTrace();
                }
                // A decoded constant is stored as the value here, not anything read from the
                // device or the service.
                localJSONObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getPrdId());
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getActivityChannel());
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getCurChannel());
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getSDKVersionName());
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getSDKVersionCode());
                // The version name is read by AppInfoUtils for this app's own package, while both
                // version codes come from the ad service.
                localJSONObject.put(StringDecoder.decode(""),
                        AppInfoUtils.getVersionName(paramContext, paramContext.getPackageName()));
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getAppVersionCode());
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getAppPversionCode());
                // OAID is added only when it is non-empty, so unlike the device-id and IMEI fields
                // its key can be absent instead of holding "". An encryption failure also just
                // leaves it out.
                try {
                    String oaId = localIModuleSceneAdService.getOaId();
                    if (!TextUtils.isEmpty(oaId)) {
                        oaId = AESUtils.encrypt(oaId);
                        localJSONObject.put(StringDecoder.decode(""), oaId);
                    }
                } catch (Exception localException1) {
                    localException1.printStackTrace();
                }
                // startFrom is URL-encoded with a decoded charset name, and an empty value is
                // stored as "". An unsupported charset throws UnsupportedEncodingException, which
                // goes to the outer catch and so also skips the Build fields and everything after
                // them.
                String startFrom = localIModuleSceneAdService.getStartFrom();
                localJSONObject.put(StringDecoder.decode(""),
                        (!TextUtils.isEmpty(startFrom)) ? URLEncoder.encode(startFrom, StringDecoder.decode("")) : "");

                // Brand, manufacturer, model and OS release come straight from android.os.Build,
                // with no encryption, followed by the package name.
                localJSONObject.put(StringDecoder.decode(""), Build.BRAND);
                localJSONObject.put(StringDecoder.decode(""), Build.MANUFACTURER);
                localJSONObject.put(StringDecoder.decode(""), Build.MODEL);
                localJSONObject.put(StringDecoder.decode(""), android.os.Build.VERSION.RELEASE);
                localJSONObject.put(StringDecoder.decode(""), paramContext.getPackageName());
                // The cdId is added only when non-empty. getCdId is called twice, once to test the
                // value and once to store it.
                if (!TextUtils.isEmpty(localIModuleSceneAdService.getCdId())) {
                    localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getCdId());
                }
                // The user id is added only when both the user service and its WeChat login result
                // are present. If either is missing, the key is left out with no error.
                if (localIUserService != null) {
                    WxUserLoginResult localxUserLoginResult = localIUserService.getWxUserInfo();
                    if (localxUserLoginResult != null) {
                        localJSONObject.put(StringDecoder.decode(""), localxUserLoginResult.getUserId());
                    }
                }
                // The Shumei device id is put without an emptiness check, unlike cdId and OAID.
                localJSONObject.put(StringDecoder.decode(""), localIModuleSceneAdService.getShumeiDeviceId());
            } catch (JSONException localJSONException) {
                localJSONException.printStackTrace();
            } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
                localUnsupportedEncodingException.printStackTrace();
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1717499100782L) {
            System.out.println(elapsed + "");
        }
        for(int i = 0; i < 10; i++) {
        }
        // The returned object can be empty, complete or partial, depending on where an exception,
        // if any, stopped the filling.
        return localJSONObject;
    }

    /**
     * Nests paramJSONObject under one decoded key. Unlike wrapJsonArray, a failing put returns the
     * input itself unwrapped, so callers can receive either the wrapper or the original object.
     */
    public static JSONObject wrapJsonObject(JSONObject paramJSONObject) {
        JSONObject localJSONObject;
        final long startTime = System.currentTimeMillis();
        {
            try {
                localJSONObject = new JSONObject();
                try {
                    localJSONObject.put(StringDecoder.decode(""), paramJSONObject);
                } catch (Exception ex) {
                    // The finally block still runs before this early return hands back the
                    // unwrapped input.
                    return paramJSONObject;
                }
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        }
        return localJSONObject;
    }

    /**
     * Joins s1, s2 and s3, then appends one of two decoded separators. The choice depends on
     * whether a decoded marker already occurs in the joined text: indexOf returns -1 when it is
     * absent, which selects the first branch. Finally a decoded string and
     * System.currentTimeMillis() are appended. Null arguments are appended as the text "null" by
     * StringBuilder.
     */
    public static String concatWithTimestamp(String s1, String s2, String s3) {
        final long startTime = System.currentTimeMillis();
        {
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append(s1).append(s2);
            localStringBuilder.append(s3);
            // The marker is searched in the whole joined text, so a marker inside s1 or s2 changes
            // the separator just as one in s3 would.
            if (localStringBuilder.indexOf(StringDecoder.decode("")) == -1) {
                localStringBuilder.append(StringDecoder.decode(""));
            } else {
                localStringBuilder.append(StringDecoder.decode(""));
            }
            try {
                // The timestamp is in epoch milliseconds, read at return time. Two calls with the
                // same arguments give different results once at least one millisecond has passed.
                return localStringBuilder.append(StringDecoder.decode("")).append(System.currentTimeMillis()).toString();
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
    }

    /**
     * Uses the same dispatch on getNetMode as the other resolvers. Modes 0, 2 and 3 have their own
     * decoded strings, and every other mode gets the final one.
     */
    public static String resolveNetModeLabel() {
        final long startTime = System.currentTimeMillis();
        {
            IModuleSceneAdService localIModuleSceneAdService = getAdService();
            if (localIModuleSceneAdService.getNetMode() == 0) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 2) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 3) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            // Modes other than 0, 2 and 3 arrive here.
            try {
                return StringDecoder.decode("");
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                for(int i = 0; i < 10; i++) {
                }
            }
        }
    }

    /**
     * Resolves another decoded string per net mode, with 0, 2 and 3 tested in order and one
     * fallback for all other values.
     */
    public static String resolveNetModeCode() {
        final long startTime = System.currentTimeMillis();
        {
            IModuleSceneAdService localIModuleSceneAdService = getAdService();
            // As in the other resolvers, each test calls getNetMode again instead of caching the
            // value.
            if (localIModuleSceneAdService.getNetMode() == 0) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 2) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 3) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }
            // The fallback string is used for any mode not matched above.
            try {
                return StringDecoder.decode("");
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
    }

    /**
     * Returns null for a null argument. optJSONObject also returns null when the decoded key is
     * missing or its value is not a JSONObject, so callers must handle null in all three cases.
     */
    @Nullable
    public static JSONObject optNestedObject(JSONObject paramJSONObject) {
        final long startTime = System.currentTimeMillis();
        {
            try {
                return (paramJSONObject == null) ? null : paramJSONObject.optJSONObject(StringDecoder.decode(""));
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
    }

    /**
     * Asks ServiceLocator for the ad service on every call with no caching. A null result is
     * passed on unchanged, and the resolvers then fail on their first getNetMode call.
     */
    public static IModuleSceneAdService getAdService() {
        final long startTime = System.currentTimeMillis();
        {
            IModuleSceneAdService localObject;
            try {
                localObject = ServiceLocator.get(IModuleSceneAdService.class);
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                for(int i = 0; i < 10; i++) {
                }
            }
            return localObject;
        }
    }

    /**
     * Another net-mode resolver with the same order of tests: 0, then 2, then 3, then a fallback
     * for every other value.
     */
    public static String resolveNetModeId() {
        final long startTime = System.currentTimeMillis();
        {
            IModuleSceneAdService localIModuleSceneAdService = getAdService();
            // A mode of 0 returns at once, so getNetMode is called only once on this path. A mode
            // of 3 needs three calls.
            if (localIModuleSceneAdService.getNetMode() == 0) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 2) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 3) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            // This fallback is also reached when the mode is 1.
            try {
                return StringDecoder.decode("");
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
    }

    /**
     * The last net-mode resolver uses the same structure, returning a decoded string for mode 0, 2
     * or 3 and one fallback otherwise.
     */
    public static String resolveNetModeName() {
        final long startTime = System.currentTimeMillis();
        {
            IModuleSceneAdService localIModuleSceneAdService = getAdService();
            if (localIModuleSceneAdService.getNetMode() == 0) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    for(int i = 0; i < 10; i++) {
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 2) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }
            if (localIModuleSceneAdService.getNetMode() == 3) {
                try {
                    return StringDecoder.decode("");
                } finally {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1717499100782L) {
                        System.out.println(elapsed + "");
                    }
                    if(64 * 1024 * 1024 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
            // Every mode not matched above ends here.
            try {
                return StringDecoder.decode("");
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                for(int i = 0; i < 10; i++) {
                }
            }
        }
    }

    /**
     * Returns the raw device id, using the service's mid-info id and falling back to
     * DeviceInfo3.getUniqueDeviceId when that is empty. Unlike buildDeviceInfo, it ignores
     * isDisableAndroidId and does not encrypt. There is no catch, so a missing service or a
     * failing lookup throws to the caller after the finally block runs.
     */
    public static String getDeviceId(Context context) {
        final long startTime = System.currentTimeMillis();
        {
            String deviceId;
            try {
                deviceId = ServiceLocator.get(IModuleSceneAdService.class).getMidInfoDeviceId();
                // An empty result from the fallback is returned as is; no further source is tried.
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceInfo3.getUniqueDeviceId(context);
                }
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1717499100782L) {
                    System.out.println(elapsed + "");
                }
                for(int i = 0; i < 10; i++) {
                }
            }
            return deviceId;
        }
    }
}
