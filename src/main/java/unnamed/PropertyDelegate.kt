/*
 * Declares read and write accessors taking the owning object and the accessed KProperty.
 */
package unnamed

import kotlin.reflect.KProperty

public interface PropertyDelegate<T, V> {
    public fun setValue(thisRef: T, property: KProperty<*>, value: V): Unit
    public fun getValue(thisRef: T, property: KProperty<*>): V
}
