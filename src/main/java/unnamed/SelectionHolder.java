/*
 * Names a Provider of Item as its own type and adds no members.
 */
package unnamed;

public interface SelectionHolder extends Provider<Item> {
}
