package unnamed;

/**
 * 参数检查和打开广告的上报
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    /** 不可为 null 的参数为 null 时抛出 NullPointerException */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** 为 null 时抛出 NullPointerException，消息为给定的名字 */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** 两值相等（均为 null 也算相等） */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** 上报一次打开广告 */
    public static void reportOpen(String event, String position) {
        EventReporter.report(position, event);
    }
}
