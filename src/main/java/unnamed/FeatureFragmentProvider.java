/*
 * One eagerly created, shared factory for the three tab pages of the age module. Each create call
 * builds a new fragment, so the caller owns the result and gets a different instance on every
 * call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dalvebex.trafficage.fragment.AgeFlowFragment;
import com.dalvebex.trafficage.fragment.AgeHomeFragment;
import com.dalvebex.trafficage.fragment.AgeMineFragment;

/**
 * Makes the pages of the age module's tabs: home (tab 228), day-clock (229, 231) and mine (232).
 */
public class FeatureFragmentProvider {
    private static final FeatureFragmentProvider INSTANCE = new FeatureFragmentProvider();

    public static FeatureFragmentProvider getInstance() {
        return INSTANCE;
    }

    public Fragment createPrimaryFragment() {
        return new AgeHomeFragment();
    }

    public Fragment createSecondaryFragment() {
        return new AgeFlowFragment();
    }

    public Fragment createTertiaryFragment() {
        return new AgeMineFragment();
    }
}
