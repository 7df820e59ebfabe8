package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * <p>Empty implementation that returns no ad units.</p>
 */
public final class EmptyAdUnitProvider implements AdUnitProvider {
    @Override
    @NonNull
    public Set<AdUnit> getAdUnits() {
        return Collections.emptySet();
    }
}
