/*
 * Configures a refresh layout; each setter returns a RefreshController so that calls can be
 * chained.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * 刷新控制器
 */
public interface RefreshController
{
    RefreshController setEnableNestedScroll(boolean enabled);

    RefreshController setEnableAutoLoadMore(boolean enabled);

    /**
     * The annotation limits the rate to values from 1 to 10.
     */
    RefreshController setHeaderMaxDragRate(@FloatRange(from = 1, to = 10) float rate);

    @NonNull
    ViewGroup getLayout();

}
