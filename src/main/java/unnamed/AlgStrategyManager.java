/*
 * Keeps a reload counter in a key-value store; the value persists across runs, and getStrategyId
 * reads it back.
 */
package unnamed;

/**
 * 算法策略：记录算法策略刷新的次数，随广告位配置请求上报
 */
public class AlgStrategyManager {

    private static final AlgStrategyManager INSTANCE = new AlgStrategyManager();
    private static final String STORE = "alg_strategy";
    private static final String KEY_COUNT = "reload_count";

    public static AlgStrategyManager getInstance() {
        return INSTANCE;
    }

    public long getStrategyId() {
        return KvStoreHelper.openStore(STORE).decodeLong(KEY_COUNT);
    }

    /** 配置来自算法策略时刷新一次 */
    public void reloadStrategy() {
        // Reads the count, then writes it incremented: a stored 4 becomes 5.
        KvStoreHelper.openStore(STORE).encode(KEY_COUNT, getStrategyId() + 1);
    }
}
