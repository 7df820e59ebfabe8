/*
 * Supplies the ad module's and the SDK's settings from a single, lazily created instance of this
 * class. getInstance runs init on it before publishing it, so baseUrl and netMode are filled from
 * the app's resources by the time any caller reads them. The four network id and name getters all
 * answer baseUrl. The environment follows netMode, version answers come from AppUtils, and the two
 * device ids come from AppBootstrap's helper. Product, channel, token and page addresses answer
 * empty, and trackEvent hands events to SensorsDataAPI.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.soltato.bound.R;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app's config provider and ad-module settings. The backend address and net mode come from
 * the app's settings (res/values/net_utils.xml); the ids the backend hands out (product, channel,
 * device ids, token) are unknown here and stay empty, so callers take their defaults.
 */
public class AppConfigProvider implements ThirdProvider, IModuleSceneAdService {
    /**
     * Volatile so that a thread passing the first null check outside the lock sees the instance
     * only after the write below has completed.
     */
    private static volatile AppConfigProvider instance;

    public String baseUrl;
    public int netMode;

    public static AppConfigProvider getInstance() {
        if (instance == null) {
            synchronized (AppConfigProvider.class) {
                if (instance == null) {
                    AppConfigProvider provider = new AppConfigProvider();
                    // init runs before the instance is published, so getInstance never hands out a
                    // provider whose baseUrl is still null.
                    provider.init(Utils.getApp());
                    instance = provider;
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        baseUrl = context.getString(R.string.server_base_url);
        // Per getEnvironment, 0 means the test backend.
        netMode = context.getResources().getInteger(R.integer.server_net_mode);
    }

    @Override
    public int getNetMode() {
        return netMode;
    }

    /**
     * The network ids and names all carry the same backend address, not separate values.
     */
    @Override
    public String getPrimaryNetworkId() {
        return baseUrl;
    }

    @Override
    public String getSecondaryNetworkId() {
        return baseUrl;
    }

    @Override
    public String getPrimaryNetworkName() {
        return baseUrl;
    }

    @Override
    public String getSecondaryNetworkName() {
        return baseUrl;
    }

    @Override
    public String getPrdId() {
        return "";
    }

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getClientVersion() {
        return AppUtils.getAppVersionName();
    }

    /**
     * An empty channel also makes getActivityChannel and getCurChannel empty, since both delegate
     * here.
     */
    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public String getChannelId() {
        return "";
    }

    @Override
    public String getEnvironment() {
        // For example, netMode 0 gives "test", while 1, 2 or -1 all give "release".
        return netMode == 0 ? "test" : "release";
    }

    @Override
    public String getOaid() {
        // A null from the helper becomes "", so callers get no null; getOaId goes through here
        // too.
        String oaid = AppBootstrap.getHelper().getOaid();
        return oaid != null ? oaid : "";
    }

    @Override
    public String getUserToken() {
        return "";
    }

    @Override
    public String getExtraData() {
        return "";
    }

    @Override
    public String getLocale() {
        // Gives the default Locale's toString form, for example "zh_CN" or "en_US".
        return Locale.getDefault().toString();
    }

    @Override
    public String getActivityChannel() {
        return getChannel();
    }

    @Override
    public String getCurChannel() {
        return getChannel();
    }

    @Override
    public String getSDKVersionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * The SDK version code and name report the app's own version, as do getAppVersionCode and
     * getAppPversionCode.
     */
    @Override
    public int getSDKVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    @Override
    public int getAppVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    @Override
    public int getAppPversionCode() {
        return AppUtils.getAppVersionCode();
    }

    @Override
    public String getOaId() {
        return getOaid();
    }

    @Override
    public String getCdId() {
        // Maps null to "" in the same way as getOaid.
        String cdid = AppBootstrap.getHelper().getCdid();
        return cdid != null ? cdid : "";
    }

    @Override
    public String getStartFrom() {
        return "";
    }

    @Override
    public String getMidInfoDeviceId() {
        return "";
    }

    @Override
    public String getShumeiDeviceId() {
        return "";
    }

    @Override
    public boolean isDisableAndroidId() {
        return false;
    }

    @Override
    public boolean isOnlyPreInit() {
        return false;
    }

    @Override
    public boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    @Override
    public boolean hasCsjUroiSdkInit() {
        return false;
    }

    @Override
    public String getPolicyPageUrl() {
        return "";
    }

    @Override
    public String getAgreementPageUrl() {
        return "";
    }

    @Override
    public List<String> getFilterUploadEventList() {
        return Collections.emptyList();
    }

    @Override
    public void trackEvent(String eventName, JSONObject properties) {
        // Properties are passed to SensorsDataAPI as they are, with nothing added.
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }
}
