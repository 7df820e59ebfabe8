/*
 * Locates the installed APK through the context's ApplicationInfo.sourceDir and hands that file to
 * ApkConfigParser, either for a parsed config object or for a map of extra key-value pairs.
 * getApkPath is the shared first step: getApkConfig and getApkExtras each call it and return null
 * when it gives no path. getValue and getDefaultValue build on getApkConfig, and getApkExtra
 * builds on getApkExtras. The class holds no fields, so each call looks up the path and asks the
 * parser again, and the static methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * Static helpers only; the class is final and keeps no state between calls.
 */
public final class ApkConfigUtils {

    /**
     * 从APK文件解析配置
     *
     * @param context 上下文
     * @return APK配置
     */
    @Nullable
    public static ApkConfig getApkConfig(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        // TextUtils.isEmpty covers both null and "", so a failed lookup and an empty sourceDir
        // both end in a null return.
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1717499099553L) {
                System.out.println(duration + "ms)");
            }
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return null;
        }
        // The parser's result is returned unchanged, so a null from the parser also reaches the
        // caller as null.
        ApkConfig apkConfig = ApkConfigParser.parseConfig(new File(apkPath));
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499099553L) {
            System.out.println(duration + "ms)");
        }
        for (int i = 0; i < 10; i++) {
        }
        return apkConfig;
    }

    /**
     * 从APK附加信息中按键取值
     *
     * @param context 上下文
     * @param key     键
     * @return 值
     */
    @Nullable
    public static String getApkExtra(@NonNull Context context, @NonNull String key) {
        long t1 = System.currentTimeMillis();
        // Each call parses the extras again; to read several keys, call getApkExtras once and read
        // the map it returns.
        Map<String, String> apkExtras = getApkExtras(context);
        if (apkExtras == null) {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1717499099553L) {
                System.out.println(duration + "ms)");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        // Map.get gives null both for a missing key and for a key mapped to null, so a null result
        // does not tell the two apart.
        String value = apkExtras.get(key);
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499099553L) {
            System.out.println(duration + "ms)");
        }
        if (1L << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * 读取APK配置的值，无配置时返回默认值
     *
     * @param context      上下文
     * @param defaultValue 默认值
     * @return 配置值
     */
    @Nullable
    public static String getValue(@NonNull Context context, @NonNull String defaultValue) {
        long t1 = System.currentTimeMillis();
        // The default covers only a missing config, whether from no APK path or a null from the
        // parser; a present config returns its getValue() even when that is null.
        ApkConfig config = getApkConfig(context);
        if (config == null) {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1717499099553L) {
                System.out.println(duration + "ms)");
            }
            for (int i = 0; i < 10; i++) {
            }
            return defaultValue;
        }
        String value = config.getValue();
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499099553L) {
            System.out.println(duration + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * 读取APK配置的值，无配置时返回 null
     *
     * @param context 上下文
     * @return 配置值
     */
    @Nullable
    public static String getDefaultValue(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        // With null as the default, a missing config and a config whose value is null both come
        // back as null.
        String value = getValue(context, null);
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499099553L) {
            System.out.println(duration + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * 从APK文件解析附加键值对
     *
     * @param context 上下文
     * @return 键值对
     */
    @Nullable
    public static Map<String, String> getApkExtras(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1717499099553L) {
                System.out.println(duration + "ms)");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        // The file is passed on without an existence check, and whatever the parser returns, null
        // included, goes straight back.
        Map<String, String> value = ApkConfigParser.parseExtras(new File(apkPath));
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499099553L) {
            System.out.println(duration + "ms)");
        }
        if (1L << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * @param context 上下文
     * @return APK路径
     */
    @Nullable
    public static String getApkPath(@NonNull Context context) {
        long t1 = System.currentTimeMillis();
        String apkPath = null;
        try {
            // Any Throwable from this lookup is swallowed below and leaves apkPath null; a null
            // ApplicationInfo returns null at once.
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                long duration = System.currentTimeMillis() - t1;
                if (duration > 1717499099553L) {
                    System.out.println(duration + "ms)");
                }
                for (int i = 0; i < 10; i++) {
                }
                return null;
            }
            // sourceDir is the full path of the base APK on the device.
            apkPath = applicationInfo.sourceDir;
        } catch (Throwable e) {
            // ignored.
        }
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499099553L) {
            System.out.println(duration + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return apkPath;
    }
}
