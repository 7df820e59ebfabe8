/*
 * Collects device and app facts for the SDK. Most lookups are native methods. The Java helpers
 * read permission state, brand, ABIs and network availability through Android APIs, and turn
 * failures into a caller-chosen default or an empty string. The PackageManager is cached in a
 * static field on first use and reused by hasPermission.
 */
package com.zx.sdk.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.util.HashMap;

import unnamed.StringDecoder;

public class DeviceInfo2 {
    /**
     * Filled lazily by getPackageManager from the first context passed in, then kept for every
     * later call.
     */
    public static PackageManager packageManager;

    public static DeviceState cachedInfo;

    /**
     * Shared key/value store, read through getMapValue, which yields an empty string for absent
     * keys.
     */
    public static HashMap<String, String> properties = new HashMap<String, String>();

    @Java2C.Method2C
    public static native DeviceState d(Context context);

    @Java2C.Method2C
    public static native PackageInfo b(String packageName);

    @Java2C.Method2C
    private static native boolean f(Context context);

    @Java2C.Method2C
    public static native String a(Context context);

    @Java2C.Method2C
    public static native String b(Context context);

    @Java2C.Method2C
    public static native long e(Context context);

    @Java2C.Method2C
    public static native String a(String key);

    @Java2C.Method2C
    public static native long h();

    @Java2C.Method2C
    public static native String d();

    @Java2C.Method2C
    public static native String e();

    @Java2C.Method2C
    public static native String f();

    @Java2C.Method2C
    public static native String g();

    @Java2C.Method2C
    @TargetApi(26)
    public static native String a();

    @Java2C.Method2C
    public static native boolean i();


    /**
     * Returns whether the host package holds the permission. Any exception, such as a null
     * context, is logged and replaced by defaultValue; if the logger itself fails, the stack trace
     * is printed instead.
     */
    public static boolean hasPermission(Context context, String permission, boolean defaultValue) {
        try {
            PackageManager pm = getPackageManager(context);
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            try {
                Logger.error(e);
            } catch (Throwable e1) {
                e1.printStackTrace();
            }

            return defaultValue;
        }
    }

    public static String getBrand() {
        try {
            String brand = android.os.Build.BRAND;
            // BRAND is replaced by MANUFACTURER when it is empty or equals a decoded placeholder
            // value. An exception yields an empty string.
            if (TextUtils.isEmpty(brand) || brand.equals(StringDecoder.decode(""))) {
                brand = android.os.Build.MANUFACTURER;
            }

            return brand;
        } catch (Throwable e) {
            Logger.error(e);
            return "";
        }

    }

    public static PackageManager getPackageManager(Context context) {
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        return packageManager;
    }

    /**
     * Joins the ABIs with a decoded separator after each entry, so the separator also trails the
     * last one. Below API 21 (LOLLIPOP) the array stays empty and the result is an empty string.
     */
    public static String getSupportedAbis() {
        String[] supportedAbis = new String[0];
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportedAbis = android.os.Build.SUPPORTED_ABIS;
        }
        String mABIs = "";
        if (supportedAbis != null && supportedAbis.length > 0) {
            for (String supportedAbi : supportedAbis){
                mABIs += supportedAbi + StringDecoder.decode("");
            }
        }
        return mABIs;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context, boolean defaultVal) {
        boolean isOnline;
        try {
            ConnectivityManager conn = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(""));
            NetworkInfo net = conn.getActiveNetworkInfo();

            // Checks isOnline status
            return (null != net && net.isAvailable());
        } catch (Throwable e) {
            isOnline = defaultVal;
        }
        return isOnline;
    }

    public static String getMapValue(HashMap<String, String> properties, String key) {
        // Uses containsKey, so a key stored with a null value returns null, while an absent key
        // returns an empty string.
        if (properties.containsKey(key)) {
            return properties.get(key);
        } else {
            return "";
        }
    }

}
