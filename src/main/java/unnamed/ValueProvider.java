package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for return the value from the provider.
 */
public interface ValueProvider extends JavaAnnotationArgument {

    /**
     * Returns the value as an object.
     */
    @Nullable
    Object getValue();
}
