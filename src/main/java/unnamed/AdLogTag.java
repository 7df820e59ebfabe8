/*
 * Log-tag helpers: decode returns its tag unchanged, and forSourceType gives "1" when the type
 * equals GDTSource's own type and "2" otherwise, including for null.
 */
package unnamed;

import com.cyridor.yun.major.adunit.gdtcore.GDTSource;

/**
 * 广告日志标记
 */
public final class AdLogTag {

    private AdLogTag() {
    }

    /** 标记原样交回（与应用的其他解码器一样） */
    public static String decode(String tag) {
        return tag;
    }

    /** 广点通竞败通知里胜出方的平台：广点通自己为 1，其他平台为 2 */
    public static String forSourceType(String sourceType) {
        return new GDTSource().getSourceType().equals(sourceType) ? "1" : "2";
    }
}
