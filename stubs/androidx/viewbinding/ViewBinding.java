/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which Maven
 * Central does not serve: the one interface that generated view bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
