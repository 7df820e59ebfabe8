package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Opens the MMKV store of an id (MMKV is set up at the app's start).
 */
public final class MmkvProvider {
    private MmkvProvider() {
    }

    public static MMKV getMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }
}
