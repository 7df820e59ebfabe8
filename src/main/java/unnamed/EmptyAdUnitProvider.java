/*
 * Implements Glide's RequestManagerTreeNode with no children: getDescendants always returns the
 * shared immutable empty set, so any walk of the tree finds nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * <p>Empty implementation that returns no ad units.</p>
 */
public final class EmptyAdUnitProvider implements RequestManagerTreeNode {
    @Override
    @NonNull
    public Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
