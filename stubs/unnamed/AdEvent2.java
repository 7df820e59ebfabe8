/* Stand-in for the UROI stats SDK's ad event (the SDK isn't served): the fields an ad event is built with. */
package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.ADN;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.Operate;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum.UnionType;

public class AdEvent2 {
    public String adId;
    public Operate operate;
    public ADN adNetwork;
    public boolean show;
    public String adCode;
    public String sdkVersion;
    public String logTag;
    public UnionType unionType;
    public String price;

    public static class Builder {
        private final AdEvent2 event = new AdEvent2();

        public Builder setAdId(String adId) {
            event.adId = adId;
            return this;
        }

        public Builder setOperate(Operate operate) {
            event.operate = operate;
            return this;
        }

        public Builder setAdNetwork(ADN adNetwork) {
            event.adNetwork = adNetwork;
            return this;
        }

        public Builder setShow(boolean show) {
            event.show = show;
            return this;
        }

        public Builder setAdCode(String adCode) {
            event.adCode = adCode;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            event.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setLogTag(String logTag) {
            event.logTag = logTag;
            return this;
        }

        public Builder setUnionType(UnionType unionType) {
            event.unionType = unionType;
            return this;
        }

        public Builder setPrice(String price) {
            event.price = price;
            return this;
        }

        public AdEvent2 build() {
            return event;
        }
    }
}
