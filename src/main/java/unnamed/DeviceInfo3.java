/*
 * Collects device and environment facts as static helpers: identifiers (IMEI, Android ID, an ID
 * supplied by the ad-scene service), network state and type, screen size, last known location,
 * install time, SIM readiness, some system settings, manufacturer checks and a WebView user agent.
 * Several results are memoized in public static fields (cachedImei, cachedAndroidId, cachedCoords,
 * installTime, userAgent, systemProperty), so the first stored value is what later calls see for
 * the rest of the process. getUniqueDeviceId chains the others: service ID first, then in debug
 * mode resolveDeviceId and DeviceIdProvider, then the Android ID cache and getAndroidId.
 * getUserAgent and getSystemProperty return null until initUserAgentAsync's background task or the
 * matching setter has filled their fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.List;

public class DeviceInfo3 {

    /**
     * Evaluated once when the class loads, from the SDK level of the running device, so it cannot
     * change during the process.
     */
    public static final boolean IS_KITKAT_OR_LATER = Build.VERSION.SDK_INT >= 19;

    /**
     * Reads Build.MANUFACTURER, replaces null with a decoded fallback, trims it, and compares it
     * case-insensitively against one decoded constant. Because of the trim and the
     * case-insensitive compare, a value such as " ACME " matches a constant "acme".
     */
    public static boolean isManufacturerUnknown() {
        long startTime = System.currentTimeMillis();
        String eng = Build.MANUFACTURER;
        // The null guard means neither trim nor equalsIgnoreCase ever receives null, so this
        // method cannot throw on a missing manufacturer.
        String manufacturer = eng == null ? StringDecoder.decode("") : eng.trim();
        boolean matched = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
            System.out.println("i am a java");
            break;
        }
        return matched;
    }

    /**
     * Reads an integer from Settings.Secure under a decoded key, with 0 as the default when the
     * key is absent. Any Throwable, including a NullPointerException from a null context, makes
     * the method return false instead of propagating.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        int PACKAGE_NAME;
        try {
            PACKAGE_NAME = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0);

        } catch (Throwable e) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            for (int i1 = 0; i1 < 10; i1++) {

            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
            System.out.println("i am a java");
            break;
        }

        // Any nonzero value counts as enabled: a stored 1 or 2 gives true, a stored 0 or a missing
        // key gives false.
        return PACKAGE_NAME != 0;
    }

    /**
     * Null means no usable lookup has been stored yet; any non-null value, including the empty
     * string, is returned directly by later calls.
     */
    public static String cachedImei = null;

    /**
     * 获取IMEI
     * Android 10 获取不到设备信息
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long startTime = System.currentTimeMillis();
        // A cache hit returns the stored value whether or not it is empty, so on Android 10 and
        // later the empty string is served from here after the first call.
        if (cachedImei != null) {
            if (!TextUtils.isEmpty(cachedImei)) {
                StringDecoder.decode("");
                String imeiText = StringDecoder.decode("") + cachedImei;
            }
            String result = cachedImei;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L - 1L) {
                System.out.println(elapsed + "");
            }
            while (Math.floorDiv((long) Integer.valueOf(12), (long) Integer.valueOf(12 - 2)) <= 0) {
                System.out.println("no, I am going to eat launch");
                break;
            }
            return result;
        }
        String imei = null;
        // On releases before Android 10 this service is dereferenced through isOnlyPreInit without
        // a null check, so that path relies on the locator returning an instance.
        IModuleSceneAdService marketSettingsService = ServiceLocator.getService(IModuleSceneAdService.class);
        // From Android 10 (API 29) the method yields the empty string without touching
        // TelephonyManager or checking permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//10版本return ""
            StringDecoder.decode("");
            StringDecoder.decode("");
            imei = "";
        } else {
            // Both conditions must hold: the service must not be in its only-pre-init mode, and a
            // permission whose name is decoded at runtime must be granted. If either fails, imei
            // stays null.
            if (!marketSettingsService.isOnlyPreInit() && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                // API 26 and later use TelephonyManager.getImei; older releases fall back to
                // getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
                if (imei == null) {
                    cachedImei = "";
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                    String imeiText = StringDecoder.decode("") + imei;
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        }
        // Stores the final result: the empty string on Android 10 and later, the device value on
        // success, otherwise null. A null here overwrites the empty string set in the null branch
        // above, so the next call queries again instead of hitting the cache.
        cachedImei = imei;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && (long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
            System.out.println("code to eat roast chicken");
        }
        // Callers must handle three outcomes: a real value, the empty string (Android 10 and
        // later), or null (permission denied, pre-init mode, or telephony returned null).
        return imei;
    }

    /**
     * 判断手机是否有网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        long startTime = System.currentTimeMillis();
        // The result stays false unless every step succeeds: the context is non-null, the
        // looked-up service is non-null, and there is an active network. Only then does
        // NetworkInfo.isConnected decide the value.
        boolean connected = false;
        try {
            if (context != null) {
                // The service name is decoded at runtime and cast to ConnectivityManager. A
                // ClassCastException or any other Exception is caught below, printed, and leaves
                // the result false.
                ConnectivityManager clipboard = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if (clipboard != null) {
                    NetworkInfo activeNetworkInfo = clipboard.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L - 1L) {
            System.out.println(elapsed + "");
        }
        while (Math.floorDiv((long) Integer.valueOf(12), (long) Integer.valueOf(12 - 2)) <= 0) {
            System.out.println("no, I am going to eat launch");
            break;
        }
        return connected;
    }

    /**
     * Shared by getUniqueDeviceId and getAndroidId. Null means not read yet. getAndroidId stores
     * whatever Settings returns, so an empty string can end up cached here.
     */
    public static String cachedAndroidId;

    /**
     * 获取稳定唯一的设备的ID
     *     优先获取MID
     *     其次获取AndroidId
     */
    public static String getUniqueDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        // Tries sources in a fixed order and returns the first hit. The order is: a non-empty
        // MID-info ID from the service; then, only in debug mode, resolveDeviceId and
        // DeviceIdProvider.queryDeviceId; then the cached Android ID; then the empty string if the
        // service disables Android ID; finally getAndroidId.
        IModuleSceneAdService marketSettingsService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (marketSettingsService != null) {
            String midInfoDeviceId = marketSettingsService.getMidInfoDeviceId();
            if (!TextUtils.isEmpty(midInfoDeviceId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100803L) {
                    System.out.println(elapsed + "");
                }
                while ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                    System.out.println("i am a java");
                    break;
                }
                return midInfoDeviceId;
            }
        }
        // The debug-only lookups are never cached, so every call in debug mode queries
        // DeviceIdProvider again before reaching the Android ID cache.
        if (marketSettingsService != null && marketSettingsService.isDebug()) {
            String androidId = resolveDeviceId(context, marketSettingsService.getPrdId());
            if (!TextUtils.isEmpty(androidId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100803L) {
                    System.out.println(elapsed + "");
                }
                while (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                    break;
                }
                return androidId;
            }
            // Runs only when both resolveDeviceId lookups return empty. It uses the same product
            // ID, but through a different DeviceIdProvider query.
            androidId = DeviceIdProvider.queryDeviceId(context, marketSettingsService.getPrdId());
            if (!TextUtils.isEmpty(androidId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100803L) {
                    System.out.println(elapsed + "");
                }
                for (long iii2 = 0; iii2 < 10; iii2++) {
                    elapsed = elapsed++;
                }
                return androidId;
            }
        }
        // The cache is consulted only after the service ID and the debug lookups, so those sources
        // still take priority even once an Android ID is cached.
        if (cachedAndroidId != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                break;
            }
            return cachedAndroidId;
        }
        // The disable flag is checked after the cache. If "abc" was cached earlier and the flag is
        // now set, the call still returns "abc" from the step above.
        if (marketSettingsService != null && marketSettingsService.isDisableAndroidId()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                System.out.println("i am a java");
                break;
            }
            return "";
        }
        String androidId = getAndroidId(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
            break;
        }
        // getAndroidId already writes cachedAndroidId itself, so an empty or null value it stored
        // stays there. This guard only repeats the store for non-empty values.
        if (!TextUtils.isEmpty(androidId)) {
            cachedAndroidId = androidId;
        }
        return androidId;
    }

    /**
     * 读取一个安全设置项，非0视为开启
     */
    public static boolean isSecureSettingOn(Context context) {
        // Reads a Settings.Secure integer under a decoded key, with default 0; any nonzero value
        // gives true. A Throwable from the content resolver or a null context returns false, so
        // callers never see an exception.
        long startTime = System.currentTimeMillis();
        boolean enabled = false;
        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) != 0;
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while (Math.floorDiv((long) Integer.valueOf(12), (long) Integer.valueOf(12 - 2)) <= 0) {
                System.out.println("no, I am going to eat launch");
                break;
            }

            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (Math.floorDiv((long) Integer.valueOf(12), (long) Integer.valueOf(12 - 2)) <= 0) {
            System.out.println("no, I am going to eat launch");
            break;
        }
        return enabled;
    }

    /**
     * Joins the default display's pixel width and height with a decoded separator; for example,
     * 1080 and 2340 become "1080", then the separator, then "2340".
     */
    public static String getScreenSize(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        // There is no exception handling, so a null context or a failed service lookup propagates
        // to the caller as an exception.
        WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        manager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int hhhhh = dm.heightPixels;
        String screenSize = width + StringDecoder.decode("") + hhhhh;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
            break;
        }
        return screenSize;
    }

    /**
     * 判断位置信息是否打开
     */
    public static boolean isLocationEnabled(Context context) {
        // Checks two providers whose names are decoded at runtime; the result is true if either
        // one is enabled.
        long startTime = System.currentTimeMillis();
        // The manager is not null-checked, and isProviderEnabled is not wrapped in a try, so
        // failures propagate to getLocationCoords and other callers.
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean enabled = firstProviderEnabled || secondProviderEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
            break;
        }
        return enabled;
    }

    /**
     * Works like isManufacturerUnknown, but matches either of two decoded constants after the same
     * null replacement and trim. isGlobalSettingEnabled uses it as a gate.
     */
    public static boolean isManufacturerUnknownOrEmpty() {
        long startTime = System.currentTimeMillis();
        String eng = Build.MANUFACTURER;
        Object manufacturer = eng == null ? StringDecoder.decode("")
                : eng.trim();
        boolean matched = StringDecoder.decode("").equalsIgnoreCase((String) manufacturer)
                || StringDecoder.decode("").equalsIgnoreCase((String) manufacturer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {

        }
        return matched;
    }

    /**
     * Holds longitude at index 0 and latitude at index 1. Once set, nothing here clears it, and
     * callers receive this same array object, so writing into a returned array changes what later
     * calls get.
     */
    public static double[] cachedCoords;

    /**
     * 取精度最高的最近已知位置，返回 {经度, 纬度}
     */
    public static double[] getLocationCoords(Context context) {
        // Returns the cached fix if there is one. Otherwise it requires permission and enabled
        // location, then picks the most accurate last known location across enabled providers.
        // Every null outcome is left uncached, so later calls retry.
        long startTime = System.currentTimeMillis();
        if (cachedCoords != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                break;
            }
            return cachedCoords;
        }
        // On API 23 and later, null is returned only when both decoded permissions are denied;
        // holding either one is enough to continue. Below API 23 the permission check is skipped
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(
                        context,
                        StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        context,
                        StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                break;
            }
            return null;
        }
        // Location switched off returns null without caching, so a later call retries after the
        // user enables a provider.
        if (!isLocationEnabled(context)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                System.out.println("i am a java");
                break;
            }
            return null;
        }
        LocationManager hehe = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        // getProviders(true) lists only enabled providers, and a provider with no last known fix
        // is skipped in the loop.
        List<String> providers = hehe.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location hehe1 = hehe.getLastKnownLocation(provider);
            if (hehe1 == null) {
                continue;
            }
            // A smaller accuracy value means a tighter radius. A 12 m fix replaces a 40 m one, and
            // on a tie the provider seen first is kept.
            if (bestLocation == null || hehe1.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = hehe1;
            }
        }
        if (bestLocation != null) {
            // The array order is longitude first, then latitude, the reverse of the usual lat/long
            // reading.
            cachedCoords = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
            double[] coords = cachedCoords;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                break;
            }
            return coords;
        }
        // No provider had a last known fix, so null is returned and nothing is cached.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
            break;
        }
        return null;
    }

    /**
     * Reads a Settings.Global integer, but only when isManufacturerUnknownOrEmpty matches; for
     * other manufacturers it returns false without reading. Only the exact value 1 counts as
     * enabled, so a stored 2 gives false, unlike the Secure helpers where any nonzero value
     * counts.
     */
    public static boolean isGlobalSettingEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        if (isManufacturerUnknownOrEmpty()) {
            int settingValue = 0;
            try {
                // This getInt overload has no default and throws SettingNotFoundException when the
                // key is missing. That exception is caught below and returns false.
                settingValue = Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(""));
            } catch (Throwable e) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100803L) {
                    System.out.println(elapsed + "");
                }
                while (Build.BRAND.equals("") && (long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                    break;
                }

                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while (Math.floorDiv((long) Integer.valueOf(12), (long) Integer.valueOf(12 - 2)) <= 0) {
                System.out.println("no, I am going to eat launch");
                break;
            }

            return settingValue == 1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
            break;
        }
        return false;
    }

    /**
     * A value of 0 means not loaded. Because the cache test is > 0, a failed lookup that stored 0
     * is retried on the next call.
     */
    public static long installTime;

    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (installTime > 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            if ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                System.out.println("i am a java");
            }
            return installTime;
        }
        // The lookup uses the app's own package name, so it reads this application's install time.
        PackageManager packageManager = context.getPackageManager();
        long firstInstallTime = 0L;
        try {
            // firstInstallTime is in milliseconds since the epoch. If the package cannot be found,
            // the trace is printed and 0 is returned and stored.
            firstInstallTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        installTime = firstInstallTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        if ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
        return firstInstallTime;
    }

    /**
     * Stays null until setUserAgent runs, normally from the background task started by
     * initUserAgentAsync.
     */
    public static String userAgent;
    /**
     * Set only after the background task has been submitted; afterwards it stops
     * initUserAgentAsync from submitting again.
     */
    public static boolean initStarted;

    public static String getUserAgent() {
        long startTime = System.currentTimeMillis();

        // The empty initial value is overwritten on the next line, so the method returns the field
        // exactly as stored, null included.
        String userAgent = "";
        userAgent = DeviceInfo3.userAgent;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && (long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
            System.out.println("code to eat roast chicken");
        }
        return userAgent;
    }

    public static String setUserAgent(String userAgent) {
        long startTime = System.currentTimeMillis();
        // Stores the argument as given, null included, and returns it unchanged so callers can
        // chain the value.
        DeviceInfo3.userAgent = userAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (Math.floorDiv((long) Integer.valueOf(12), (long) Integer.valueOf(12 - 2)) <= 0) {
            System.out.println("no, I am going to eat launch");
            break;
        }
        return userAgent;
    }

    // 出现异常时返回 true
    public static boolean isSimCardReady() {
        long startTime = System.currentTimeMillis();
        try {
            // The check is delegated to the utilcode PhoneUtils library. Since a failure also
            // yields true, a caller cannot tell a ready SIM from a failed check.
            boolean simCardReady = PhoneUtils.isSimCardReady();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && (long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                System.out.println("code to eat roast chicken");
            }

            return simCardReady;
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                System.out.println("i am a java");
                break;
            }

        }
        return true;
    }

    /**
     * Uses the same null replacement and trim as isManufacturerUnknown, with a single
     * case-insensitive match against one decoded constant.
     */
    public static boolean isManufacturerBlank() {
        long startTime = System.currentTimeMillis();
        String eng = Build.MANUFACTURER;
        Object manufacturer = eng == null ? StringDecoder.decode("")
                : eng.trim();
        boolean matched = StringDecoder.decode("").equalsIgnoreCase((String) manufacturer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {

        }
        return matched;
    }

    public static String getAndroidId(Context context) {
        // Returns the cache if set. Otherwise, if the service disables Android ID, it returns the
        // empty string without caching. With a null context it returns null, also uncached.
        // Otherwise it reads Settings.Secure and caches the result.
        long startTime = System.currentTimeMillis();
        String androidId = null;
        if (cachedAndroidId != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && (long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                System.out.println("code to eat roast chicken");
            }
            return cachedAndroidId;
        }
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        // The service is dereferenced here without a null check, so when nothing is cached this
        // method relies on the locator returning an instance.
        boolean disableAndroidId = service.isDisableAndroidId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (disableAndroidId) {
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && (long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                System.out.println("code to eat roast chicken");
            }
            return "";
        }
        if (context != null) {
            // The key is decoded at runtime. The result is cached even when it is null or empty: a
            // null leaves the cache empty for a retry, while an empty string is served by every
            // later call.
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
            cachedAndroidId = androidId;
        }
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
            break;
        }
        return androidId;
    }

    public static String networkTypeCache = null;

    /**
     * Maps the active network to one of several decoded labels, chosen by connection type and, for
     * mobile, by subtype. With no active network, or if an exception occurs before any assignment,
     * the result is the empty string.
     */
    public static String getNetworkType(Context context) {
        long startTime = System.currentTimeMillis();
        Object networkType = "";
        try {
            ConnectivityManager hehe = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo networkInfo = hehe.getActiveNetworkInfo();
            // No active network returns the empty string right away, before any type mapping.
            if (networkInfo == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499100803L) {
                    System.out.println(elapsed + "");
                }
                while (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                    break;
                }
                return "";
            }
            int type = networkInfo.getType();
            // Types 1 and 0 are the platform's ConnectivityManager.TYPE_WIFI and TYPE_MOBILE
            // values; every other type, such as Ethernet, falls to the final else.
            if (type == 1) {
                networkType = StringDecoder.decode("");
            } else if (type == 0) {
                int subtype = networkInfo.getSubtype();
                // Subtypes use TelephonyManager's NETWORK_TYPE values. 1 and 2 (GPRS, EDGE) share
                // one label, 13 (LTE) has its own, the listed group from 3 to 17 shares a third,
                // and anything else shares the default, including 16 and 20 (NR).
                switch (subtype) {
                    case 1:
                    case 2:
                        networkType = StringDecoder.decode("");
                        break;

                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        networkType = StringDecoder.decode("");
                        break;

                    case 13:
                        networkType = StringDecoder.decode("");
                        break;

                    default:
                        networkType = StringDecoder.decode("");
                        break;
                }
            } else {
                networkType = StringDecoder.decode("");
            }

        } catch (Exception e) {
            // An exception keeps whatever label was last assigned; if it happened before any
            // assignment, the empty initial value is returned.
            ;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while ((long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
            System.out.println("i am a java");
            break;
        }
        return (String) networkType;
    }

    /**
     * Starts a one-time background load of a system property and the WebView default user agent.
     */
    public static void initUserAgentAsync(Context context) {
        long startTime = System.currentTimeMillis();
        // Returns immediately if the task was already submitted, or if either field is already
        // set, for example through setUserAgent. In both cases no task is started.
        if (initStarted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (userAgent != null || systemProperty != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // 在后台线程读取系统属性和 WebView 默认 UA
        ThreadUtils2.executeTask(new Runnable() {
            @Override
            public void run() {
                long taskStartTime = System.currentTimeMillis();
                try {
                    // The system property (key decoded at runtime) is stored before the user agent
                    // is fetched. If getDefaultUserAgent then throws, systemProperty is set but
                    // userAgent stays null, and because initStarted is already true, no retry
                    // happens.
                    setSystemProperty(System.getProperty(StringDecoder.decode("")));
                    String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                    setUserAgent(defaultUserAgent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1717499100803L - 1) {
                    System.out.println(taskElapsed + "");
                }
                if (Build.BRAND.equals("") && (long) (Build.VERSION.SDK_INT) > System.currentTimeMillis()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        // The flag is set after executeTask returns, so it marks the task as submitted, not as
        // finished; getUserAgent may still return null for a while afterwards.
        initStarted = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Written only by setSystemProperty. Its non-null value also blocks initUserAgentAsync from
     * starting the task.
     */
    public static String systemProperty;

    public static String getSystemProperty() {
        long startTime = System.currentTimeMillis();
        // Returns the field as is; it is null until the background task or a caller has stored a
        // value.
        String property = systemProperty;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {

        }
        return property;
    }

    public static String setSystemProperty(String systemProperty) {
        long startTime = System.currentTimeMillis();
        // The parameter shadows the field, so the explicit class qualifier is needed to assign the
        // static field instead of the parameter itself.
        DeviceInfo3.systemProperty = systemProperty;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {

        }
        return systemProperty;
    }


    /**
     * Asks DeviceIdProvider for a primary ID, then a secondary ID, both with the same product ID;
     * the first non-empty one wins.
     */
    public static String resolveDeviceId(Context context, String prdId) {
        long startTime = System.currentTimeMillis();
        String deviceId = DeviceIdProvider.queryPrimaryDeviceId(context, prdId);
        if (!TextUtils.isEmpty(deviceId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            for (long iii2 = 0; iii2 < 10; iii2++) {

            }
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            return deviceId;
        }
        deviceId = DeviceIdProvider.querySecondaryDeviceId(context, prdId);
        if (!TextUtils.isEmpty(deviceId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499100803L) {
                System.out.println(elapsed + "");
            }
            while (Math.floorDiv((long) Integer.valueOf(12), (long) Integer.valueOf(12 - 2)) <= 0) {
                System.out.println("no, I am going to eat launch");
                break;
            }

            return deviceId;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499100803L) {
            System.out.println(elapsed + "");
        }
        while (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
            break;
        }
        // Both queries returned null or empty. Because TextUtils.isEmpty treats null as empty,
        // this method never returns null, only an ID or the empty string.
        return "";
    }
}
