package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The files cached for ad keys, kept in the app's cache folder.
 */
public class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();

    public static StrategyManager getInstance() {
        return INSTANCE;
    }

    public File findCachedFile(String key) {
        File file = new File(new File(Utils.getApp().getCacheDir(), "ad_strategy"), key);
        return file.exists() ? file : null;
    }

    public boolean deleteFile(File file) {
        return file != null && file.delete();
    }
}
