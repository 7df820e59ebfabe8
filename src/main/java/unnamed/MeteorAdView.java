/*
 * Shows a five-second splash ad image with a ring countdown, then switches to a landing card with
 * app details. Attaching the inflated root view calls showAdContent, which loads the image with
 * Glide, wires the click handlers and starts the countdown; detaching closes the ad. The countdown
 * task reposts itself on the main thread every 100 ms. When the countdown runs out, or the image
 * URL is empty or fails to load, showLandView hides the header group and scales the card in before
 * binding the app info. Countdown progress and landState are shared by the click report and the
 * state events sent to the ad listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeteorAdView extends AdBaseView {

    //倒计时，单位 ms
    private static final long countdownTotal = 5000;

    /**
     * Remaining ms, lowered by 100 per tick and never reset here, so a later countdown on the same
     * instance resumes from where the last one stopped.
     */
    public int progress = 5000;
    /**
     * True while a tick is posted but has not yet run; stops startCountdown from posting the task
     * twice when both onShow and showAdContent start it.
     */
    public final AtomicBoolean countdownRunning = new AtomicBoolean(false);
    /**
     * Inflated once by createView and reused on later calls; the other methods look up child views
     * through it.
     */
    public View rootView;
    //落地页状态
    public int landState;

    /**
     * One tick per 100 ms. Starting at 5000, the 50th tick leaves progress at 0 and still reposts;
     * the 51st brings it to -100, shows the landing view and reports video complete, so a full run
     * takes about 5.1 s.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // A tick that runs after the countdown has finished changes nothing.
            if (progress < 0) {
                return;
            }
            progress -= 100;
            ProgressBar progressBar = rootView.findViewById(R.id.meteor_progress_ring);
            if (progressBar != null) {
                progressBar.setMax((int) countdownTotal);
                progressBar.setProgress(progress);
            }
            // Cleared before startCountdown so the repost below is not blocked by its own flag.
            countdownRunning.set(false);
            if (progress < 0) {
                //自动展示落地页
                showLandView(rootView, 1);

                getAdListener().onVideoComplete();
            } else {
                startCountdown();
            }
        }
    };

    public MeteorAdView(LaunchCallback listener) {
        super(listener);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Inflates only on the first call; later calls return the same view, so the attach
        // listener is added only once.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(getLayoutRes(getAdConfig()), parent, false);
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ReflectDecoder.enDecode("");
                    ReflectDecoder.enDecode("");
                    // Content loading follows attachment, not createView, so the image is
                    // requested only once the view is in a window.
                    showAdContent(rootView);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    ReflectDecoder.enDecode("");
                    ReflectDecoder.enDecode("");
                    closeAd(rootView);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onShow() {
        ReflectDecoder.enDecode("");
        String msg = ReflectDecoder.enDecode("") + (rootView != null && rootView.isAttachedToWindow());
        // When the view is not attached yet, the countdown starts later from showAdContent through
        // the attach listener instead.
        if (rootView != null && rootView.isAttachedToWindow()) {
            startCountdown();
        }
    }

    @Override
    public void onAdClick() {
        ReflectDecoder.enDecode("");
        ReflectDecoder.enDecode("");
        stopCountdown();
        closeAd(rootView);
    }

    @Override
    public void onDestroy() {
        ReflectDecoder.enDecode("");
        ReflectDecoder.enDecode("");
        stopCountdown();
    }

    /**
     * Schedules the next tick 100 ms ahead; does nothing while a tick is already pending.
     */
    public final void startCountdown() {
        if (countdownRunning.get()) {
            return;
        }
        countdownRunning.set(true);
        ThreadUtils2.postMainDelayed(countdownTask, 100);
    }

    /**
     * Clearing the flag along with the posted task lets a later startCountdown resume from the
     * current progress.
     */
    public final void stopCountdown() {
        countdownRunning.set(false);
        ThreadUtils2.removeMainCallbacks(countdownTask);
    }

    public final void closeAd(View currentView) {
        stopCountdown();
        getAdListener().onAdClosed();
    }

    /**
     * Error code 2001 covers both a null view and an empty image URL; 2005 is used when the image
     * fails to load.
     */
    public final void showAdContent(View currentView) {
        if (currentView == null) {
            stopCountdown();
            getAdListener().onError(2001, ReflectDecoder.enDecode(""));
            return;
        }
        // When the listener reports it is destroyed, the view is hidden and no error is reported.
        if (listener != null && listener.isDestroyed()) {
            stopCountdown();
            currentView.setVisibility(View.GONE);
            return;
        }

        AdConfig2 config = getAdConfig();
        String imgUrl = JsonParsers.extractText(config);
        ReflectDecoder.enDecode("");
        String msg = ReflectDecoder.enDecode("") + imgUrl;
        if (TextUtils.isEmpty(imgUrl)) {
            stopCountdown();
            getAdListener().onError(2001, ReflectDecoder.enDecode(""));
            // With no image to show, the landing view opens at once with state 4.
            showLandView(rootView, 4);
            return;
        }
        ImageView contentImg = currentView.findViewById(R.id.meteor_big_img);
        if (contentImg != null) {
            Glide.with(AppHelper.getApp())
                    .load(imgUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
                            ReflectDecoder.enDecode("");
                            ReflectDecoder.enDecode("");
                            getAdListener().onPrepared();

                            //埋点
                            sendStateEvent(1000);

                            // Returning false lets Glide still set the drawable into contentImg
                            // after onPrepared and event 1000 are sent.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ReflectDecoder.enDecode("");
                            String failMsg = ReflectDecoder.enDecode("") + e;
                            getAdListener().onError(2005, ReflectDecoder.enDecode(""));
                            showLandView(rootView, 4);
                            return false;
                        }
                    }).into(contentImg);
        }
        // In style 2 the whole ad area is not clickable; only the download buttons report clicks.
        if (!isSpecialStyle()) {
            currentView.setOnClickListener(clickListener);
        }

        TextView skip = currentView.findViewById(R.id.meteor_skip);
        if (skip != null) {
            skip.setOnClickListener(closeClickListener);
        }

        TextView downLoad = currentView.findViewById(R.id.meteor_download);
        if (downLoad != null) {
            downLoad.setText(JsonParsers.resolveLabel(getAdConfig()));
            downLoad.setOnClickListener(clickListener);
        }

        //开启倒计时
        startCountdown();
    }

    /**
     * Fills the landing card's title, summary, logo and button; runs once the card's scale
     * animation ends, or directly when there is no card.
     */
    public final void bindAppInfo(View currentView) {
        //标题
        TextView title = currentView.findViewById(R.id.meteor_land_app_name);
        if (title != null) {
            title.setText(JsonParsers.getTitle(getAdConfig()));
        }

        //描述
        TextView summary = currentView.findViewById(R.id.meteor_land_app_summary);
        if (summary != null) {
            summary.setText(JsonParsers.getInnerText(getAdConfig()));
        }

        //logo
        ImageView logo = currentView.findViewById(R.id.meteor_land_app_img);
        if (logo != null) {
            Glide.with(AppHelper.getApp())
                    .load(JsonParsers.getLabelText(getAdConfig()))
                    .into(logo);
        }

        //按钮
        TextView download = currentView.findViewById(R.id.meteor_land_app_download);
        if (download != null) {
            download.setText(JsonParsers.resolveLabel(getAdConfig()));
            download.setOnClickListener(clickListener);
        }

    }

    /**
     * landState is stored before the visibility check, so a repeat call with another state still
     * changes the value sent in later reports, while everything below is skipped.
     */
    public final void showLandView(View currentView, int state) {
        if (currentView == null) {
            return;
        }
        landState = state;
        View landView = currentView.findViewById(R.id.meteor_land);
        if (landView != null) {
            // Already visible means an earlier call did the switch; returning here keeps the
            // animation and event 1001 from repeating.
            if (landView.getVisibility() == View.VISIBLE) {
                return;
            }
            ReflectDecoder.enDecode("");
            final String msg = ReflectDecoder.enDecode("") + state;

            //关闭倒计时
            stopCountdown();

            //头部组控件消失
            Group group = currentView.findViewById(R.id.meteor_group_gone_when_land);
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            landView.setVisibility(View.VISIBLE);
            if (!isSpecialStyle()) {
                landView.setOnClickListener(clickListener);
            }

            final View appInfoLay = currentView.findViewById(R.id.meteor_land_card);
            if (appInfoLay != null) {
                // INVISIBLE rather than GONE, so the card keeps its measured size, which
                // animateLandEnter divides by when it works out the start scale.
                appInfoLay.setVisibility(View.INVISIBLE);
            }
            // The card reveal and scale animation run through ThreadUtils2 on the UI thread.
            ThreadUtils2.runOnUiThreadImmediately(() -> animateLandEnter(appInfoLay, currentView));

            ImageView landImg = currentView.findViewById(R.id.meteor_land_img_big);
            if (landImg != null) {
                Glide.with(AppHelper.getApp())
                        .load(JsonParsers.extractText(getAdConfig()))
                        .into(landImg);
            }

            //埋点
            sendStateEvent(1001);
        }
    }

    private void animateLandEnter(View appInfoLay, View currentView) {
        if (appInfoLay != null) {
            appInfoLay.setVisibility(View.VISIBLE);
        }
        View mask = currentView.findViewById(R.id.meteor_mask);
        if (mask != null) {
            mask.setVisibility(View.VISIBLE);
        }
        View close = currentView.findViewById(R.id.meteor_land_close);
        if (close != null) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(closeClickListener);
        }
        if (appInfoLay != null) {  //XXX 两个值如果都终止于 1，则没有动画效果
            float scaleX = 1.2f;
            // The start scale is the root size over the card size, so the card starts covering the
            // root and shrinks to 1: a 1080 px root over a 900 px card gives 1.2. When either size
            // measures 0, the defaults of 1.2 and 1.65 are used.
            if (currentView.getMeasuredWidth() > 0 && appInfoLay.getMeasuredWidth() > 0) {
                scaleX = currentView.getMeasuredWidth() * 1f / appInfoLay.getMeasuredWidth();
            }
            float scaleY = 1.65f;
            if (currentView.getMeasuredHeight() > 0 && appInfoLay.getMeasuredHeight() > 0) {
                scaleY = currentView.getMeasuredHeight() * 1f / appInfoLay.getMeasuredHeight();
            }
            ReflectDecoder.enDecode("");
            String msg = ReflectDecoder.enDecode("") + scaleX + ReflectDecoder.enDecode("") + scaleY;
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(appInfoLay, ReflectDecoder.enDecode(""), scaleX, 1.0f);
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(appInfoLay, ReflectDecoder.enDecode(""), scaleY, 1.0f);

            AnimatorSet mAnimatorSet = new AnimatorSet();
            mAnimatorSet.playTogether(animScaleX, animScaleY);
            mAnimatorSet.setDuration(300);
            mAnimatorSet.start();
            mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Text and the logo are bound only after the 300 ms scale ends.
                    bindAppInfo(currentView);
                }
            });
        } else {
            bindAppInfo(currentView);
        }
    }

    /**
     * Shared by the root view, the landing view and both download buttons, so every ad click takes
     * the same report path.
     */
    public final View.OnClickListener clickListener = view -> onAdViewClick(view);
    public final View.OnClickListener closeClickListener = view -> onCloseClick(view);

    @SensorsDataInstrumented
    private void onAdViewClick(View view) {
        reportAdClick(view.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        closeAd(rootView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The extra bundle's remaining field receives countdownTotal minus progress, the elapsed ms:
     * with progress at 3000 it carries 2000; landState tells whether the landing view was open and
     * why.
     */
    public final void reportAdClick(int viewId) {
        AdShowHelper.showAd(getAdListener(), getAdConfig(), getPosId(), new AdShowHelper.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return AdShowHelper.getBundleProvider()
                        .putTotal(countdownTotal)
                        .putRemaining(countdownTotal - progress)
                        .putLandState(landState)
                        .setViewId(viewId)
                        .build();
            }
        });
    }

    /**
     * Type 1000 is sent when the image is ready and 1001 when the landing view opens. The bundle
     * carries the total, the elapsed ms (5000 minus progress), two fixed zero fields and
     * landState.
     */
    public final void sendStateEvent(final int type) {
        Bundle bundle = new Bundle();
        bundle.putLong(ReflectDecoder.enDecode(""), countdownTotal);
        bundle.putLong(ReflectDecoder.enDecode(""), countdownTotal - progress);
        bundle.putLong(ReflectDecoder.enDecode(""), 0L);
        bundle.putInt(ReflectDecoder.enDecode(""), 0);
        bundle.putInt(ReflectDecoder.enDecode(""), landState);
        getAdListener().onResult(type, bundle);
    }

    /**
     * The config is not consulted; every ad gets the same layout.
     */
    public final int getLayoutRes(AdConfig2 config) {
        int layoutId = R.layout.meteor_splash_pic1;
        return layoutId;
    }

    /**
     * A null config counts as the normal style.
     */
    public final boolean isSpecialStyle() {
        return getAdConfig() != null && getAdConfig().getStyle() == 2;
    }

}
