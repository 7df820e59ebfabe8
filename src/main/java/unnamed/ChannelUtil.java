package unnamed;

import android.content.Context;

import com.calvevan.major.base.utils.CommonApp;

/**
 * The app's channel, and the debug switch under which a channel cached by a tester wins.
 */
public class ChannelUtil {
    private static volatile boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isEnabled() {
        return debugMode;
    }

    public static String getChannel() {
        return ChannelReader.getChannel(CommonApp.getInstance().getContext());
    }

    public static String readChannel(Context context) {
        return ChannelReader.getChannel(context);
    }
}
