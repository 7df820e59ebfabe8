/*
 * Declares what a native ad exposes to the host app: its texts, icon, source, types and tracking
 * URLs, its view and extra media info. It also covers registering views for interaction with a
 * listener, and pausing, resuming and destroying the ad.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface NativeAd extends AdObject<AdInteractionListener> {
    String getButtonText();
    String getTitle();
    String getDescription();
    String getIconUrl();
    String getSource();
    int getInteractionType();
    int getAdType();
    List<String> getTrackingUrls();
    View getAdView();
    Map<String, Object> getMediaExtraInfo();

    void registerViewForInteraction(ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, AdInteractionListener adInteractionListener);

    void pause();

    void resume();

    void destroy();
}
