/*
 * Final subclass of AdEventListener that adds no members of its own.
 */
package unnamed;

public final class DefaultFetcher extends AdEventListener {
}
