package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 参数检查（Kotlin 的 Intrinsics）和打开广告的上报
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    /** 不可为 null 的参数为 null 时抛出 NullPointerException */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** 为 null 时抛出 NullPointerException，消息为给定的名字 */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    /** 两值相等（均为 null 也算相等） */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** 上报一次打开广告 */
    public static void reportOpen(String event, String position) {
        EventReporter.report(position, event);
    }
}
