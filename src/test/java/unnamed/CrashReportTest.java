/*
 * Runs the crash pipeline on the test application and checks its steps in order.
 * CrashReportNotifier.initialize must install CrashHandler's shared instance as the default
 * uncaught-exception handler. reportCrash then writes one file into the app's files directory,
 * listCrashFiles finds it, and sendCrashReports ends by showing the crash_tip toast. The default
 * handler found at the start is put back when the test ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blizzard.tool.statistics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportTest {

    @Test
    public void crashIsSavedWhereTheSenderLooksAndThenSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Saved so the finally block can restore it after initialize replaces it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            checkCrashReport(app);
        } finally {
            // The handler ends the process on an uncaught error: don't leave it for other tests.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    private void checkCrashReport(Application app) throws Exception {
        CrashReportNotifier.initialize(app);
        CrashHandler handler = CrashHandler.getInstance();
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

        // Reported directly with a null second argument, without throwing on any thread.
        handler.reportCrash(new IllegalStateException("boom"), null);
        String[] saved = handler.listCrashFiles();
        assertEquals(1, saved.length);
        // The report's charset and keys are hidden strings, so the writer fails after the file is made.
        assertTrue(new File(app.getFilesDir(), saved[0]).isFile());

        // Sending finishes off the test thread, so the toast is polled for up to 60 × 50 ms, about
        // 3 s.
        handler.sendCrashReports();
        String tip = app.getString(R.string.crash_tip);
        for (int i = 0; i < 60 && !ShadowToast.showedToast(tip); i++) {
            Thread.sleep(50);
        }
        assertTrue(ShadowToast.showedToast(tip));
    }
}
