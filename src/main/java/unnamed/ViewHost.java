/*
 * Declares what hosted content needs from its container: the owning activity, reload and close,
 * and switches for fullscreen, enabled, refreshing and visible states.
 */
package unnamed;

import android.app.Activity;

public interface ViewHost {
    void close();

    Activity getActivity();

    void reload();

    void setActionButtons(String buttons);

    void setFullscreen(boolean fullscreen);

    void setEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void setVisible(boolean visible);
}
