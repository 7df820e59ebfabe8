package unnamed;

/**
 * Where a screen or sign-in was started from. The launch screen's source also takes the outcome
 * of the consent step that AppBootstrap.askConsent runs.
 */
public class LaunchSource {
    public final String name;

    public LaunchSource(String name) {
        this.name = name;
    }

    public LaunchSource() {
        this("launch");
    }

    public void onResult(LaunchResult result) {
    }

    public boolean isReady() {
        return true;
    }

    public void onLaunch() {
    }

    public void onFailed(int errorCode) {
    }
}
