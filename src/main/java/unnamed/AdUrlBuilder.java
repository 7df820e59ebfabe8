package unnamed;

import android.net.Uri;

import com.cyridor.yun.common.base.common.ad.XYAdPath;

/** Builds the address of an ad page: the ad position with the action id and data of its path. */
public class AdUrlBuilder {
    public static String build(String adPosition, XYAdPath path) {
        return Uri.parse(adPosition == null ? "" : adPosition).buildUpon()
                .appendQueryParameter("actionId", path.getActionId())
                .appendQueryParameter("actionData", path.getActionData())
                .build().toString();
    }
}
