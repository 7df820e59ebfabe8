/*
 * Abstract base for BaseListener implementations; adds no members of its own.
 */
package unnamed;

public abstract class AbstractListener implements BaseListener {
}
