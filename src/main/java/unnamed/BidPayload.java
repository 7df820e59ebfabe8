/*
 * Plain data holder that fastjson serializes into a bid request body: a request id, a list of
 * impressions, and app, device and extension blocks. Fields with @JSONField are written under the
 * name given there. All other fields are written under their Java field name.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 广点通 S2S 竞价的 JSON 请求体，字段与 GDTS2SBiddingBean.Req 相同
 */
public class BidPayload {

    /**
     * Serialized as "id" and "imp", so the JSON keys differ from the Java names that callers set.
     */
    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "imp")
    public List<Imp> imps;

    public App app;

    public Device device;

    public Ext ext;

    public static class Imp {
        public String id;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;

        @JSONField(name = "tagid")
        public String tagId;

        public ImpVideo video;

        public static class ImpVideo {
            /**
             * Written as "w" and "h", the short keys the video block carries.
             */
            @JSONField(name = "w")
            public int width;

            @JSONField(name = "h")
            public int height;
        }
    }

    public static class App {
        public String id;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String ua;
        public int w;
        public int h;

        @JSONField(name = "connectiontype")
        public int connectionType;

        public String ifa;
        public String imei;
        /**
         * Has no annotation, so it goes out as "deviceKey" exactly as spelled here, unlike the
         * lower-case wire keys above it.
         */
        public String deviceKey;
        public String make;
        public String model;
        public String os;
        public String osv;

        @JSONField(name = "devicetype")
        public String deviceType;

        public String language;
        public Geo geo;
        public DeviceExt ext;

        public static class Geo {
            public String country;
        }

        public static class DeviceExt {
            /**
             * Written as "oaid" and "androidId", nested under the device's "ext" object.
             */
            public String oaid;
            public String androidId;
        }
    }

    public static class Ext {
        public String buyerId;
    }
}
