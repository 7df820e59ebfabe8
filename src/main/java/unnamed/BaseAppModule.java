package unnamed;

import android.app.Application;

/**
 * A module of the app, started by the base Application: onAppInit, then onAppCreate, then onAppPostCreate.
 */
public abstract class BaseAppModule {

    public void onAppInit(Application application, boolean isDebug) {
    }

    public abstract void onAppCreate(Application application);

    /** The config the module's SDK start runs with. */
    public abstract AdConfig6 createStartupTask(Application application);

    public void onAppPostCreate(Application application) {
    }
}
