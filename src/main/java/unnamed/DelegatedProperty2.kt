package unnamed

import kotlin.SinceKotlin
import kotlin.reflect.KProperty

/**
 * A property whose value is read from a receiver of type [T].
 */
public interface DelegatedProperty2<T, out V> : KProperty<V>, (T) -> V {
    /**
     * Returns the delegate of this property for the given receiver.
     *
     * @param receiver the receiver to read the delegate from.
     */
    @SinceKotlin("1.1")
    public fun getDelegate(receiver: T): Any?

    override val getter: PropertyGetter2<T, V>

    /**
     * Getter of this property, taking the receiver as its parameter.
     */
    public interface PropertyGetter2<T, out V> : (T) -> V, KProperty.Getter<V>
}
