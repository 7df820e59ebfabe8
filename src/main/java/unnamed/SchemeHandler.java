package unnamed;

import android.content.Context;

/**
 * Handles a launch entry it understands and says whether it did.
 */
public abstract class SchemeHandler {
    public abstract boolean handle(Context context, String uri);
}
