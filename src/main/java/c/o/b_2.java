package c.o;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.calvevan.major.base.utils.CommonApp;

import unnamed.ActivityLifecycleDispatcher;
import unnamed.AppBootstrap;
import unnamed.AppModuleInit;
import unnamed.BaseAppModule;
import unnamed.DebugConfig;
import unnamed.JsonLaunchHandler;
import unnamed.StartupTask;

/**
 * The app's base Application: holds the app for the utils and CommonApp, installs the activity lifecycle
 * dispatcher, records the first launch, registers the launch-entry handlers and starts the app's module.
 */
public class b_2 extends Application {
    private final BaseAppModule module = new AppModuleInit();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        CommonApp.getInstance().init(this);
        ActivityLifecycleDispatcher.install(this);
        StartupTask.preload(this);
        AppBootstrap.schemeHandlers.add(new JsonLaunchHandler());
        module.onAppInit(this, DebugConfig.isDebug());
        module.onAppCreate(this);
        module.onAppPostCreate(this);
    }
}
