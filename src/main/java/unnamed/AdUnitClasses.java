/*
 * Loads classes from platform packages by name and builds them with the no-arg constructor,
 * returning null on any failure.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 广告平台接入包里的类：com.cyridor.yun.major.adunit.{小写平台名}core.{平台名}{后缀}（如 gdtcore.GDTSource、meteorcore.meteorSource）
 */
final class AdUnitClasses {

    private AdUnitClasses() {
    }

    static Object newInstance(String platform, String suffix) {
        if (TextUtils.isEmpty(platform)) {
            return null;
        }
        // Only the package part is lowercased: platform GDT with suffix Source gives
        // com.cyridor.yun.major.adunit.gdtcore.GDTSource.
        return newInstanceOf("com.cyridor.yun.major.adunit." + platform.toLowerCase() + "core." + platform + suffix);
    }

    /** 与广告源同一接入包里的类：{平台名}Source → {平台名}{后缀}（不依赖广告源给出的平台名） */
    static Object newInstanceBeside(Object source, String suffix) {
        String name = source.getClass().getName();
        // Swaps the trailing Source in the class name for the suffix; a class whose name doesn't
        // end in Source gives null.
        return name.endsWith("Source") ? newInstanceOf(name.substring(0, name.length() - "Source".length()) + suffix) : null;
    }

    private static Object newInstanceOf(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
