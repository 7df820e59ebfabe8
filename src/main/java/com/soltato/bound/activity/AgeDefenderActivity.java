/*
 * Scan screen that plays a staged "accelerating" animation. inflateBinding builds a
 * DefenderBinding from the layout and fails fast if a view is missing. initListeners starts the
 * scan right away and then wires the restart and back buttons. startScanning resets the rows,
 * spins the loading icon, and rotates the memory icon. When that rotation ends, a local action
 * marks memory finished, reveals the delay row and rotates its icon. That second rotation hands
 * off to DefenderScanDoneAction. rotateThen is the shared step: it spins a view for a random time
 * and runs a callback on the main dispatcher inside the activity's lifecycle scope.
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

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.blizzard.tool.base.activity.AbstractActivity;
import com.elevatecumbe.decay.R;

import d.app.data.binding.DefenderBinding;
import d.app.ui.activity.DefenderBackListener;
import d.app.ui.activity.DefenderRestartListener;
import d.app.ui.activity.DefenderScanDoneAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.Random;

/**
 * The ViewBinding type parameter is satisfied by returning a DefenderBinding, which every
 * getBinding() call here casts back to.
 */
public final class AgeDefenderActivity extends AbstractActivity<ViewBinding> {

    /**
     * Zero. It is both the start angle of every rotation and the argument to the Lambda constructor,
     * so changing it affects both.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root detached, so the
        // base activity decides where the returned binding's root goes.
        View root = inflater.inflate(R.layout.age_activity_defender, null, false);
        // 逐个查找必需的控件，缺失时报告对应的资源名
        int id;
        // id is assigned before each lookup, so a break leaves it holding the ID of the first view
        // that was not found, and the code after the block reports that ID.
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
            // The layout must declare iv_load_delay and the other iv_load_* IDs as
            // TextView-compatible views, otherwise the assignment throws ClassCastException rather
            // than reaching the null check.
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
            // The layout root must be a NestedScrollView, or this cast throws. It is reached only
            // after all twenty-one lookups succeeded.
            return new DefenderBinding((NestedScrollView) root,
                    ivBack, ivDelay, ivFinish, ivLoadDelay, ivLoadMemory,
                    ivLoadWifi1, ivLoadWifi2, ivLoading, ivLoadingCenter, ivMemory,
                    ivWifi1, ivWifi2, layerBg, llDelay,
                    llMemory, llWifi1, llWifi2, tvRestart,
                    tvScanTip, tvScanTip2, tvTitleBar);
        }
        // getResourceName turns the numeric ID into its "package:type/name" form, so the exception
        // message names the missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListeners() {
        // Scanning starts as soon as listeners are set up, so the screen is already animating when
        // it appears. No user action is needed.
        startScanning();
        ((DefenderBinding) getBinding()).tvRestart.setOnClickListener(new DefenderRestartListener(this));
        ((DefenderBinding) getBinding()).ivBack.setOnClickListener(new DefenderBackListener(this));
    }

    /**
     * Restores the screen to its starting state, so it can run again after a finished scan.
     * Restart, second tip and finish icon are hidden, spinner and center guard icon are shown,
     * only the memory row and background layer are visible, and the memory icon shows the scanning
     * image.
     */
    public final void startScanning() {
        // 开始扫描
        ((DefenderBinding) getBinding()).tvRestart.setVisibility(View.GONE);
        ((DefenderBinding) getBinding()).tvScanTip2.setVisibility(View.GONE);
        ((DefenderBinding) getBinding()).ivFinish.setVisibility(View.GONE);
        ((DefenderBinding) getBinding()).ivLoading.setVisibility(View.VISIBLE);
        ((DefenderBinding) getBinding()).ivLoadingCenter.setVisibility(View.VISIBLE);

        // The spinner uses a rotate animation from resources, with its interpolator replaced by a
        // linear one so the speed stays constant.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.xiongmao_page_loading_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ((DefenderBinding) getBinding()).ivLoading.setAnimation(rotateAnimation);
        // setAnimation only attaches the animation, and start() begins it from the next frame.
        rotateAnimation.start();

        ((DefenderBinding) getBinding()).ivLoadingCenter.setImageResource(R.drawable.age_icon_main_guard);
        ((DefenderBinding) getBinding()).tvScanTip.setText("正在加速...");

        ((DefenderBinding) getBinding()).llMemory.setVisibility(View.VISIBLE);
        ((DefenderBinding) getBinding()).layerBg.setVisibility(View.VISIBLE);
        ((DefenderBinding) getBinding()).llDelay.setVisibility(View.GONE);
        ((DefenderBinding) getBinding()).llWifi1.setVisibility(View.GONE);
        ((DefenderBinding) getBinding()).llWifi2.setVisibility(View.GONE);
        ((DefenderBinding) getBinding()).ivMemory.setImageResource(R.drawable.age_icon_scan_ing);

        // Captured before the local class is declared, because the first rotation targets the
        // memory icon.
        ImageView ivMem = ((DefenderBinding) getBinding()).ivMemory;
        // Second stage of the scan, run when the memory rotation ends. It swaps the memory icon to
        // the finished image, shows the delay row with its scanning image, and rotates the delay
        // icon. The end of that rotation then triggers DefenderScanDoneAction.
        final class DefenderScanFinishAction extends Lambda<Unit> implements Function0<Unit> {
            public DefenderScanFinishAction() {
                super(DEFAULT_VALUE);
            }

            @Override
            public Unit invoke() {
                ((DefenderBinding) getBinding()).ivMemory.setImageResource(R.drawable.age_icon_scan_finish);
                ((DefenderBinding) getBinding()).llDelay.setVisibility(View.VISIBLE);

                ((DefenderBinding) getBinding()).ivDelay.setImageResource(R.drawable.age_icon_scan_ing);
                ImageView ivDelay = ((DefenderBinding) getBinding()).ivDelay;
                // Chains the third stage: DefenderScanDoneAction receives this activity and runs
                // only after the delay icon stops.
                rotateThen(ivDelay, new DefenderScanDoneAction(AgeDefenderActivity.this));
                return Unit.INSTANCE;
            }
        }
        // Starts the chain. Stages run strictly one after another, because each stage is launched
        // only from the previous rotation's end callback.
        rotateThen(ivMem, new DefenderScanFinishAction());
    }

    /**
     * Spins v a full turn about its own center and calls onEnd after the animation finishes. The
     * call goes through a coroutine in the activity's lifecycle scope, so it runs on the main
     * dispatcher and is dropped if that scope was cancelled before the coroutine ran.
     */
    public final void rotateThen(View v, Function0<Unit> onEnd) {
        // 旋转动画
        final RotateAnimation aniRot = new RotateAnimation(DEFAULT_VALUE, 360f, 1, 0.5f, 1, 0.5f);
        // nextInt(2) gives 0 or 1, so one turn lasts 1000 ms or 2000 ms, picked anew on every
        // call.
        aniRot.setDuration((1 + new Random().nextInt(2)) * 1000L);
        // A repeat count of 1 plays the turn twice, so onAnimationEnd fires after 2 or 4 seconds
        // in total.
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
                // The lifecycle scope is tied to this activity, so the follow-up coroutine is
                // cancelled with it when the activity is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(AgeDefenderActivity.this);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The callback is launched on the main dispatcher, because onEnd changes views.
                // DefenderAnimationContinuation carries onEnd into the coroutine body.
                BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new DefenderAnimationContinuation(onEnd, null));
            }
        });
        // startAnimation replaces any animation already on v and begins this one.
        v.startAnimation(aniRot);
    }
}
