/*
 * Checks that AppInfoUtils.getAppLabel, asked for the app's own package, returns the app_name
 * string from the base module's resources, and that this string has the fixed expected value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSetupTest {

    @Test
    public void appLabelComesFromTheResourcePackage() {
        Application app = RuntimeEnvironment.getApplication();
        String label = AppInfoUtils.getAppLabel(app, app.getPackageName());
        assertEquals(app.getString(com.calvevan.base.R.string.app_name), label);
        assertEquals("流量助手", label);
    }
}
