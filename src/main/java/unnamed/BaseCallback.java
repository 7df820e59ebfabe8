package unnamed;

/**
 * The callback type the SDK options carry (SdkBootstrap's ConfigCallback extends it).
 */
public interface BaseCallback {
}
