/*
 * Specializes Provider for AdData2 and adds no methods of its own.
 */
package unnamed;

public interface ItemCallback extends Provider<AdData2>
{
}
