/*
 * Forwards each content change to the listener as onPositionChanged with the stored position index
 * and id; a null listener turns changes into no-ops.
 */
package unnamed;

import android.database.ContentObserver;

public class AdChangeObserver extends ContentObserver {

    public AdLoadListener loader;
    public int position;
    public String positionId;

    public AdChangeObserver(AdLoadListener loader, int position, String posId) {
        // With no Handler passed, onChange runs on whatever thread the framework delivers the
        // notification on.
        super(null);
        this.loader = loader;
        this.position = position;
        this.positionId = posId;
    }

    @Override
    public void onChange(boolean selfChange) {
        AdLoadListener listener = loader;
        if (listener != null) {
            listener.onPositionChanged(position, positionId);
        }
    }
}
