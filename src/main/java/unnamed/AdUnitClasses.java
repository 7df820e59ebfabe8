package unnamed;

import android.text.TextUtils;

/**
 * 广告平台接入包里的类：com.cyridor.yun.major.adunit.{平台}core.{平台}{后缀}
 */
final class AdUnitClasses {

    private AdUnitClasses() {
    }

    static Object newInstance(String platform, String suffix) {
        if (TextUtils.isEmpty(platform)) {
            return null;
        }
        String name = platform.toLowerCase();
        try {
            return Class.forName("com.cyridor.yun.major.adunit." + name + "core." + name + suffix)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
