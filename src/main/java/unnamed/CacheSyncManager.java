/*
 * Keeps ad pool show-count items in an MMKV store and mirrors the whole holder in a process-wide
 * soft-reference memory cache. cacheEntryAsync puts the holder in memory and then runs
 * cacheEntrySync on a background task; cacheEntrySync writes a joined list of item keys plus a
 * timestamp, then deletes the stored values and cached files of keys that dropped out of that
 * list. The item bodies themselves are written one by one as JSON under their own keys by
 * saveEntry, which saveItemAsync and mergeItem queue on background tasks. Reads go through
 * getCachedEntry, which falls back to loadEntryFromDisk and rebuilds the holder from the key list.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// 缓存同步辅助类：将各数据项及其键列表同步到本地MMKV存储，并维护软引用内存缓存
public class CacheSyncManager {

    /**
     * The store id and key names are resolved once, when the class loads; mmkvId selects the MMKV
     * instance and the other four are keys inside it.
     */
    public static final String mmkvId = StringDecoder.decode("");
    public static final String listKey = StringDecoder.decode("");
    public static final String entryKey = StringDecoder.decode("");
    public static final String timeKey = StringDecoder.decode("");
    public static final String itemsKey = StringDecoder.decode("");
    /**
     * Shared across threads, so it is a ConcurrentHashMap. In this class it only ever holds
     * entryKey. The soft reference lets the garbage collector drop the holder under memory
     * pressure, after which getCachedEntry reloads it from disk.
     */
    public static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();


    /**
     * Serializes the item with fastjson and stores it under the item's own key, replacing any
     * earlier value. Every caller in this class runs it inside a ThreadUtils2 task.
     */
    @WorkerThread
    public static void saveEntry(MMKV mmkv, AdPoolHolder.AdPoolShowCounts item) {
        long t1 = System.currentTimeMillis();
        String itemJson = JSON.toJSONString(item);
        mmkv.encode(item.getKey(), itemJson);
        StringDecoder.decode("");
        String content = StringDecoder.decode("") + item.getKey() + StringDecoder.decode("") + (item.getRecords() != null ? item.getRecords().size() : 0);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    // 判断本地是否存在已存储的数据项
    public static boolean hasStoredEntry() {
        // Returns true only when a non-empty string is stored under entryKey. Any exception is
        // reported and yields false.
        long t1 = System.currentTimeMillis();
        String json = null;
        try {
            MMKV mmkv = KvStoreHelper.openStore(mmkvId);
            json = mmkv.decodeString(entryKey, null);
            return !TextUtils.isEmpty(json);
        } catch (Exception e) {
            CacheErrorRecord bean = new CacheErrorRecord();
            // json is still null here if openStore or decodeString threw.
            bean.message = json;
            bean.tag = StringDecoder.decode("");
            EventReporter.reportBean(bean);
            return false;
        } finally {
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1717499104345L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    // 异步缓存数据项：先放入内存缓存，再在后台线程写入本地存储
    public static void cacheEntryAsync(AdPoolHolder entry) {
        long t1 = System.currentTimeMillis();
        // A holder with no show items is ignored entirely, even if it has pool items, so neither
        // the memory cache nor the disk is touched.
        if (entry == null || entry.getShowItems() == null || entry.getShowItems().isEmpty()) {
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1717499104345L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        // The memory cache is updated before the disk write is queued, so getCachedEntry returns
        // the new holder at once, even while the background task is still pending.
        memoryCache.put(entryKey, new SoftReference<>(entry));
        // The task captures the same holder object, so changes made to it before the task runs are
        // what get written.
        ThreadUtils2.executeTask(() -> {
            long t2 = System.currentTimeMillis();
            cacheEntrySync(entry);
            long taskElapsed = System.currentTimeMillis() - t2;
            if (taskElapsed > 1717499104345L) {
                System.out.println(taskElapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // 同步写入各项的键列表，并清理已不存在的旧键
    @WorkerThread
    public static void cacheEntrySync(AdPoolHolder unnamed) {
        long t1 = System.currentTimeMillis();
        // A null holder leaves both the stored key list and the timestamp unchanged.
        if (unnamed == null) {
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1717499104345L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        MMKV store = KvStoreHelper.openStore(mmkvId);
        // Clears listKey before the new list is written under itemsKey.
        store.remove(listKey);
        StringBuilder existingKj = new StringBuilder();
        // Pool items come first, then show items, and duplicates are kept. For pool keys a and b
        // and show key c, the joined string is a, sep, b, sep, c.
        List<AdPoolHolder.AdPoolShowCounts> existItems = new ArrayList<>();
        if (unnamed.getPoolItems() != null) {
            existItems.addAll(unnamed.getPoolItems());
        }
        if (unnamed.getShowItems() != null) {
            existItems.addAll(unnamed.getShowItems());
        }
        try {
            for (int j = 0; j < existItems.size(); j++) {
                AdPoolHolder.AdPoolShowCounts item = existItems.get(j);
                String key = item.getKey();
                existingKj.append(key);
                // The separator goes only between keys, so there is no trailing separator, and an
                // empty list produces an empty string.
                if (j != existItems.size() - 1) {
                    existingKj.append(StringDecoder.decode(""));
                }
            }
            String keysKj = existingKj.toString();
            // The previous list must be read before it is overwritten, because removeStaleKeys
            // compares the old list with the new one.
            String oldKj = store.decodeString(itemsKey);
            store.encode(itemsKey, keysKj);
            store.encode(timeKey, System.currentTimeMillis());
            // itemsKey and timeKey are already written by this point, so a failure while deleting
            // stale keys leaves the new list in place and is only printed by the catch below.
            removeStaleKeys(store, oldKj, keysKj);
            StringDecoder.decode("");
            String content =  StringDecoder.decode("") + keysKj;
        } catch (Exception e) {
            e.printStackTrace();
            StringDecoder.decode("");
            String content = StringDecoder.decode("") + e;
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "");
        }
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Only queues the item's JSON write. The item is not added to the memory cache or to the key
     * list, so loadEntryFromDisk returns it only if its key is already in the stored list.
     */
    public static void saveItemAsync(AdPoolHolder.AdPoolShowCounts item) {
        long t1 = System.currentTimeMillis();
        ThreadUtils2.executeTask(() -> {
            long t2 = System.currentTimeMillis();
            saveEntry(KvStoreHelper.openStore(mmkvId), item);
            long taskElapsed = System.currentTimeMillis() - t2;
            if (taskElapsed > 1717499104345L) {
                System.out.println(taskElapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });
        StringDecoder.decode("");
        String content = StringDecoder.decode("") + item.getKey() + StringDecoder.decode("") + (item.getRecords() != null ? item.getRecords().size() : 0);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public static AdPoolHolder getCachedEntry() {
        long t1 = System.currentTimeMillis();
        Object cached = null;
        // The reference may have been cleared by the collector, in which case get() returns null.
        SoftReference<Object> ref = memoryCache.get(entryKey);
        if (ref != null) {
            cached = ref.get();
        }
        // instanceof is false for null as well, so a missing or cleared entry falls through to the
        // disk load.
        if (cached instanceof AdPoolHolder) {
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1717499104345L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return (AdPoolHolder) cached;
        }
        AdPoolHolder entry = loadEntryFromDisk();
        // A null result is not cached, so every call repeats the disk read while nothing is
        // stored.
        if (entry != null) {
            memoryCache.put(entryKey, new SoftReference<>(entry));
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return entry;
    }

    public static void mergeItem(AdPoolHolder.AdPoolShowCounts item) {
        long t1 = System.currentTimeMillis();
        AdPoolHolder pool = getCachedEntry();
        // The HashSet merges pool and show items, so entries that are equal by AdPoolShowCounts'
        // equals and hashCode are visited once.
        Set<AdPoolHolder.AdPoolShowCounts> set = new HashSet<>();
        if (pool != null) {
            if (pool.getPoolItems() != null) {
                set.addAll(pool.getPoolItems());
            }
            if (pool.getShowItems() != null) {
                set.addAll(pool.getShowItems());
            }
        }
        // When neither memory nor disk has a holder, the set is empty, and the new records are
        // neither applied nor saved.
        if (set.size() > 0) {
            for (AdPoolHolder.AdPoolShowCounts info : set) {
                // Matching is by key, so item.getKey() must be non-null. Each distinct object with
                // that key is updated and saved separately.
                if (item.getKey().equals(info.getKey())) {
                    // This changes the object held by the cached holder in place, so the in-memory
                    // copy reflects the new records without being put back into the map.
                    info.setRecords(item.getRecords());
                    ThreadUtils2.executeTask(() -> {
                        long t3 = System.currentTimeMillis();
                        saveEntry(KvStoreHelper.openStore(mmkvId), info);
                        long taskElapsed = System.currentTimeMillis() - t3;
                        if (taskElapsed > 1717499104345L) {
                            System.out.println(taskElapsed + "");
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    });
                    StringDecoder.decode("");
                    String content = StringDecoder.decode("") + info.getKey() + StringDecoder.decode("") + (item.getRecords() != null ? item.getRecords().size() : 0);
                }
            }

        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static AdPoolHolder loadEntryFromDisk() {
        long t1 = System.currentTimeMillis();
        MMKV store = KvStoreHelper.openStore(mmkvId);
        long t2 = System.currentTimeMillis();
        AdPoolHolder holder = null;
        try {
            // The key list written by cacheEntrySync decides which items are loaded and in what
            // order.
            String itemsKj = store.decodeString(itemsKey);
            String[] keys = !TextUtils.isEmpty(itemsKj) ? itemsKj.split(StringDecoder.decode("")) : null;
            // String.split drops trailing empty pieces, so a list made only of separators also
            // ends here. The finally block still runs on this return.
            if (keys == null || keys.length == 0) {
                return null;
            }
            StringDecoder.decode("");
            String content = StringDecoder.decode("") + itemsKj;
            holder = new AdPoolHolder();
            List<AdPoolHolder.AdPoolShowCounts> items = new ArrayList<>();
            // The list is attached before it is filled, so items read before an exception are
            // already inside the holder.
            holder.setItems(items);
            for (String key : keys) {
                String json = store.decodeString(key);
                StringDecoder.decode("");
                content = StringDecoder.decode("") + key;
                // Keys with no stored JSON are skipped. This happens, for example, when the key
                // list has been written but that item's saveEntry task has not yet run.
                if (!TextUtils.isEmpty(json)) {
                    // If parseObject returns null, the null is still added to the list, which is
                    // why the record count below checks item for null.
                    AdPoolHolder.AdPoolShowCounts item = JSON.parseObject(json, AdPoolHolder.AdPoolShowCounts.class);
                    items.add(item);
                    StringDecoder.decode("");
                    content = StringDecoder.decode("") + key + StringDecoder.decode("") + (item != null && item.getRecords() != null ? item.getRecords().size() : 0);
                }
            }
            return holder;
        } catch (Exception e) {
            CacheErrorRecord bean = new CacheErrorRecord();
            // Only the exception message is reported, not the key that was being read.
            bean.message = e.getMessage();
            bean.tag = StringDecoder.decode("");
            EventReporter.reportBean(bean);
            // 出错时返回已读取到的部分结果（若尚未创建则为 null）
            return holder;
        } finally {
            StringDecoder.decode("");
            String content = StringDecoder.decode("") + (System.currentTimeMillis() - t2);
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1717499104345L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    public static void removeStaleKeys(MMKV mmkv, String prevKeys, String currentKeys) throws Exception {
        long t1 = System.currentTimeMillis();
        // With no previous list, such as on the first sync, there is nothing to delete.
        if (TextUtils.isEmpty(prevKeys)) {
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1717499104345L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        String[] prevArr = prevKeys.split(StringDecoder.decode(""));
        // An empty currentKeys splits into a single empty string, so every non-empty old key
        // counts as stale and is removed.
        String[] currArr = currentKeys.split(StringDecoder.decode(""));
        // A linear scan for each old key. For previous keys a, b, c and current keys a, c, only b
        // is removed.
        for (String oldKey : prevArr) {
            boolean exists = false;
            for (String currKey : currArr) {
                if (oldKey.equals(currKey)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // The item's stored JSON is removed first. Then StrategyManager looks up the
                // cached file for that key and deletes it, and the deletion result is used only in
                // the message string.
                mmkv.remove(oldKey);
                StrategyManager manager = StrategyManager.getInstance();
                boolean deleted = manager.deleteFile(manager.findCachedFile(oldKey));
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + oldKey + StringDecoder.decode("") + (deleted ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1717499104345L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
