package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Loadable extends Identifiable {
    boolean isConst();

    @Nullable
    ValueHolder<?> getResourceKey();

    boolean isCacheable();

    boolean isRecyclable();
}
