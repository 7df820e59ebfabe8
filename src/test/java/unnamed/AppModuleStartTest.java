package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calvevan.major.module.main.MainActivity;
import com.cyridor.yun.common.base.services.IUserService;
import com.zx.sdk.core.SdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The base Application runs the app's module start (AppModuleInit). */
@RunWith(RobolectricTestRunner.class)
public class AppModuleStartTest {

    @Test
    public void theAppsStartRunsItsModule() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(SdkInitializer.started.get());
        // the ad SDK runs with the module's start config
        assertEquals(MainActivity.class, AppBootstrap.getSession().getLaunchActivity());
        assertTrue(EventDispatcher2.getInstance().hasSubscriberForEvent(LoginEvent.class));
        // the WeChat login serves the user service the ad dialogs look up
        assertTrue(ServiceLocator.get(IUserService.class) instanceof WxLoginManager);

        PreferenceStore.putBoolean(StringDecoder.decode(""), true);
        new AppModuleInit().onAppCreate(app);
        assertNotNull(NotifierRegistry.getOnTrigger());
    }
}
