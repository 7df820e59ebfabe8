package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains targets in a registry.
 *
 * Targets are kept by tag and by classification of the target as persistent or transient.
 *
 */
public final class ListenerRegistry {

    public final Map<CacheKey, ConfigTarget<?>> persistentTargets = new HashMap<>();
    public final Map<CacheKey, ConfigTarget<?>> transientTargets = new HashMap<>();

    public void removeTarget(CacheKey tag,
            ConfigTarget<?> match) {
        final Map<CacheKey, ConfigTarget<?>> scopedReceivers = getTargets(match.isTransient());
        if (match.equals(scopedReceivers.get(tag))) {
            scopedReceivers.remove(tag);
        }
    }

    public void addTarget(CacheKey tag,
            ConfigTarget<?> target) {
        getTargets(target.isTransient()).put(tag, target);
    }

    public final Map<CacheKey, ConfigTarget<?>> getTargets(boolean isTransient) {
        return isTransient ? transientTargets : persistentTargets;
    }

    public ConfigTarget<?> getTarget(CacheKey tag,
            boolean isTransient) {
        return getTargets(isTransient).get(tag);
    }

}
