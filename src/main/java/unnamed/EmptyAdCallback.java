package unnamed;

/**
 * Final AdEventListener subclass that adds nothing and keeps the base behavior.
 */
public final class EmptyAdCallback extends AdEventListener {

}
