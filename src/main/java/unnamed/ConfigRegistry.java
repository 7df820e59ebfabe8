/*
 * Keeps one process-wide registry that maps string keys to AdPositionConfig objects. getInstance
 * creates it lazily with double-checked locking, and put adds or replaces entries in its map. Each
 * method times itself and prints only when the elapsed time passes a fixed threshold.
 */
package unnamed;

import android.os.Build;

import com.google.gson.internal.LinkedTreeMap;

public class ConfigRegistry {
    /**
     * Marked volatile so that a thread reading it outside the lock sees a fully constructed
     * registry once another thread has published it.
     */
    public static volatile ConfigRegistry instance;
    public LinkedTreeMap<String, AdPositionConfig> entries;

    public ConfigRegistry() {
        this.entries = new LinkedTreeMap<>();
    }

    public static ConfigRegistry getInstance() {
        long startTime = System.currentTimeMillis();
        // Reads the field once into a local so the fast path costs a single volatile read. The
        // second check inside the lock stops two racing threads from each creating a registry.
        ConfigRegistry instanceTmp = ConfigRegistry.instance;
        if (instanceTmp == null) {
            try {
                synchronized (ConfigRegistry.class) {
                    instanceTmp = ConfigRegistry.instance;
                    if (instanceTmp == null) {
                        ConfigRegistry.instance = instanceTmp =
                                new ConfigRegistry();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis()
                        - startTime;
                if (elapsed > 1717499104345L) {
                    System.out.println(elapsed + "ms)");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis()
                - startTime;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instanceTmp;
    }

    public void put(String key, AdPositionConfig cfg) {
        long startTime = System.currentTimeMillis();
        // A second put with the same key replaces the earlier config. Gson's LinkedTreeMap rejects
        // a null key with a NullPointerException.
        entries.put(key, cfg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
