package unnamed;

/**
 * A part of a view or animation that can be configured.
 */
public interface Component {
}
