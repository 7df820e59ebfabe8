/*
 * Keeps flags in an MMKV store for the position types and positions already recorded, under keys
 * prefixed type_ and position_.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 记录已请求过的广告位类型和广告位（首次请求在配置请求中标出）
 */
public final class PositionTypeReporter {

    private PositionTypeReporter() {
    }

    private static MMKV store() {
        return KvStoreHelper.openStore("position_type_records");
    }

    /** 该广告位类型是否还未记录 */
    public static boolean isFirst(int type) {
        // A missing key decodes as 0, so a type that was never reported counts as first.
        return store().decodeLong("type_" + type) == 0;
    }

    public static void report(int type) {
        store().encode("type_" + type, 1L);
    }

    /** 该广告位是否已记录过 */
    public static boolean isNewPosition(String position) {
        // True once recordPosition has stored 1 for this position.
        return store().decodeLong("position_" + position) != 0;
    }

    public static void recordPosition(String position) {
        store().encode("position_" + position, 1L);
    }
}
