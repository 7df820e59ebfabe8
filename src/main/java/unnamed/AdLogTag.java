package unnamed;

import com.cyridor.yun.major.adunit.gdtcore.GDTSource;

/**
 * 竞价通知里的平台标记
 */
public final class AdLogTag {

    private AdLogTag() {
    }

    /** 广点通竞败通知里胜出方的平台：广点通自己为 1，其他平台为 2 */
    public static String forSourceType(String sourceType) {
        return new GDTSource().getSourceType().equals(sourceType) ? "1" : "2";
    }
}
