package c.o;

import android.app.Application;

import com.calvevan.major.base.utils.CommonApp;

import unnamed.ActivityLifecycleDispatcher;
import unnamed.StartupTask;

/**
 * The app's base Application: holds the app for CommonApp, installs the activity lifecycle
 * dispatcher and records the first launch.
 */
public class b_2 extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CommonApp.getInstance().init(this);
        ActivityLifecycleDispatcher.install(this);
        StartupTask.preload(this);
    }
}
