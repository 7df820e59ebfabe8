package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Closes the app: finishes its activities and ends the process. */
public class AppExitHelper {
    public static void exit() {
        AppUtils.exitApp();
    }
}
