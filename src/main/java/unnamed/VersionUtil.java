/*
 * getBuilder folds each dot-separated part into one number by multiplying by ten and adding. parse
 * and parseRequired only call it, so all three give the same result, and VersionInfo keeps both
 * the text and the number.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 版本号解析："2.2.0" 记为 220
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    /** 解析版本号，不是版本号时为 null */
    public static VersionInfo getBuilder(String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return null;
        }
        int version = 0;
        for (String part : versionName.split("\\.")) {
            try {
                // A part above 9 spills past its digit: "2.10.0" and "2.9.10" both give 300. An
                // empty part, as in "2..0", fails to parse and makes the result null.
                version = version * 10 + Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        VersionInfo info = new VersionInfo();
        info.versionName = versionName;
        info.version = version;
        return info;
    }

    public static VersionInfo parse(String versionName) {
        return getBuilder(versionName);
    }

    public static VersionInfo parseRequired(String versionName) {
        return getBuilder(versionName);
    }

    public static class VersionInfo {
        public String versionName;
        public int version;

        public int getCode() {
            return version;
        }

        public String getName() {
            return versionName;
        }
    }
}
