/*
 * Base for an ad source: subclasses name the source type, and the volatile ready flag turns true
 * once initSucceed runs. The default init marks the source ready at once. The listener form calls
 * init first and then reports success.
 */
package unnamed;

import android.content.Context;

/**
 * 广告源（渠道）：以渠道名区分；SDK 初始化成功后可用
 */
public abstract class AdParams {

    private volatile boolean ready;

    public abstract String getSourceType();

    /** 渠道 SDK 的版本名（渠道未给出时为空） */
    public String getVersionName() {
        return "";
    }

    /** 初始化渠道 SDK（默认无需初始化） */
    public void init(Context context, AdConfig6 config) {
        initSucceed();
    }

    /** 初始化渠道 SDK，结果交给 listener（默认同 init(context, config)，即刻成功） */
    public void init(Context context, AdConfig6 config, AdLoadListener listener) {
        init(context, config);
        if (listener != null) {
            listener.onResult(true, null);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void initSucceed() {
        ready = true;
    }

    /** 是否在加载时才异步初始化 */
    public boolean isSupportAsynCallback() {
        return false;
    }
}
