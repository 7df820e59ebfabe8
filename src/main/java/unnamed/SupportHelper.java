package unnamed;

import com.blankj.utilcode.util.Utils;

/** The app's support: opens the customer-service page. */
public final class SupportHelper {
    private SupportHelper() {
    }

    public static void showSupport() {
        PolicyPageLauncher.openServicePage(Utils.getApp());
    }
}
