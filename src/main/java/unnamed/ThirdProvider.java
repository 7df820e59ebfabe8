package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's config provider: product and channel ids, the net mode and the backend address
 * prefixes that request URLs are built on.
 */
public interface ThirdProvider extends IProvider {
    int getNetMode();

    String getPrimaryNetworkId();

    String getSecondaryNetworkId();

    String getPrimaryNetworkName();

    String getSecondaryNetworkName();

    String getPrdId();

    String getAppId();

    String getClientVersion();

    String getChannel();

    String getChannelId();

    String getEnvironment();

    String getOaid();

    String getUserToken();

    String getExtraData();

    String getLocale();
}
