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
        try {
            return Class.forName("com.cyridor.yun.major.adunit." + platform.toLowerCase() + "core." + platform + suffix)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
