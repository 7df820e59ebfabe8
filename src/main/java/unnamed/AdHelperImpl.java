package unnamed;

import android.app.Activity;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.xm.wifi.web.adView.PreLoadAdWorker;

/** An ad worker for the given position, container and listener. */
public class AdHelperImpl implements AdHelper {

    @Override
    public PreLoadAdWorker createWorker(Activity activity, WorkerParams params) {
        return new PreLoadAdWorker(activity, new XYAdRequest(params.placement), params.container, params.listener);
    }
}
