package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The analytics module's settings: app key and report server addresses.
 */
public interface FifthProvider extends IProvider {
    String getAppKey();

    String getServerUrl();

    String getTestServerUrl();
}
