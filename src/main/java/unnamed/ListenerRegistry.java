/*
 * Keeps at most one ConfigTarget per Key in each of two maps, with the map chosen by the target's
 * isTransient(). The same key can therefore map to one persistent and one transient target at
 * once.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains targets in a registry.
 *
 * Targets are kept by tag and by classification of the target as persistent or transient.
 *
 */
public final class ListenerRegistry {

    public final Map<Key, ConfigTarget<?>> persistentTargets = new HashMap<>();
    public final Map<Key, ConfigTarget<?>> transientTargets = new HashMap<>();

    public void removeTarget(Key tag,
            ConfigTarget<?> match) {
        // The map is chosen from the given target's own flag, so the target must report the same
        // isTransient value it had when it was added.
        final Map<Key, ConfigTarget<?>> scopedReceivers = getTargets(match.isTransient());
        // Removal happens only when the stored target equals match, so removing an older target
        // does not evict a newer one registered under the same tag.
        if (match.equals(scopedReceivers.get(tag))) {
            scopedReceivers.remove(tag);
        }
    }

    public void addTarget(Key tag,
            ConfigTarget<?> target) {
        // Adding under an existing tag replaces the earlier target in that map.
        getTargets(target.isTransient()).put(tag, target);
    }

    public final Map<Key, ConfigTarget<?>> getTargets(boolean isTransient) {
        return isTransient ? transientTargets : persistentTargets;
    }

    public ConfigTarget<?> getTarget(Key tag,
            boolean isTransient) {
        return getTargets(isTransient).get(tag);
    }

}
