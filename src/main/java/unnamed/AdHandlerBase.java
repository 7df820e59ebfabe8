/*
 * Abstract ad handler contract: subclasses supply teardown, ad data, ad requests and batch
 * assignment, while onDetached defaults to doing nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AdHandlerBase extends AdBase {
    public void onDetached()
    {}
    public abstract void destroy();

    @Nullable
    public abstract Object getAdData();

    @Nullable
    public abstract AdResult requestAd(@Nullable AdParams adParams);

    public abstract void setAdBatch(@NotNull AdBatch<?> batch);
}
