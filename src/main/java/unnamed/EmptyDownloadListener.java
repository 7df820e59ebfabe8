/*
 * A subclass of AdEventListener that adds no members and keeps its inherited behaviour.
 */
package unnamed;

public final class EmptyDownloadListener extends AdEventListener {
}
