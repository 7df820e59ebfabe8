package unnamed;

/**
 * The preset ad strategies (read once by AdPresetLoader): the config they give an ad position.
 */
public class AdConfigManager2 {
    private static final AdConfigManager2 INSTANCE = new AdConfigManager2();
    private AdConfig4 preset;

    public static AdConfigManager2 getInstance() {
        return INSTANCE;
    }

    private synchronized AdConfig4 getPreset() {
        if (preset == null) {
            preset = new AdPresetLoader().loadStrategies(AppBootstrap.getContext());
        }
        return preset;
    }

    private AdConfig4.AdPosition findPosition(String positionId) {
        AdConfig4 config = getPreset();
        if (!config.enabled || positionId == null) {
            return null;
        }
        for (AdConfig4.AdPosition position : config.positions) {
            if (position.config != null && position.ids != null && position.ids.contains(positionId)) {
                return position;
            }
        }
        return null;
    }

    /** Whether the preset holds a config for the position. */
    public boolean isEnabled(String positionId) {
        return findPosition(positionId) != null;
    }

    /** The preset config to use in place of a request: a hit when the preset is set to preload. */
    public AdPositionItem loadPositionItem(String positionId, int requestType) {
        AdConfig4.AdPosition position = findPosition(positionId);
        if (position == null) {
            return new AdPositionItem();
        }
        AdPositionItem item = position.toItem(getPreset().preload);
        item.cacheHit = item.preload;
        return item;
    }

    /** The preset config to fall back on when a request failed. */
    public AdPositionItem loadCachedPosition(String positionId, int requestType) {
        AdConfig4.AdPosition position = findPosition(positionId);
        if (position == null) {
            return new AdPositionItem();
        }
        AdPositionItem item = position.toItem(false);
        item.cacheHit = true;
        return item;
    }
}
