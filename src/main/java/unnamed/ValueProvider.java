package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for return the value from the provider.
 */
public interface ValueProvider extends AdListenerBase {

    /**
     * Returns the value as an object.
     */
    @Nullable
    Object getValue();
}
