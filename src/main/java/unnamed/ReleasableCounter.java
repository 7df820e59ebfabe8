/*
 * Pairs an int count query with a release operation.
 */
package unnamed;

public interface ReleasableCounter {

    int getCount();

    void release();
}
