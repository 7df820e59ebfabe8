/*
 * An AdDataSource2 implementation that adds no fields or methods.
 */
package unnamed;

final public class EmptyAdHolder implements AdDataSource2
{
}
