/*
 * Keeps the best recent bid per media id in a sorted concurrent map and mirrors the whole map to
 * MMKV as JSON. The map is loaded once when the singleton is built. putBid adds or replaces
 * records, markShowed flags them, and buildReportParams turns a live record into report fields
 * while evicting records older than 24 hours. Every change calls saveAsync, which rewrites the
 * full map through ThreadUtils2.executeTask.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.component.beans.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价缓存管理类
 * 使用MMKV持久化存储
 */
public class BidCache {
    public static final String TAG = StringDecoder.decode("");
    public static final String NAME = StringDecoder.decode("");
    public static final String CACHE_KEY = StringDecoder.decode("");

    // 内存缓存
    public final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    public final MMKV mmkv;

    // 单例模式
    public static final class SingletonHolder {
        /**
         * Holder idiom: INSTANCE is built when SingletonHolder is first initialized, which happens
         * on the first getInstance call, so the MMKV read runs then.
         */
        public static final BidCache INSTANCE = new BidCache();

        public static BidCache get() {
            return INSTANCE;
        }
    }

    private BidCache() {
        // The store is opened and its saved records are loaded inside the constructor, so the map
        // is already filled before any caller can reach the instance.
        mmkv = MmkvProvider.getMmkv(StringDecoder.decode(""));
        loadFromMmkv();
    }

    public static BidCache getInstance() {
        return SingletonHolder.get();
    }

    /**
     * 从MMKV加载缓存数据
     */
    public final void loadFromMmkv() {
        String savedString = mmkv.decodeString(CACHE_KEY, "");
        // Nothing is loaded when the stored text is empty or parses to an empty map; keys in the
        // saved JSON are media ids.
        if (!TextUtils.isEmpty(savedString)) {
            String msg = StringDecoder.decode("") + savedString;
            Map<Integer, BidRecordBean> map = JSON.parseObject(savedString, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            if (map != null && !map.isEmpty()) {
                // putAll merges into whatever is already in memory, and on a shared key the saved
                // record overwrites the in-memory one.
                bidRecords.putAll(map);
            }
        }
    }

    /**
     * 保存数据到MMKV
     */
    private void saveToMmkv() {
        // The whole map is serialized on every save; skip-list iterators don't throw
        // ConcurrentModificationException if putBid changes entries while this walks them.
        String json = JSON.toJSONString(bidRecords);
        String msg = StringDecoder.decode("") + json;
        mmkv.encode(CACHE_KEY, json);
    }

    /**
     * 通过线程工具保存到MMKV
     */
    public final void saveAsync() {
        ThreadUtils2.executeTask(this::saveToMmkv);
    }

    /** 竞价数据（会话 id 为文字时，媒体号记 0） */
    public void putBid(boolean preload, String clientBidder, String requestId, String dsp,
                       String appId, String sessionId, double price, String realclientBidder,
                       boolean preloadBid, long now) {
        // sessionId is not used; every bid from this overload is stored under media id 0, so such
        // bids all compete for one slot.
        putBid(preload, clientBidder, requestId, dsp, appId, 0, price, realclientBidder, preloadBid, now);
    }

    /**
     * 新增竞价数据
     */
    public void putBid(boolean preload, String clientBidder, String requestId, String dsp,
                       String appId, int mediaId, double price, String realclientBidder,
                       boolean preloadBid, long now) {
        StringBuilder msg = new StringBuilder(StringDecoder.decode(""));
        msg.append(requestId);
        msg.append(StringDecoder.decode(""));
        msg.append(price);
        msg.append(StringDecoder.decode(""));
        msg.append(mediaId);
        msg.append(StringDecoder.decode(""));
        msg.append(dsp);
        msg.append(StringDecoder.decode(""));
        msg.append(appId);
        msg.append(StringDecoder.decode(""));
        msg.append(realclientBidder);
        msg.append(StringDecoder.decode(""));
        msg.append(preload);
        msg.append(StringDecoder.decode(""));
        msg.append(clientBidder);
        msg.append(StringDecoder.decode(""));
        msg.append(preloadBid);
        msg.append(StringDecoder.decode(""));
        msg.append(now);

        // Returns before touching the map when requestId or appId is null; clientBidder must be
        // non-null because equals is called on it below.
        if (requestId == null || appId == null) {
            return;
        }

        BidRecordBean existingBid = bidRecords.get(mediaId);
        if (existingBid != null && DebugConfig.isEnabled()) {
            String json = StringDecoder.decode("") + JSON.toJSONString(existingBid);
        }

        // A new record replaces the old one when there is none, the old one is over 24 hours old,
        // its sessionId differs from clientBidder, or its ecpm is lower. With the same session and
        // a stored ecpm of 3.0, a price of 2.5 or 3.0 keeps the old record, while 3.5 replaces it.
        if (existingBid == null || isExpired(existingBid) ||
                !clientBidder.equals(existingBid.sessionId) ||
                existingBid.ecpm < price) {

            BidRecordBean bid = new BidRecordBean(clientBidder, requestId, dsp, appId,
                    mediaId, price, realclientBidder, preloadBid, now);
            bidRecords.put(mediaId, bid);
            saveAsync();
        }
    }

    /**
     * 标记已展示
     */
    public void markShowed(String appId, String requestId, int index) {
        StringBuilder msg = new StringBuilder(StringDecoder.decode(""));
        msg.append(requestId);
        msg.append(StringDecoder.decode(""));
        msg.append(index);
        msg.append(StringDecoder.decode(""));
        msg.append(appId);

        // index is the media id key used by putBid; the record is flagged only when requestId
        // matches the stored sourceSessionId.
        BidRecordBean bid = bidRecords.get(index);
        if (bid != null && requestId != null && requestId.equals(bid.sourceSessionId)) {
            bid.isShowed = true;
            saveAsync();
        }
    }

    /**
     * 构造竞价记录参数
     */
    public ArrayMap<String, String> buildReportParams(int index, boolean preload) {
        // Returns null when there is no record for index or the record has expired.
        ArrayMap<String, String> params = null;
        BidRecordBean bid = bidRecords.get(index);

        if (bid != null) {
            if (isExpired(bid)) {
                // 缓存过期，删除
                bidRecords.remove(index);
                // The expired entry is dropped and the removal saved, so later calls for this id
                // return null until putBid stores a fresh bid.
                saveAsync();
            } else {
                params = new ArrayMap<>();
                // sourceType selects one of four fixed values for the first field, and any other
                // type, including null, falls through to the last branch.
                if (StringDecoder.decode("").equals(bid.sourceType)) {
                    params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bid.sourceType)) {
                    params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bid.sourceType)) {
                    params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bid.sourceType)) {
                    params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                // The rate from AdConfigManager is added to ecpm before scaling by 100 and
                // truncating to int. For example, ecpm 2.0 plus rate 0.5 gives 250, and a fraction
                // left after scaling is dropped, not rounded.
                params.put(StringDecoder.decode(""), String.valueOf((int) ((bid.ecpm +
                        AdConfigManager.getConfig().getRate().doubleValue()) * 100)));
                params.put(StringDecoder.decode(""), preload ? StringDecoder.decode("") : StringDecoder.decode(""));
                // 填充展示标记
                params.put(StringDecoder.decode(""), bid.isShowed ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
        }

        return params;
    }

    /**
     * 判断竞价是否过期
     */
    public final boolean isExpired(BidRecordBean bid) {
        // The limit is 86,400,000 ms after requestTime, compared against the wall clock; a record
        // exactly 24 hours old still counts as live.
        return System.currentTimeMillis() - bid.requestTime > 24 * 60 * 60 * 1000L;
    }
}
