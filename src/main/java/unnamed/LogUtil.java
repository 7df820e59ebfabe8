/*
 * Passes log text through unchanged: d returns exactly the string it is given, null included.
 */
package unnamed;

/**
 * 日志文字（隐藏字符串）：原样交回
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static String d(String text) {
        return text;
    }
}
