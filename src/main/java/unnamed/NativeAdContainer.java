/*
 * Wraps a Baidu NativeResponse and its event listener without supplying a view of its own.
 */
package unnamed;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * 百度非视频样式的信息流广告：只带广告数据，由调用方的样式自行渲染
 */
public class NativeAdContainer extends AdContainer2<NativeResponse> {

    public NativeAdContainer(NativeResponse response, AdEventListener listener) {
        super(response, listener);
    }

    /**
     * Always null, so callers render the response themselves.
     */
    @Override
    public View getAdView() {
        return null;
    }
}
