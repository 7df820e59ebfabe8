/*
 * Holds one loaded own-source full-screen ad. It opens MeteorPageActivity to display, passes
 * events to its listener and reports its stats JSON and bid price.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 一条已加载的自有广告（插屏、激励视频、全屏视频）：AdManager4.loadAd 经 AdLoader3 请求素材，
 * 展示时打开自有广告页面，页面的事件转给 setListener 设下的回调
 */
public class AdData2 extends AdLoader3<AdEventListener2, AdData2> implements AdObject<AdEventListener2> {

    @Override
    public Class<?> getActivityClass() {
        return MeteorPageActivity.class;
    }

    /** 素材的标题、类型和所推应用，记入统计 */
    public JSONObject getExtraInfo() {
        return toJson();
    }

    /** 服务端竞价的结算价（元），随这条广告的数据上报 */
    public void reportBidPrice(String positionId, double price) {
        // Passes the price to the inherited setEcpm so it is reported with this ad's data.
        setEcpm(price);
    }
}
