/*
 * Builds the float-window A/B request URL from a decoded path via
 * RequestParamBuilder.suffixWithNetworkId and enqueues it, so the result reaches callback rather
 * than being returned.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;

public class FloatWindowAbHelper {
    public static void fetchFloatWindowAb(IResponse<FloatWindowABBean> callback) {
        String url = RequestParamBuilder.suffixWithNetworkId(StringDecoder.decode(""));
        ApiClient.request(url).enqueue(callback);

    }
}
