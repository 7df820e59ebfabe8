/*
 * Holds the views of the defender scan screen so code reaches them as typed fields instead of
 * finding them by id; the root is a NestedScrollView that getRoot returns.
 */
package d.app.data.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** The views of the defender scan layout (age_activity_defender), as AgeDefenderActivity looks them up. */
public final class DefenderBinding implements ViewBinding {
    /**
     * The root view that getRoot hands out as the ViewBinding contract requires.
     */
    public final NestedScrollView rootView;
    public final ImageView ivBack;
    public final ImageView ivDelay;
    public final ImageView ivFinish;
    /**
     * Despite the iv prefix, this and the next three fields are TextViews, not images.
     */
    public final TextView ivLoadDelay;
    public final TextView ivLoadMemory;
    public final TextView ivLoadWifi1;
    public final TextView ivLoadWifi2;
    /**
     * The spinner that DefenderScanDoneAction stops and hides, together with ivLoadingCenter, when
     * the result shows.
     */
    public final ImageView ivLoading;
    public final ImageView ivLoadingCenter;
    public final ImageView ivMemory;
    public final ImageView ivWifi1;
    public final ImageView ivWifi2;
    /**
     * Containers that DefenderScanDoneAction shows or hides: it reveals llWifi1 and llWifi2 in
     * turn, then hides every row with layerBg.
     */
    public final LinearLayout layerBg;
    public final LinearLayout llDelay;
    public final LinearLayout llMemory;
    public final LinearLayout llWifi1;
    public final LinearLayout llWifi2;
    /**
     * tvRestart is made visible when the scan result is shown; the two tip texts carry the result.
     */
    public final TextView tvRestart;
    public final TextView tvScanTip;
    public final TextView tvScanTip2;
    public final TextView tvTitleBar;

    /**
     * Takes every view already found; nothing is looked up or checked here, so callers must pass
     * views matching the layout.
     */
    public DefenderBinding(NestedScrollView rootView, ImageView ivBack, ImageView ivDelay, ImageView ivFinish,
            TextView ivLoadDelay, TextView ivLoadMemory, TextView ivLoadWifi1, TextView ivLoadWifi2,
            ImageView ivLoading, ImageView ivLoadingCenter, ImageView ivMemory, ImageView ivWifi1, ImageView ivWifi2,
            LinearLayout layerBg, LinearLayout llDelay, LinearLayout llMemory, LinearLayout llWifi1,
            LinearLayout llWifi2, TextView tvRestart, TextView tvScanTip, TextView tvScanTip2, TextView tvTitleBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDelay = ivDelay;
        this.ivFinish = ivFinish;
        this.ivLoadDelay = ivLoadDelay;
        this.ivLoadMemory = ivLoadMemory;
        this.ivLoadWifi1 = ivLoadWifi1;
        this.ivLoadWifi2 = ivLoadWifi2;
        this.ivLoading = ivLoading;
        this.ivLoadingCenter = ivLoadingCenter;
        this.ivMemory = ivMemory;
        this.ivWifi1 = ivWifi1;
        this.ivWifi2 = ivWifi2;
        this.layerBg = layerBg;
        this.llDelay = llDelay;
        this.llMemory = llMemory;
        this.llWifi1 = llWifi1;
        this.llWifi2 = llWifi2;
        this.tvRestart = tvRestart;
        this.tvScanTip = tvScanTip;
        this.tvScanTip2 = tvScanTip2;
        this.tvTitleBar = tvTitleBar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
