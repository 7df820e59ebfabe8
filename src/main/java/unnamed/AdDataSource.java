package unnamed;

import org.jetbrains.annotations.Nullable;

public interface AdDataSource extends AdListenerBase {
    @Nullable
    AdInfo2 getAdInfo();

    @Nullable
    AdViewType getViewType();
}
