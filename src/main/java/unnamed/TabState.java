package unnamed;

/**
 * Flags of the main screen's current tab, set by MainTabFragmentController.setCurrentTab.
 */
public class TabState {
    public static boolean selected;
    public static boolean inMode;
}
