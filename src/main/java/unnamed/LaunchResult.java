package unnamed;

/**
 * Outcome of the launch consent step: accepted or not, with the error code when it failed.
 */
public class LaunchResult {
    public final boolean accepted;
    public final int errorCode;

    public LaunchResult(boolean accepted, int errorCode) {
        this.accepted = accepted;
        this.errorCode = errorCode;
    }
}
