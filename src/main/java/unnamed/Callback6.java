/*
 * A callback that takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback6 {
    void run();
}
