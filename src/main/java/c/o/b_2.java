package c.o;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.calvevan.major.base.utils.CommonApp;

import unnamed.ActivityLifecycleDispatcher;
import unnamed.AppBootstrap;
import unnamed.JsonLaunchHandler;
import unnamed.StartupTask;

/**
 * The app's base Application: holds the app for the utils and CommonApp, installs the activity lifecycle
 * dispatcher, records the first launch and registers the launch-entry handlers.
 */
public class b_2 extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        CommonApp.getInstance().init(this);
        ActivityLifecycleDispatcher.install(this);
        StartupTask.preload(this);
        AppBootstrap.schemeHandlers.add(new JsonLaunchHandler());
    }
}
