/*
 * Callback for loading an ad position config: it gets either the config, or an error code and a
 * reason.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置回调：成功时给出配置，失败时给出错误码和原因
 */
public interface BeanCallback {

    void onSuccess(PositionConfigBean bean);

    void onFail(int code, String msg);
}
