/*
 * Adds no members to AdEventListener.
 */
package unnamed;

public final class EmptyAdStrategy extends AdEventListener {
}
