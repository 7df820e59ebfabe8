/*
 * Reads the app's manifest meta-data once, keeps the Bundle in AppState.savedState, and derives a
 * channel list, an endpoint and an app key from it. getChannels and loadAppId read values by
 * decoded key names. getAppKey tries AppState.appVersion first, then a meta-data entry, and
 * otherwise needs a non-empty endpoint before it computes the key from the package name. All of
 * this state lives in shared AppState fields that fill lazily, so the methods can be called in any
 * order.
 */
package com.zx.sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;

import unnamed.StringDecoder;

/**
 * 应用配置
 */
public class ChannelUtils {

    /**
     * 读取渠道信息
     * @return 渠道信息json数组
     */
    public static JSONArray getChannels() {
        JSONArray channels = new JSONArray();
        try {
            // Returns an empty array when the app has no meta-data, and also when the package
            // lookup fails, because the failure is caught below.
            final Bundle metaData = getMetaData(AppState.appContext);
            if (metaData == null) {
                return channels;
            }
            // Only keys with the decoded prefix count. Bundle.getString yields null for non-string
            // values, so those values are skipped along with empty strings. For example, prefixed
            // keys that map to "x" and "" give ["x"].
            for (String key : metaData.keySet()) {
                if (key.startsWith(StringDecoder.decode(""))) {
                    String channel = metaData.getString(key);
                    if (!TextUtils.isEmpty(channel)) {
                        channels.put(channel);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
        }
        return channels;
    }

    //获取元数据:AndroidManifest中的数据
    public static Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        // Caches the Bundle only when it is non-null. An app without manifest meta-data leaves
        // savedState null, so every call queries PackageManager again. A failed lookup throws
        // NameNotFoundException to the caller.
        if (AppState.savedState == null) {
            PackageManager packageManager = DeviceInfo2.getPackageManager(context.getApplicationContext());
            if (TextUtils.isEmpty(AppState.packageName)) {
                AppState.packageName = context.getPackageName();
            }
            ApplicationInfo applicationInfo = packageManager.
                    getApplicationInfo(AppState.packageName, PackageManager.GET_META_DATA);
            AppState.savedState = applicationInfo.metaData;
        }
        return AppState.savedState;
    }

    //加载应用id
    public static void loadAppId(Context context) {
        try {
            Bundle bundle = getMetaData(context);
            // A missing key sets the endpoint to null. A null Bundle throws inside the try and is
            // only logged, so the endpoint keeps its earlier value.
            AppState.endpoint = bundle.getString(StringDecoder.decode(""));
            Logger.verbose(StringDecoder.decode("") + AppState.endpoint + StringDecoder.decode(""));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static String getAppKey(Context context) throws Exception {
        // A non-empty AppState.appVersion skips every lookup and the null-context check. It is
        // returned trimmed.
        if (!TextUtils.isEmpty(AppState.appVersion)) {
            return AppState.appVersion.trim();
        }

        if (context == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        String key = null;

        try {
            Bundle bundle = getMetaData(context);
            key = bundle.getString(StringDecoder.decode(""));
        } catch (Exception e) {
            // Meta-data failures are only logged, so the package-name fallback below can still
            // run.
            Logger.error(e);
        }

        // 未配置时由包名计算
        if (TextUtils.isEmpty(key)) {
            if (AppState.endpoint == null) {
                loadAppId(context);
            }
            // The endpoint only gates the fallback. An empty or missing value throws, and
            // otherwise its content plays no part in the key.
            if (TextUtils.isEmpty(AppState.endpoint)) {
                throw new IllegalStateException(StringDecoder.decode(""));
            } else {
                // Fills in the package name from the context if no earlier call has set it.
                if (TextUtils.isEmpty(AppState.packageName)) {
                    AppState.packageName = context.getPackageName();
                }
                key = a(AppState.packageName);
            }
        }
        // Trims the result, so surrounding whitespace in a meta-data value never reaches callers.
        return key.trim();
    }

    @Java2C.Method2C
    private native static String a(String packageName) throws NoSuchAlgorithmException, InvalidKeyException;
    @Java2C.Method2C
    private native static String b();
}
