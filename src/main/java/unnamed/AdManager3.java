package unnamed;

import android.app.Activity;

import com.xm.wifi.web.adView.PreLoadAdWorker;

/**
 * Lazily creates one shared AdManager3 and hands worker creation to a single static AdHelper, so
 * every caller uses the same helper.
 */
public class AdManager3 {

    public static AdManager3 instance;
    public static final AdHelper helper = new AdHelperImpl();

    public static AdManager3 getInstance() {
        if (instance == null) {
            instance = new AdManager3();
        }
        return instance;
    }

    /**
     * Passes both arguments to the shared helper and returns its worker as is.
     */
    public PreLoadAdWorker createWorker(Activity activity, WorkerParams params) {
        return helper.createWorker(activity, params);
    }


}
