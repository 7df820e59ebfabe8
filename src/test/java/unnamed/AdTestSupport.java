package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.major.adunit.testcore.testSource;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the ad tests share: the app's ad start with the given platforms' sources, and waiting for background work. */
final class AdTestSupport {

    private AdTestSupport() {
    }

    /** Starts the app's ad module as the app does, with a source for each platform. */
    static AdConfig6 startAds(String... platforms) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        AdConfig6 config = new AdConfig6.Builder().build();
        AppBootstrap.init(app, config);
        for (String platform : platforms) {
            AdSourceManager.getOrCreateInstance(config).addSource(platform);
        }
        testSource.created.clear();
        return config;
    }

    /** Runs the main looper until done holds, for about 15 s at most (slow machines). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
