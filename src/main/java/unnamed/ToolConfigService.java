/*
 * Exposes app configuration through the ToolConfig interface, registered with ARouter under a
 * fixed path. Most getters forward to the ConfigProvider2 singleton on every call. The device
 * identifiers come from AppBootstrap's helper, and version, build code, flag, SDK version and
 * timeout are fixed literals. init does nothing, so no getter depends on it having been called.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Modules that look up this service use this path as the key; changing it breaks every lookup that
 * uses the old path.
 */
@Route(path = "/toolconfig/config")
public class ToolConfigService implements ToolConfig {

    @Override
    public void init(Context context) {

    }

    @Override
    public String getPrdId() {
        return ConfigProvider2.getInstance().getPrdId();
    }

    @Override
    public int getNetMode() {
        // The net mode is taken from the provider's push-info code, not from a field of its own.
        return ConfigProvider2.getInstance().getPushInfoCode();
    }

    @Override
    public String getChannel() {
        return ConfigProvider2.getInstance().getChannel();
    }

    @Override
    public String getUdid() {
        // The empty-string default means a missing helper yields "" rather than null; a null from
        // helper.getUdid() is still passed through.
        String deviceId = "";

        final IdInfo helper = AppBootstrap.getHelper();
        if (helper != null) {
            deviceId = helper.getUdid();
        }

        return deviceId;
    }

    @Override
    public String getOaid() {
        String oaid = "";

        final IdInfo helper = AppBootstrap.getHelper();
        if (helper != null) {
            oaid = helper.getOaid();
        }

        return oaid;
    }

    @Override
    public boolean isDisableAndroidId() {
        // Android ID use counts as disabled exactly while AppBootstrap reports a pending login.
        return AppBootstrap.isLoginPending();
    }

    @Override
    public String getSessionId() {
        return ConfigProvider2.getInstance().getSessionId();
    }

    @Override
    public String getWelcomeInfo() {
        return ConfigProvider2.getInstance().getWelcomeInfo();
    }

    @Override
    public String getPushInfo() {
        return ConfigProvider2.getInstance().getPushInfo();
    }

    @Override
    public String getConfigInfo() {
        return ConfigProvider2.getInstance().getConfigInfo();
    }

    @Override
    public String getExtraInfo() {
        return ConfigProvider2.getInstance().getExtraInfo();
    }

    @Override
    public String getLaunchInfo() {
        return ConfigProvider2.getInstance().getLaunchInfo();
    }

    @Override
    public int getPendingCount() {
        return ConfigProvider2.getInstance().getPendingCount();
    }

    @Override
    public String getProcessName() {
        return ConfigProvider2.getInstance().getProcessName();
    }

    @Override
    public int getLogLevel() {
        return ConfigProvider2.getInstance().getLogLevel();
    }

    @Override
    public String getFlushInfo() {
        return ConfigProvider2.getInstance().getFlushInfo();
    }

    @Override
    public String getCheckStatus() {
        return ConfigProvider2.getInstance().getCheckStatus();
    }

    @Override
    public String getChannelInfo() {
        return ConfigProvider2.getInstance().getChannelInfo();
    }

    @Override
    public String getReportInfo() {
        return ConfigProvider2.getInstance().getReportInfo();
    }

    @Override
    public String getPushPayload() {
        return ConfigProvider2.getInstance().getPushPayload();
    }

    @Override
    public String getVersion() {
        // This version string is a literal, and the 624 from getBuildCode is a separate constant
        // not derived from it, so the two must be changed together.
        return "6.2.4";
    }

    @Override
    public int getBuildCode() {
        return 624;
    }

    @Override
    public int getFlag() {
        return 0;
    }

    @Override
    public String getSdkVersion() {
        return "3.0.0.0";
    }

    @Override
    public int getTimeout() {
        return 30000;
    }
}
