/*
 * Final implementation of AdDataSource2 that declares no members of its own.
 */
package unnamed;

public final class EmptyListener implements AdDataSource2{
}
