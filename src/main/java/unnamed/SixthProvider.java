package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Module service started with the application.
 */
public interface SixthProvider extends IProvider {
    void start(Application application, boolean debug);
}
