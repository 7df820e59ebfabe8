/*
 * Robolectric tests for WidgetPinHelper's pin flow: each test drives pinWidgetIfSupported or
 * pinWidgetFallback against a shadowed AppWidgetManager and counts how often the go-on callback
 * runs. setUp clears the helper's shared pin-requested mark so one test's request cannot leak into
 * the next, and tearDown sets FeatureSwitch back to false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import com.xmbranch.toolwidgets.R;
import com.xmbranch.toolwidgets.widgets.WifiLinkWidget;
import com.xmbranch.toolwidgets.widgets.WifiWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetPinHelperTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    /**
     * Runs of the callback; JUnit makes a new instance per test, so each test starts at 0.
     */
    private int callbacks;

    /**
     * A Kotlin Function0 so Java can hand it to the Kotlin helper; it must return Unit.INSTANCE.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> callback = () -> {
        callbacks++;
        return kotlin.Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        // Shadow of the same manager the helper reads, so tests can place widgets and turn pin
        // support on or off.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The mark lives on the companion, not on a helper instance, so it has to be cleared
        // before every test.
        WidgetPinHelper.Companion.markPinRequested(false);
    }

    @After
    public void tearDown() {
        // FeatureSwitch.enabled is static and would otherwise carry over into later tests.
        FeatureSwitch.enabled = false;
    }

    @Test
    public void switchOffSkipsPinningAndGoesOn() {
        new WidgetPinHelper().pinWidgetIfSupported(app, false, false, callback);
        assertEquals(1, callbacks);
        assertFalse(WidgetPinHelper.hasWifiLinkWidget(app));
    }

    @Test
    public void asksTheLauncherToPinAMissingWidget() {
        // With pin requests supported and no widgets placed, the helper asks the launcher and
        // waits, so the callback must not run yet.
        widgets.setRequestPinAppWidgetSupported(true);
        new WidgetPinHelper().pinWidgetFallback(app, false, callback);

        // The widget tags are hidden strings (all equal here), so the traffic widget is the one offered.
        assertTrue(WidgetPinHelper.hasTrafficWidget(app));
        assertEquals(0, callbacks);
    }

    @Test
    public void offersTheTrafficWidgetThreeTimesThenGoesOn() {
        // Pinning unsupported and both Wi-Fi widgets already placed, so the traffic widget is the
        // only one missing.
        widgets.setRequestPinAppWidgetSupported(false);
        widgets.createWidget(WifiWidget.class, R.layout.widget_wifi);
        widgets.createWidget(WifiLinkWidget.class, R.layout.widget_wifi_link);
        WidgetPinHelper helper = new WidgetPinHelper();
        // The first three calls each offer the traffic widget and hold the callback back (count
        // stays 0); the fourth gives up and goes on (count 1).
        for (int i = 0; i < 3; i++) {
            helper.pinWidgetFallback(app, false, callback);
        }
        assertEquals(0, callbacks);
        helper.pinWidgetFallback(app, false, callback);
        assertEquals(1, callbacks);
        // Giving up places nothing, so the traffic widget is still absent.
        assertFalse(WidgetPinHelper.hasTrafficWidget(app));
    }

    @Test
    public void oncePinRequestedLaterCallsGoOn() {
        widgets.setRequestPinAppWidgetSupported(true);
        WidgetPinHelper helper = new WidgetPinHelper();
        // The first call asks for a pin and marks it; the second sees the mark and goes straight
        // on, so the count ends at 1.
        helper.pinWidgetFallback(app, true, callback);
        helper.pinWidgetFallback(app, true, callback);
        assertEquals(1, callbacks);
    }
}
