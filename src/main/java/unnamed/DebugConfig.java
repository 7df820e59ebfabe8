package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Whether the app runs as a debug build (request logging and stack traces).
 */
public final class DebugConfig {
    private final String name;

    private DebugConfig(String name) {
        this.name = name;
    }

    /** The record log of that name (a file under the app's files). */
    public static DebugConfig get(String name) {
        return new DebugConfig(name);
    }

    /** Adds a line to this record log. */
    public void write(String record) {
        File dir = new File(AppBootstrap.getContext().getFilesDir(), "records");
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, name + ".log"), true)) {
            writer.write(record + "\n");
        } catch (IOException e) {
            record("DebugConfig", String.valueOf(e));
        }
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    /** The debug switch, as the ad modules name it. */
    public static boolean isEnabled() {
        return isDebug();
    }

    /** Logs a debug record in debug builds. */
    public static void record(String tag, String message) {
        if (isDebug()) {
            Log.d(tag, message);
        }
    }
}
