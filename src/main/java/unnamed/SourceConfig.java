/*
 * Pairs a loader with a layout so both travel together as one mutable holder.
 */
package unnamed;

public class SourceConfig {
    public Loader source;
    public Layout options;

    public SourceConfig(Loader source, Layout options) {
        this.source = source;
        this.options = options;
    }
}
