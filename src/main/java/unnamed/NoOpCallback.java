/*
 * Declares a final AdEventListener subtype that adds no members of its own.
 */
package unnamed;

public final class NoOpCallback extends AdEventListener {

}
