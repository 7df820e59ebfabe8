/* Stand-in for the Baidu ad SDK's feed ad manager: loads native and express feed ads from the stand-in's price setting. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {

    /** Style type of a video feed ad. */
    static final int STYLE_VIDEO = 37;

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    /**
     * cacheVideo is ignored here; nothing is cached.
     */
    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        String level = AdStandIn.ecpmLevel();
        AdStandIn.post(() -> {
            if (level == null) {
                listener.onNoAd(AdStandIn.NO_AD, "no ad");
                return;
            }
            List<NativeResponse> ads = Collections.singletonList(new XAdNativeResponse(level, STYLE_VIDEO));
            listener.onNativeLoad(ads);
            listener.onVideoDownloadSuccess();
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        String level = AdStandIn.ecpmLevel();
        AdStandIn.post(() -> {
            if (level == null) {
                listener.onNoAd(AdStandIn.NO_AD, "no ad");
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, level)));
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
