/*
 * Singleton front for the in-house ad source. load stores a SourceConfig that every later server
 * call reads. PriceService adds the position and slot ids to a JSON body (a price request or a bid
 * report) and POSTs it through the shared Volley queue; report turns the reply into a price or an
 * onError call, while the win and loss reports ignore any reply. The static builder getters return
 * a new PriceRequest builder or RequestBuilder on each call, and the two loadAd overloads pass the
 * request on to Item or AdData2.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自有广告 SDK：自有广告源的初始化，服务端竞价的价格请求，竞价胜出与落败的上报。
 * 请求发往应用自己的后端（DeviceInfoUtils.resolveNetModeKey），取不到时按失败回调。
 */
public final class AdManager4 {

    private static final AdManager4 INSTANCE = new AdManager4();
    /**
     * One shared PriceService, handed out by getEventReporter.
     */
    private static final PriceService PRICE_SERVICE = new PriceService();
    private static final ReportBuilders REPORT_BUILDERS = new ReportBuilders();

    /**
     * Written by load and read by post on the request thread; volatile, so a post made after load
     * sees the new config.
     */
    private volatile SourceConfig sourceConfig;

    private AdManager4() {
    }

    public static AdManager4 getInstance() {
        return INSTANCE;
    }

    public static PriceService getEventReporter() {
        return PRICE_SERVICE;
    }

    /** 价格请求 */
    public static PriceRequest.Builder getErrorBuilder() {
        return new PriceRequest.Builder();
    }

    /** 竞价结果上报 */
    public static ReportBuilders getDetailBuilder() {
        return REPORT_BUILDERS;
    }

    /** 一次自有广告请求 */
    public static RequestBuilder getRequestBuilder() {
        return new RequestBuilder();
    }

    /** 自有广告源的配置：应用的广告位和选项 */
    public SourceConfig.Builder setSlotId(String slotId) {
        // Returns a builder only; nothing is stored until the built config is passed to load.
        return new SourceConfig.Builder().setSlotId(slotId);
    }

    public SourceConfig getSourceConfig() {
        return sourceConfig;
    }

    /** 开屏：请求一条自有广告的素材（AdLoader3 的请求与视频预缓存），素材由 Item 画成视图 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadAd(Context context, AdRequestBuilder request, SelectionHolder callback) {
        // The SelectionHolder is passed on as a raw Provider, so its element type is not checked
        // at compile time.
        new Item().load(context, request, (Provider) callback);
    }

    /** 插屏、激励视频、全屏视频：请求一条自有广告的素材，展示时打开自有广告页面 */
    public void loadAd(String positionId, AdRequestBuilder request, Provider<AdData2> callback) {
        // positionId is not used here; the context comes from AppBootstrap instead of a caller.
        new AdData2().load(AppBootstrap.getContext(), request, callback);
    }

    /** 初始化自有广告源：记下它的配置，之后的请求都带上；在主线程回调 */
    public static void load(Context context, SourceConfig config, SimpleCallback callback) {
        // No network call is made: the config is just stored and onSuccess is posted to the UI
        // thread, so an init never fails here.
        INSTANCE.sourceConfig = config;
        if (callback != null) {
            ThreadUtils2.runOnUiThread(callback::onSuccess, true);
        }
    }

    /**
     * Immutable once built; post copies slotId into every request body.
     */
    public static final class SourceConfig {
        public final String slotId;
        public final String options;

        SourceConfig(String slotId, String options) {
            this.slotId = slotId;
            this.options = options;
        }

        public static final class Builder {
            private String slotId;
            private String options;

            public Builder setSlotId(String slotId) {
                this.slotId = slotId;
                return this;
            }

            public Builder setOptions(String options) {
                this.options = options;
                return this;
            }

            public SourceConfig build() {
                return new SourceConfig(slotId, options);
            }
        }
    }

    /** 服务端竞价：按广告位请求价格，上报胜出与落败 */
    public static final class PriceService {

        /** 请求价格；应答里的价格（元）经 onLoaded 交回，其余情况经 onError */
        public void report(String positionId, PriceRequest request, AdLoadCallback4 callback) {
            post(positionId, request.toJson(), response -> {
                // A missing or non-numeric price counts as failure. Example: {"price":1.5} calls
                // onLoaded with 1.5; {"code":40,"msg":"x"} calls onError(40, "x"); {} calls
                // onError(2101, "") because optString returns "" for a missing key.
                double price = response.optDouble("price", Double.NaN);
                if (Double.isNaN(price)) {
                    callback.onError(response.optInt("code", 2101), response.optString("msg"));
                } else {
                    AdResult result = new AdResult();
                    result.setPrice(price);
                    callback.onLoaded(result);
                }
            }, callback);
        }

        /** 落败上报 */
        public void sendReport(String positionId, BidReport report) {
            // Fire-and-forget: with both handlers null, the reply and any network error are
            // dropped.
            post(positionId, report.toJson(), null, null);
        }

        /** 胜出上报 */
        public void reportEvent(String positionId, BidReport report) {
            // Same path as the loss report; only the win flag inside the report differs.
            post(positionId, report.toJson(), null, null);
        }

        private void post(String positionId, JSONObject body, java.util.function.Consumer<JSONObject> onResponse, AdLoadCallback4 onError) {
            try {
                // Writes into the caller's JSON object itself, so the PriceRequest or report body
                // gains these keys; a JSONException is swallowed and the request still goes out.
                body.put("positionId", positionId);
                SourceConfig config = INSTANCE.sourceConfig;
                if (config != null) {
                    body.put("slotId", config.slotId);
                }
            } catch (JSONException ignored) {
            }
            Context context = AppBootstrap.getContext();
            try {
                // Volley delivers both listeners on the main thread; a network error's code and
                // message come from ServerRequests.
                RequestQueueProvider.getRequestQueue(context).add(new JsonObjectRequest(Request.Method.POST,
                        DeviceInfoUtils.resolveNetModeKey(), body,
                        response -> {
                            if (onResponse != null) onResponse.accept(response);
                        },
                        error -> {
                            if (onError != null) onError.onError(ServerRequests.getErrorCode2(error), ServerRequests.getErrorMessage(error));
                        }));
            } catch (RuntimeException e) {
                // A RuntimeException while building or queueing the request turns into error code
                // 2101 for a caller that supplied a callback.
                if (onError != null) onError.onError(2101, e.getMessage());
            }
        }
    }

    /** 价格请求：自有广告的请求号、场景、底价和已知的最低对手 */
    public static final class PriceRequest {
        /**
         * The builder's own object, not a copy, so builder calls after build() still change the
         * built request.
         */
        private final JSONObject json;

        PriceRequest(JSONObject json) {
            this.json = json;
        }

        public JSONObject toJson() {
            return json;
        }

        public static final class Builder {
            private final JSONObject json = new JSONObject();

            public Builder setAdUnitId(String adUnitId) {
                return put("adUnitId", adUnitId);
            }

            public Builder setReportType(String reportType) {
                return put("reportType", reportType);
            }

            public Builder setSceneId(String sceneId) {
                return put("sceneId", sceneId);
            }

            /** 底价（元） */
            public Builder setRatio(double floorPrice) {
                // A NaN or infinite price makes JSONObject.put throw, and put swallows that, so
                // the key is simply missing.
                return put("floorPrice", floorPrice);
            }

            /**
             * A null loader adds nothing; otherwise the loser's source type and ecpm are sent as
             * the known lowest rival.
             */
            public Builder setLoader(AdLoader loader) {
                if (loader != null) {
                    put("loserSource", loader.getSource() != null ? loader.getSource().getSourceType() : null);
                    put("loserPrice", loader.getEcpm());
                }
                return this;
            }

            /**
             * JSONObject.put with a null value removes the key, so a null source type leaves
             * loserSource out.
             */
            private Builder put(String key, Object value) {
                try {
                    json.put(key, value);
                } catch (JSONException ignored) {
                }
                return this;
            }

            public PriceRequest build() {
                return new PriceRequest(json);
            }
        }
    }

    public static final class ReportBuilders {
        /** 落败上报 */
        public BidReport.Builder newBuilder() {
            // The win flag is fixed per builder: false here, true in newWinBuilder.
            return new BidReport.Builder(false);
        }

        /** 胜出上报 */
        public BidReport.Builder newWinBuilder() {
            return new BidReport.Builder(true);
        }
    }

    /** 竞价结果：胜败、对手渠道、结算价与出价（分） */
    public static final class BidReport {
        public final boolean win;
        public final String sceneId;
        public final String reportType;
        public final String sourceType;
        public final int cost;
        public final int ratio;

        BidReport(Builder b) {
            win = b.win;
            sceneId = b.sceneId;
            reportType = b.reportType;
            sourceType = b.sourceType;
            cost = b.cost;
            ratio = b.ratio;
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                // sceneId is sent under adUnitId and ratio under price, both as the receiving
                // server reads them.
                json.put("win", win).put("adUnitId", sceneId).put("reportType", reportType)
                        .put("sourceType", sourceType).put("cost", cost).put("price", ratio);
            } catch (JSONException ignored) {
            }
            return json;
        }

        public static final class Builder {
            private final boolean win;
            private String sceneId;
            private String reportType;
            private String sourceType;
            private int cost;
            private int ratio;

            Builder(boolean win) {
                this.win = win;
            }

            public Builder setSceneId(String sceneId) {
                this.sceneId = sceneId;
                return this;
            }

            public Builder setReportType(String reportType) {
                this.reportType = reportType;
                return this;
            }

            public Builder setSourceType(String sourceType) {
                this.sourceType = sourceType;
                return this;
            }

            /** 结算价（分） */
            public Builder setCost(int cost) {
                this.cost = cost;
                return this;
            }

            /** 自己的出价（分） */
            public Builder setRatio(int ratio) {
                this.ratio = ratio;
                return this;
            }

            public BidReport build() {
                return new BidReport(this);
            }
        }
    }

    /** 自有广告请求：请求号为广告位，附加信息里是场景、底价、对手和统计 */
    public static final class RequestBuilder {
        /**
         * adUnitId, reportType and sceneId become AdRequestBuilder arguments; everything else
         * collects in extra.
         */
        private String adUnitId;
        private String reportType;
        private String sceneId;
        private final JSONObject extra = new JSONObject();

        public RequestBuilder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public RequestBuilder setReportType(String reportType) {
            this.reportType = reportType;
            return this;
        }

        public RequestBuilder setLoader(AdLoader loader) {
            // Sends only the loser's source type, with no price, unlike PriceRequest's setLoader.
            return put("loserSource", loader != null && loader.getSource() != null ? loader.getSource().getSourceType() : null);
        }

        public RequestBuilder setPlatformCode(String platform) {
            return put("platform", platform);
        }

        public RequestBuilder setSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        /**
         * Sent as floorPrice; a NaN or infinite value is dropped by put.
         */
        public RequestBuilder setCostPrice(double costPrice) {
            return put("floorPrice", costPrice);
        }

        public RequestBuilder setRequestId(String requestId) {
            return put("requestId", requestId);
        }

        public RequestBuilder withExtra(String extra) {
            return put("extra", extra);
        }

        private RequestBuilder put(String key, Object value) {
            try {
                extra.put(key, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public AdRequestBuilder build() {
            // extra is serialised once here, and the two numeric arguments are always 0 from this
            // builder.
            return new AdRequestBuilder(adUnitId, reportType, sceneId, 0, 0, extra.toString());
        }
    }
}
