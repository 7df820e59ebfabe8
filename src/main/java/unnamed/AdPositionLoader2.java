/*
 * Loads the ads configured for one ad position and hands the loaded ones to a callback on the UI
 * thread. A background task builds one entry per config item, sorts the entries by eCPM from high
 * to low, and gives equal prices the same rank. It then requests each entry in that order and
 * keeps only those that return a loader. The config can be replaced through onConfig, and onReport
 * sets the prefix and scene id. The task reads these fields only when it runs, so a change made
 * before then affects that run.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdPositionLoader2 implements PositionCallback {

    public String sceneId;
    public String prefix;
    /**
     * Copied into each request's cacheMode by createLoadContext.
     */
    public boolean isLoading;
    public AdSlot2 adItem;
    /**
     * Read by buildItems inside the background task, not when loadList is called.
     */
    public PositionConfigBean positionConfig;
    /**
     * Supplies the slot id, context, handler, request factory, config lookup limit and recorder
     * key, and takes each loaded loader through addLast.
     */
    public AdLoaderChain dataSource;

    public AdPositionLoader2(AdLoaderChain dataSource, PositionConfigBean config,
                                AdSlot2 item, boolean isLoading) {
        this.isLoading = isLoading;
        this.positionConfig = config;
        this.dataSource = dataSource;
        this.adItem = item;
    }

    @Override
    public void loadList(@MainThread final Callback2<List<AdEntry>> callback) {
        // The whole build, sort and load sequence runs on a task from ThreadUtils2, so the calling
        // thread never waits on ad requests.
        ThreadUtils2.executeTask(() -> deliverResult(callback));
    }

    private void deliverResult(final Callback2<List<AdEntry>> callback) {
        // 构造广告信息列表
        String desc = prefix + StringDecoder.decode("");
        List<AdEntry> itemList = buildItems();
        // Sorting must come before ranking, because assignRanks only compares each price with the
        // one just before it.
        itemList = sortByEcpm(itemList, new EcpmComparator());
        itemList = assignRanks(itemList);

        // 开始加载广告
        desc = prefix + StringDecoder.decode("") + itemList.size();
        final List<AdEntry> retList = loadAds(itemList);

        // 在UI线程回调结果
        ThreadUtils2.runOnUiThreadImmediately(() -> callback.onResult(retList));
    }

    public List<AdEntry> loadAds(List<AdEntry> itemList) {
        final String desc = prefix + StringDecoder.decode("");
        List<AdEntry> retList = new ArrayList<>();

        // 查询配置
        AdConfigManager configMgr = AdConfigManager.getInstance();
        // Looked up once per batch and shared by every item's request.
        AdConfig5.Result2 configRet = configMgr.lookup(dataSource.getLimit());

        // 初始化跳过检查与加载记录
        final boolean isLoggedIn = AppBootstrap.isLoggedIn();
        // Only logged-in users get a skip checker; otherwise null goes to loadAdItem, whose
        // parameter is marked nullable.
        final DefaultSkipChecker skipChecker = isLoggedIn ? new DefaultSkipChecker() : null;
        final AdRecorder adRecorder = new AdRecorder(dataSource.getKey());

        final AdLoaderHelper.AdRequestParams ctx = createLoadContext();
        boolean isSkipped = false;
        for (AdEntry it : itemList) {
            // 尝试加载一个广告
            AdLoaderHelper.AdLoadResult loadRet = loadAdItem(it.item, configRet, ctx, skipChecker);
            // The flags are OR-ed, so at most one error report is sent per batch, however many
            // items were skipped.
            isSkipped = isSkipped || loadRet.skipped;
            // Entries without a loader are dropped, so the result can be shorter than itemList but
            // keeps its eCPM order.
            if (loadRet.loader == null) continue;

            bindLoader(it, loadRet.loader);
            retList.add(it);
            adRecorder.record(loadRet.loader);
            dataSource.addLast(loadRet.loader);
        }
        if (isSkipped) {
            AdErrorReporter.report(AppBootstrap.getChannel(), StringDecoder.decode(""));
        }

        if (DebugConfig.isDebug() && retList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (AdEntry it : retList) {
                sb.setLength(0);
                sb.append(desc);
                sb.append(StringDecoder.decode(""));
                sb.append(it.item.getAdId());
                sb.append(StringDecoder.decode(""));
                sb.append(it.loader.getDebugName());
                sb.append(StringDecoder.decode(""));
                sb.append(it.loader.rank);
                sb.append(StringDecoder.decode(""));
            }
        }

        // 转为只读列表
        retList = Collections.unmodifiableList(retList);
        reportAds(retList);

        return retList;
    }

    /**
     * Built once per batch, and every item's request reuses the same object.
     */
    public AdLoaderHelper.AdRequestParams createLoadContext() {
        AdLoaderHelper.AdRequestParams ctx = new AdLoaderHelper.AdRequestParams();
        ctx.placementId = dataSource.slotId;
        ctx.cacheMode = isLoading;
        ctx.context = dataSource.context;
        ctx.positionConfig = positionConfig;
        ctx.handler = dataSource.handler;

        ctx.request = dataSource.factory.getRequest();
        ctx.timeoutMs = dataSource.factory.getTimeoutMs();

        return ctx;
    }

    public AdLoaderHelper.AdLoadResult loadAdItem(PositionConfigBean.PositionConfigItem item,
                                                     AdConfig5.Result2 configRet,
                                                     AdLoaderHelper.AdRequestParams ctx,
                                                     @Nullable PositionConfigFilter skipChecker) {
        // 加载广告
        AdLoaderHelper.AdLoadResult loadRet = AdLoaderHelper.loadPositionAd(ctx, item, configRet, skipChecker);
        // A null loader marks a failed load, and the helper's message is joined to the prefix only
        // when it is non-empty.
        if (loadRet.loader == null) {
            // 广告加载失败
            String desc = !TextUtils.isEmpty(loadRet.message) ? prefix + loadRet.message : null;

            return loadRet;
        }

        return loadRet;
    }

    /**
     * The rank is copied onto the loader so it stays with the ad after the loader is added to
     * dataSource.
     */
    public void bindLoader(AdEntry entry, AdLoader adLoader) {
        // 将广告排名注入广告加载器
        adLoader.rank = entry.rank;

        // 将广告对象绑定至数据项
        entry.loader = adLoader;
    }

    /**
     * Gives dense ranks from 1. For example, prices 5.0, 5.0, 3.0, 1.0 get ranks 1, 1, 2, 3.
     * Prices are compared with exact double equality. The start value of -999 makes the first
     * entry rank 1, unless its price is exactly -999.
     */
    public List<AdEntry> assignRanks(List<AdEntry> itList) {
        int nextRank = 0;
        double preEcpm = -999;
        for (AdEntry it : itList) {
            double ecpm = it.item.getEcpmPrice();
            if (preEcpm != ecpm) nextRank++;

            // 分配排名
            it.rank = nextRank;

            if (DebugConfig.isDebug()) {
                String dbgMsg = prefix +
                        StringDecoder.decode("") + it.item.getAdId() +
                        StringDecoder.decode("") + ecpm +
                        StringDecoder.decode("") + nextRank;
            }

            preEcpm = ecpm;
        }
        return itList;
    }

    public final static class EcpmComparator implements Comparator {
        @Override
        public int compare(Object ob1, Object ob2) {
            return compareEcpm((AdEntry) ob1, (AdEntry) ob2);
        }

        public int compareEcpm(AdEntry ob1, AdEntry ob2) {
            double priceA = ob1.item.getEcpmPrice(), priceB = ob2.item.getEcpmPrice();
            // The arguments are swapped to sort from high to low. Double.compare counts NaN as the
            // largest value, so an entry with a NaN price sorts first.
            return Double.compare(priceB, priceA);
        }
    }

    public List<AdEntry> sortByEcpm(List<AdEntry> items, Comparator<AdEntry> comparator) {
        // Collections.sort is stable, so entries with equal prices keep their config order.
        Collections.sort(items, new EcpmComparator());
        return items;
    }

    public List<AdEntry> buildItems() {
        List<AdEntry> items = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        // A null or empty config gives an empty list, and the callback then receives an empty
        // list.
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem ad : adConfig) {
                AdEntry data = new AdEntry();
                data.item = ad;

                items.add(data);
            }
        }

        return items;
    }

    @Override
    public void onConfig(PositionConfigBean config) {
        positionConfig = config;
    }

    @Override
    public void onReport(String sceneId, String desc) {
        // The description becomes the prefix for the messages built in every later step.
        prefix = desc;
        this.sceneId = sceneId;

    }

    public void reportAds(List<AdEntry> adRetList) {
        final String desc = prefix + StringDecoder.decode("");
    }

}
