/*
 * Network speed-up screen with the same staged animation as the defender screen. createBinding
 * inflates the layout into a NetSpeedBinding and throws if a required view is missing.
 * initListeners starts the scan and wires the restart and back buttons. startScanning resets the
 * rows, spins the loading icon and rotates the memory icon. When that ends, a local action marks
 * memory finished, shows the delay row and rotates its icon, whose end leads to
 * NetSpeedScanDoneAction. rotateThen spins a view for a random time and then hands the callback to
 * NetSpeedAnimationContinuation.
 */
package com.soltato.bound.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import b.a.a.l;
import b.a.g0;
import b.a.w;

import com.elevatecumbe.decay.R;

import d.app.data.binding.NetSpeedBinding;
import d.app.ui.activity.BaseBindingActivity;
import d.app.ui.activity.NetSpeedBackListener;
import d.app.ui.activity.NetSpeedRestartListener;
import d.app.ui.activity.NetSpeedScanDoneAction;
import d.e.a.k;

import e.j;
import e.p.b.f_2;

import java.util.Random;

public final class AgeNetSpeedActivity extends BaseBindingActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public c.w.a createBinding(LayoutInflater inflater) {
        // The layout is inflated detached from any parent. The returned binding supplies the root
        // that the base activity uses.
        View root = inflater.inflate(R.layout.age_activity_net_speed, null, false);
        // 逐个查找必需的控件，缺失时报告对应的资源名
        int id;
        // Each lookup first stores its ID in id, so breaking out of the block leaves id naming the
        // first missing view for the exception below.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = root.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_delay;
            ImageView ivDelay = root.findViewById(id);
            if (ivDelay == null) {
                break missingId;
            }
            id = R.id.iv_finish;
            ImageView ivFinish = root.findViewById(id);
            if (ivFinish == null) {
                break missingId;
            }
            id = R.id.iv_load_delay;
            // These iv_load_* IDs are read as TextView. A layout that declares a different view
            // type there fails with ClassCastException.
            TextView ivLoadDelay = root.findViewById(id);
            if (ivLoadDelay == null) {
                break missingId;
            }
            id = R.id.iv_load_memory;
            TextView ivLoadMemory = root.findViewById(id);
            if (ivLoadMemory == null) {
                break missingId;
            }
            id = R.id.iv_load_wifi1;
            TextView ivLoadWifi1 = root.findViewById(id);
            if (ivLoadWifi1 == null) {
                break missingId;
            }
            id = R.id.iv_load_wifi2;
            TextView ivLoadWifi2 = root.findViewById(id);
            if (ivLoadWifi2 == null) {
                break missingId;
            }
            id = R.id.iv_loading;
            ImageView ivLoading = root.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }
            id = R.id.iv_loading_center;
            ImageView ivLoadingCenter = root.findViewById(id);
            if (ivLoadingCenter == null) {
                break missingId;
            }
            id = R.id.iv_memory;
            ImageView ivMemory = root.findViewById(id);
            if (ivMemory == null) {
                break missingId;
            }
            id = R.id.iv_wifi1;
            ImageView ivWifi1 = root.findViewById(id);
            if (ivWifi1 == null) {
                break missingId;
            }
            id = R.id.iv_wifi2;
            ImageView ivWifi2 = root.findViewById(id);
            if (ivWifi2 == null) {
                break missingId;
            }
            id = R.id.layer_bg;
            LinearLayout layerBg = root.findViewById(id);
            if (layerBg == null) {
                break missingId;
            }
            id = R.id.ll_delay;
            LinearLayout llDelay = root.findViewById(id);
            if (llDelay == null) {
                break missingId;
            }
            id = R.id.ll_memory;
            LinearLayout llMemory = root.findViewById(id);
            if (llMemory == null) {
                break missingId;
            }
            id = R.id.ll_wifi1;
            LinearLayout llWifi1 = root.findViewById(id);
            if (llWifi1 == null) {
                break missingId;
            }
            id = R.id.ll_wifi2;
            LinearLayout llWifi2 = root.findViewById(id);
            if (llWifi2 == null) {
                break missingId;
            }
            id = R.id.tv_restart;
            TextView tvRestart = root.findViewById(id);
            if (tvRestart == null) {
                break missingId;
            }
            id = R.id.tv_scan_tip;
            TextView tvScanTip = root.findViewById(id);
            if (tvScanTip == null) {
                break missingId;
            }
            id = R.id.tv_scan_tip2;
            TextView tvScanTip2 = root.findViewById(id);
            if (tvScanTip2 == null) {
                break missingId;
            }
            id = R.id.tv_title_bar;
            TextView tvTitleBar = root.findViewById(id);
            if (tvTitleBar == null) {
                break missingId;
            }
            // The layout root is cast to NestedScrollView. This is reached only when every
            // required view was found.
            return new NetSpeedBinding((NestedScrollView) root,
                    ivBack, ivDelay, ivFinish, ivLoadDelay, ivLoadMemory,
                    ivLoadWifi1, ivLoadWifi2, ivLoading, ivLoadingCenter, ivMemory,
                    ivWifi1, ivWifi2, layerBg, llDelay,
                    llMemory, llWifi1, llWifi2, tvRestart,
                    tvScanTip, tvScanTip2, tvTitleBar);
        }
        // The resource name is put in the message so a missing view can be identified without
        // looking up its numeric ID.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // The scan runs as soon as listeners are installed, before either button is pressed.
        startScanning();
        ((NetSpeedBinding) getBinding()).tvRestart.setOnClickListener(new NetSpeedRestartListener(this));
        ((NetSpeedBinding) getBinding()).ivBack.setOnClickListener(new NetSpeedBackListener(this));
    }

    /**
     * Resets the screen for a fresh run: restart and second tip hidden, spinner visible, memory
     * row and background shown, the other rows hidden, and the memory icon set to the scanning
     * image. Unlike the defender screen, ivFinish and ivLoadingCenter are not touched here.
     */
    public final void startScanning() {
        ((NetSpeedBinding) getBinding()).tvRestart.setVisibility(View.GONE);
        ((NetSpeedBinding) getBinding()).tvScanTip2.setVisibility(View.GONE);
        ((NetSpeedBinding) getBinding()).ivLoading.setVisibility(View.VISIBLE);
        // A linear interpolator keeps the spinner's rotation speed even. start() begins the
        // animation that setAnimation attached.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.xiongmao_page_loading_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ((NetSpeedBinding) getBinding()).ivLoading.setAnimation(rotateAnimation);
        rotateAnimation.start();

        ((NetSpeedBinding) getBinding()).tvScanTip.setText("正在加速...");

        ((NetSpeedBinding) getBinding()).llMemory.setVisibility(View.VISIBLE);
        ((NetSpeedBinding) getBinding()).layerBg.setVisibility(View.VISIBLE);
        ((NetSpeedBinding) getBinding()).llDelay.setVisibility(View.GONE);
        ((NetSpeedBinding) getBinding()).llWifi1.setVisibility(View.GONE);
        ((NetSpeedBinding) getBinding()).llWifi2.setVisibility(View.GONE);
        ((NetSpeedBinding) getBinding()).ivMemory.setImageResource(R.drawable.age_icon_scan_ing);

        // The memory icon is the target of the first rotation stage.
        ImageView memView = ((NetSpeedBinding) getBinding()).ivMemory;
        // Second stage, run when the memory rotation ends. It sets the finished image on the
        // memory icon, shows the delay row with the scanning image, and rotates the delay icon.
        // The end of that rotation leads to NetSpeedScanDoneAction.
        final class NetSpeedScanFinishAction extends f_2 implements e.p.a.a<j> {
            public NetSpeedScanFinishAction() {
                super(DEFAULT_VALUE);
            }

            @Override
            public j b() {
                ((NetSpeedBinding) getBinding()).ivMemory.setImageResource(R.drawable.age_icon_scan_finish);
                ((NetSpeedBinding) getBinding()).llDelay.setVisibility(View.VISIBLE);

                ((NetSpeedBinding) getBinding()).ivDelay.setImageResource(R.drawable.age_icon_scan_ing);
                ImageView delayView = ((NetSpeedBinding) getBinding()).ivDelay;
                // The third stage receives this activity and starts only after the delay icon's
                // rotation has ended.
                rotateThen(delayView, new NetSpeedScanDoneAction(AgeNetSpeedActivity.this));
                return j.a;
            }
        }
        // Starts the staged chain. Each stage begins only from the end callback of the one before
        // it.
        rotateThen(memView, new NetSpeedScanFinishAction());
    }

    /**
     * Turns v a full 360 degrees about its center. When the animation ends, it passes onEnd,
     * wrapped in NetSpeedAnimationContinuation, to k.D together with a scope obtained from this
     * activity.
     */
    public final void rotateThen(View v, e.p.a.a<j> onEnd) {

        // Type 1 with 0.5f on both axes places the pivot at half the view's own width and height.
        final RotateAnimation aniRot = new RotateAnimation(DEFAULT_VALUE, 360f, 1, 0.5f, 1, 0.5f);
        // nextInt(2) returns 0 or 1, so each turn takes 1000 ms or 2000 ms.
        aniRot.setDuration((1 + new Random().nextInt(2)) * 1000L);
        // One repeat means two turns, so the end callback comes after 2 or 4 seconds.
        aniRot.setRepeatCount(1);
        aniRot.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                c.m.e_2 scope = c.m.j.a(AgeNetSpeedActivity.this);
                w dispatcher = g0.a;
                // NetSpeedAnimationContinuation carries onEnd, and its entry points call
                // onEnd.b(), so the next stage runs from here.
                k.D(scope, l.b, null, new NetSpeedAnimationContinuation(onEnd, null), 2, null);
            }
        });
        // Starting a new animation on v replaces any one already running on it.
        v.startAnimation(aniRot);
    }
}
