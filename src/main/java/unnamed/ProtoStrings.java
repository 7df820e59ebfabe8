/*
 * Turns null strings into empty ones for protobuf fields.
 */
package unnamed;

/**
 * protobuf 字段的字符串：protobuf 不接受 null
 */
public final class ProtoStrings {

    private ProtoStrings() {
    }

    public static String wrap(String value) {
        return value != null ? value : "";
    }
}
