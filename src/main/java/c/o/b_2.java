package c.o;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.module.lauch.LaunchAdActivity;

import unnamed.ActivityLifecycleDispatcher;
import unnamed.AppBootstrap;
import unnamed.AppModuleInit;
import unnamed.BaseAppModule;
import unnamed.DebugConfig;
import unnamed.JsonLaunchHandler;
import unnamed.SdkBootstrap;
import unnamed.StartupTask;

/**
 * The app's base Application: holds the app for the utils and CommonApp, starts ARouter, installs the
 * activity lifecycle dispatcher (the splash-ad screen opens when the app comes back to the foreground),
 * records the first launch, registers the launch-entry handlers and starts the app's module.
 */
public class b_2 extends Application {
    private final BaseAppModule module = new AppModuleInit();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        CommonApp.getInstance().init(this);
        ARouter.init(this);
        ActivityLifecycleDispatcher.install(this);
        SdkBootstrap.registerListener(new ActivityLifecycleDispatcher.ActivityLifecycleListener() {
            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onEnterBackground(Activity activity) {
            }

            @Override
            public void onLifecycleEvent(Activity activity) {
            }

            @Override
            public void onEnterForeground(Activity activity) {
                activity.startActivity(new Intent(activity, LaunchAdActivity.class));
            }
        });
        StartupTask.preload(this);
        AppBootstrap.schemeHandlers.add(new JsonLaunchHandler());
        module.onAppInit(this, DebugConfig.isDebug());
        module.onAppCreate(this);
        module.onAppPostCreate(this);
    }
}
