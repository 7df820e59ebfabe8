/*
 * Both methods build their path with RequestParamBuilder.suffixWithNetworkId and enqueue an
 * ApiClient request. The caller's IResponse passes straight through, so results and failures reach
 * the caller's callback with no handling here.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.net.bean.guide.GuideRewardInfo;
import com.calvevan.major.module.main.bean.MainTabBean;

import java.util.List;

/**
 * Backend requests of the main screen: its tab list and the new-user guide reward.
 */
public class TabApi {
    public static final String TAB_LIST_PATH = "api/main/tabs";
    public static final String GUIDE_REWARD_PATH = "api/guide/reward";

    public static void requestTabs(IResponse<List<MainTabBean>> callback) {
        ApiClient.request(RequestParamBuilder.suffixWithNetworkId(TAB_LIST_PATH)).enqueue(callback);
    }

    public static void fetchGuideReward(IResponse<GuideRewardInfo> callback) {
        ApiClient.request(RequestParamBuilder.suffixWithNetworkId(GUIDE_REWARD_PATH)).enqueue(callback);
    }
}
