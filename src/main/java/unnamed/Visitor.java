package unnamed;

/**
 * Visits a {@link Node} with data of type D and hands back a result of type R.
 */
public interface Visitor<R, D> {
    R visitNode(Node node, D data);
}
