/*
 * Lazy singleton API client built on BaseRequest that fetches one business config. It sends an
 * empty JSON body through the encrypted request builder, and fastjson parses the response into
 * JindouFloatConfig. Results and failures both reach the caller through Callback5.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.component.beans.JindouFloatConfig;

import org.json.JSONObject;

/**
 * 业务配置请求：金豆浮标配置
 */
public class ConfigRepository extends BaseRequest {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ConfigRepository instance;

    private ConfigRepository() {
        // Takes its context from AppBootstrap, so getInstance needs no argument, but AppBootstrap
        // must already hold a context.
        super(AppBootstrap.getContext());
    }

    public static ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository();
                }
            }
        }
        return instance;
    }

    /** 拉取金豆浮标配置，结果或失败原因交给 callback */
    public void requestJindouFloatConfig(Callback5 callback) {
        newRequest().setUrl(buildUrl(StringDecoder.decode("")))
                .setParams(new JSONObject())
                .setSuccessListener(response -> {
                    JindouFloatConfig config;
                    // A parse error goes to onFail with the exception's message and returns, so
                    // onSuccess is not called after a failed parse.
                    try {
                        config = JSON.parseObject(response.toString(), JindouFloatConfig.class);
                    } catch (Exception e) {
                        callback.onFail(e.getMessage());
                        return;
                    }
                    callback.onSuccess(config);
                })
                .setErrorListener(error -> callback.onFail(error.getMessage()))
                .build()
                .execute();
    }
}
