/*
 * Collects the loaders built for one ad position request, in order, then reports their keys as one
 * event under the page URL given at construction.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次广告位请求建立的加载器记录，建链后上报
 */
public class AdRecorder {

    private final String pageUrl;
    private final List<AdLoader> loaders = new ArrayList<>();

    public AdRecorder(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void addLoader(AdLoader loader) {
        loaders.add(loader);
    }

    public void record(AdLoaderChain manager, String pageUrl) {
        // Each key is followed by a comma, so keys a and b give "a,b,"; with no loaders the text
        // is empty.
        StringBuilder text = new StringBuilder();
        for (AdLoader loader : loaders) {
            text.append(loader.getLoaderKey()).append(',');
        }
        EventReporter.report(this.pageUrl, text.toString());
    }
}
