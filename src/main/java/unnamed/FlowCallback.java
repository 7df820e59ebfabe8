package unnamed;

/**
 * What the splash flow asks of its launch screen.
 */
public interface FlowCallback {
    void onLaunchResult(LaunchResult result);

    boolean isActivityReady();

    void loadAd();
}
