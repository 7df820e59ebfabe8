/*
 * Callback contract for a position: it supplies a list of ad entries through Callback2, receives
 * the position's configuration, and reports a state together with ad JSON.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

public interface PositionCallback {
    void loadList(Callback2<List<AdEntry>> callback);
    void onConfig(PositionConfigBean item);
    void onReport(String state, String adJson);
}
