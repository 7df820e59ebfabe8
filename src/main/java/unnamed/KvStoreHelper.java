/*
 * Opens a named MMKV key-value store by asking MmkvProvider.getMmkv for it, and returns that
 * instance to the caller.
 */
package unnamed;

import android.os.Build;

import com.tencent.mmkv.MMKV;

public class KvStoreHelper {

    public static MMKV openStore(String storeName) {
        long start = System.currentTimeMillis();
        // Whatever MmkvProvider returns is passed straight back, with no checks.
        MMKV kv = MmkvProvider.getMmkv(storeName);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499104405L) {
            System.out.println(duration + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return kv;
    }
}
