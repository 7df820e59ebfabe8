/*
 * Extends Kotlin's value descriptor with a constness check, an optional resource key, and
 * cacheability and recyclability flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;

import org.jetbrains.annotations.Nullable;

public interface Loadable extends ValueDescriptor {
    boolean isConst();

    @Nullable
    ValueHolder<?> getResourceKey();

    boolean isCacheable();

    boolean isRecyclable();
}
