/*
 * Turns a position config into ad entries and drives their binding and reporting. The parent class
 * calls these overrides. buildItems matches each configured item's platform against the
 * controller's adMap through getRequestInfo. It computes an ecpm filter result for the item and
 * keeps only items that pass the filter and any minimum ecpm. bindLoader then hands each entry's
 * request info and filter result to its AdLoader. reportAds reports the entry count to the data
 * source's reporter. The adMap must be filled before buildItems runs, or every item is dropped.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class ControlledPositionLoader extends AdPositionLoader2 {
    /**
     * Kept with its concrete type because getRequestInfo reads its adMap; the same object also
     * goes to the parent constructor.
     */
    public AdLoadController controller;

    public ControlledPositionLoader(AdLoadController controller, PositionConfigBean positionConfigBean, AdSlot2 dataSource, boolean debug) {
        super(controller, positionConfigBean, dataSource, debug);
        this.controller = controller;
    }

    /**
     * Even after falling back to the default key, this returns null if that key is also missing
     * from adMap, and buildItems then treats the item as an unconfigured platform.
     */
    public AdCallbacks.AdRequestInfo getRequestInfo(String key) {
        long startTime = System.currentTimeMillis();
        // Unknown platforms fall back to the default entry
        if (!controller.adMap.containsKey(key)) {
            key = StringDecoder.decode("");
        }
        AdCallbacks.AdRequestInfo requestInfo = controller.adMap.get(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104329L){
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("")){
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
        return requestInfo;
    }


    @Override
    public void bindLoader(AdEntry adEntry, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.bindLoader(adEntry, adLoader);
        // Runs after the parent binding and passes the pair that buildItems stored on the entry,
        // so the loader learns its platform settings and price band.
        adLoader.setEcpmInfo(adEntry.requestInfo, adEntry.ecpmResult);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104329L){
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12,10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void reportAds(List<AdEntry> adEntries) {
        long startTime = System.currentTimeMillis();
        super.reportAds(adEntries);
        // The count is taken after the parent has handled the list, so an empty list reports 0.
        dataSource.getReporter().reportCount(dataSource.slotId, adEntries.size());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104329L){
            System.out.println(elapsed + "");
        }
        if (0x4000000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override
    /**
     * 将配置解析生成广告实体列表
     */
    public List<AdEntry> buildItems() {
        long startTime = System.currentTimeMillis();

        // Entries keep the config order, and skipped items leave no gap. The result can be empty
        // but is never null.
        List<AdEntry> entries = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        // A null or empty config skips the loop and returns an empty list.
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                double ecpm = item.getEcpmPrice();
                AdCallbacks.AdRequestInfo requestInfo = getRequestInfo(item.getAdPlatform());
                // 获取可填充广告的ecpm计算结果
                EcpmFilter.EcpmResult ecpmResult = null;
                if (requestInfo != null) {
                    // The ecpm is computed only for known platforms. A null result here means the
                    // item is dropped in the else branch below.
                    ecpmResult = AdCallbacks.computeEcpm(ecpm, requestInfo);
                }

                if (ecpmResult != null) { // 命中广告的滤价区间
                    // 检测命中广告的ecpm是否超过广告控制设置的最小ecpm值
                    double minEcpm = requestInfo.minEcpm;
                    // A minEcpm of 0 or less turns the check off. For example, with minEcpm 5.0 an
                    // item at 3.2 is dropped, while one at exactly 5.0 is kept because the
                    // comparison is strict.
                    if (minEcpm > 0 && ecpm < minEcpm) {
                        String msg = prefix + StringDecoder.decode("") + item.getAdId()
                                + StringDecoder.decode("")
                                + requestInfo.platform
                                + StringDecoder.decode("")
                                + ecpm
                                + StringDecoder.decode("")
                                + minEcpm + StringDecoder.decode("");
                    } else {
                        // Each kept item becomes one entry holding its request info, config item
                        // and filter result; bindLoader later reads the first and third of these.
                        AdEntry entry = new AdEntry();
                        entry.requestInfo = requestInfo;
                        entry.item = item;
                        entry.ecpmResult = ecpmResult;
                        entries.add(entry);
                        if (DebugConfig.isEnabled()) {
                            String msg = prefix + StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + item.getAdPlatform()
                                    + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + requestInfo.platform
                                    + StringDecoder.decode("") + ecpmResult.getName() + StringDecoder.decode("") + ecpmResult.getRank() + StringDecoder.decode("");
                        }
                    }
                } else {
                    if (requestInfo == null) { // 找不到本地配置的广告平台配置
                        if (DebugConfig.isEnabled()) {
                            String msg = prefix + StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + item.getAdPlatform()
                                    + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + item.getAdPlatform()
                                    + StringDecoder.decode("");
                        }
                    }
                    else {
                        // The platform is known, but the price fell outside every filter band, so
                        // the item is left out of the list.
                        if (DebugConfig.isEnabled()) {
                            String msg = prefix + StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + item.getAdPlatform()
                                    + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + requestInfo.platform
                                    + StringDecoder.decode("");
                        }
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104329L){
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("")){
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }




        return entries;
    }
}
