/*
 * Copies a protobuf ad position response field by field into a PositionConfigBean. Its repeated
 * config items become PositionConfigItem lists, and it recurses into nested position configs. The
 * class keeps no state; fromProto calls mapItems for each list and calls itself for each nested
 * config.
 */
package unnamed;

import com.cyridor.yun.component.beans.pb.AdConfigProto;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an ad position config message into a PositionConfigBean.
 */
public class ConfigMapper {

    public static PositionConfigBean fromProto(AdConfigProto.AdConfigResp resp) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPosId(resp.getAdPosId());
        bean.setVAdPosId(resp.getVAdPosId());
        bean.setVadPosName(resp.getVadPosName());
        bean.setAdPosName(resp.getAdPosName());
        bean.setCpAdPosId(resp.getCpAdPosId());
        bean.setAdPositionType(resp.getAdPositionType());
        bean.setAdPositionTypeName(resp.getAdPositionTypeName());
        bean.setStgId(resp.getStgId());
        bean.setStgName(resp.getStgName());
        bean.setLimitStg(resp.getLimitStg());
        bean.setCrowdId(resp.getCrowdId());
        bean.setModuleId(resp.getModuleId());
        bean.setModuleName(resp.getModuleName());
        bean.setShowLimit(resp.getShowLimit());
        // A zero or negative limit is not copied, so the bean keeps whatever value it already had
        // instead of being set to 0.
        if (resp.getEcpmLimit() > 0) {
            bean.setEcpmLimit(resp.getEcpmLimit());
        }
        bean.setMuted(resp.getMuted());
        bean.setAutoStrategyId(resp.getAutoStrategyId());
        bean.setAutoStrategyType(resp.getAutoStrategyType());
        bean.setAutoStrategy(resp.getAutoStrategy());
        bean.setBidStrategyType(resp.getBidStrategyType());
        bean.setBidStrategy(resp.getBidStrategy());
        bean.setAlgStrategy(resp.getAlgStrategy());
        bean.setUsePreStg(resp.getUsePreStg());
        bean.setEnableCache(resp.getEnableCache());
        bean.setCacheNotEmptyAutoBidding(resp.getCacheNotEmptyAutoBidding());
        bean.setCacheEmptyAutoPush(resp.getCacheEmptyAutoPush());
        bean.setIp(resp.getIp());
        // Both lists are always set: mapItems returns an empty list when the message has no items,
        // so these are never null.
        bean.setAdConfig(mapItems(resp.getAdConfigList()));
        bean.setBidConfigs(mapItems(resp.getBidConfigsList()));
        // The nested list is set only when the message carries entries; otherwise that field of
        // the bean is left untouched. Each entry is mapped by this same method, so nesting depth
        // follows the message.
        if (resp.getMultiBidPositionConfigListCount() > 0) {
            List<PositionConfigBean> helpers = new ArrayList<>();
            for (AdConfigProto.AdConfigResp helper : resp.getMultiBidPositionConfigListList()) {
                helpers.add(fromProto(helper));
            }
            bean.setMultiBidPositionConfigList(helpers);
        }
        return bean;
    }

    /**
     * Returns a new ArrayList in message order; an empty input gives an empty list.
     */
    private static ArrayList<PositionConfigBean.PositionConfigItem> mapItems(List<AdConfigProto.AdConfigItem> messages) {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (AdConfigProto.AdConfigItem message : messages) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.adId = message.getAdId();
            item.adPlatform = message.getAdPlatform();
            item.adType = message.getAdType();
            item.priorityS = message.getPriorityS();
            item.ecpmPrice = message.getEcpmPrice();
            // A protobuf scalar reads as 0 when unset, so hasThirdEcpm tells an unset price from a
            // real zero; an unset price maps to null.
            item.thirdEcpm = message.hasThirdEcpm() ? message.getThirdEcpm() : null;
            item.maxShowCount = message.getMaxShowCount();
            // Protobuf strings read as empty rather than null when unset; an empty key is turned
            // into null here, so the item has either a real key or none.
            item.recordShowCountKey = message.getRecordShowCountKey().isEmpty() ? null : message.getRecordShowCountKey();
            item.biddingTypeByDefault = message.getBiddingTypeByDefault();
            item.useIcon = message.getUseIcon();
            items.add(item);
        }
        return items;
    }
}
