package unnamed;

import android.app.Activity;

import com.xm.wifi.web.adView.PreLoadAdWorker;

/** Makes the ad workers that AdManager3 hands out. */
public interface AdHelper {
    PreLoadAdWorker createWorker(Activity activity, WorkerParams params);
}
