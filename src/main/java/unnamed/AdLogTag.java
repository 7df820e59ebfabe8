package unnamed;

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
}
