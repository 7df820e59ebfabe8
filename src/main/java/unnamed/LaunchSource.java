package unnamed;

/**
 * Where a screen or sign-in was started from.
 */
public class LaunchSource {
    public final String name;

    public LaunchSource(String name) {
        this.name = name;
    }
}
