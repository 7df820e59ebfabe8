package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * Opens an MMKV store by its id, setting MMKV up on the app's files first when no one has yet.
 */
public class MmkvProvider {
    private static volatile boolean initialized;

    public static MMKV getMmkv(String id) {
        if (!initialized) {
            synchronized (MmkvProvider.class) {
                if (!initialized) {
                    MMKV.initialize(Utils.getApp());
                    initialized = true;
                }
            }
        }
        return MMKV.mmkvWithID(id);
    }
}
