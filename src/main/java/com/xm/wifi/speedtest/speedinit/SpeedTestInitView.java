/*
 * A FrameLayout that inflates its own speed-test layout and mirrors a SpeedInitViewModel into it.
 * The host must call initialize with an owner that is also a ViewModelStoreOwner; until then
 * viewModel is null and the start button has no listener. During a test, live-data observers push
 * download, upload, latency, status and progress values into the child views. The start button's
 * label decides whether a click starts or resets the test, and updateButtonState then restyles it.
 * When the view model reports finish, the value panel is swapped for a result text and either a
 * feature container or a fallback view.
 */
package com.xm.wifi.speedtest.speedinit;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.wifi.R;
import com.xm.wifi.activity.ARouterShellActivity;
import com.xm.wifi.databinding.LayoutSpeedTestInitBinding;

import java.util.Locale;

import unnamed.FeatureSwitch;
import unnamed.SensorsTracker;
import unnamed.SpeedTestFinishListener;
import unnamed.StringDecoder;

public class SpeedTestInitView extends FrameLayout implements View.OnClickListener, SpeedTestFinishListener {

    /**
     * Inflated with this view as parent and attached at once, so all bound views are children of
     * this FrameLayout from construction on.
     */
    public final LayoutSpeedTestInitBinding binding;
    /**
     * Null until initialize runs; onClick and every observer dereference it.
     */
    public SpeedInitViewModel viewModel;

    public SpeedTestInitView(@NonNull Context context) {
        this(context, null);
    }

    public SpeedTestInitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedTestInitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = LayoutSpeedTestInitBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * The cast throws ClassCastException unless the owner also implements ViewModelStoreOwner. The
     * click listener is set last, so the button cannot reach the view model before it and its
     * observers exist.
     */
    public void initialize(@NonNull LifecycleOwner lifecycleOwner) {
        // Initialize ViewModel and set initial data
        viewModel = new ViewModelProvider((ViewModelStoreOwner) lifecycleOwner).get(SpeedInitViewModel.class);
        viewModel.loadRewardAd(binding.featureContainer);
        viewModel.setFinishListener(this);
        observeViewModel(lifecycleOwner);
        setClickListeners();
    }

    public final void setClickListeners() {
        binding.startButton.setOnClickListener(this);
    }

    /**
     * Each observer is bound to the owner's lifecycle, so updates stop when that owner is
     * destroyed.
     */
    public final void observeViewModel(LifecycleOwner owner) {
        viewModel.getDownloadSpeedLive().observe(owner, binding.downloadValueView::setNumericalValue);
        viewModel.getUploadSpeedLive().observe(owner, binding.uploadValueView::setNumericalValue);
        viewModel.getSpeedTextLive().observe(owner, binding.latencyValueView::setNumericalValue);
        viewModel.getSpeedDescriptionLive().observe(owner, binding.statusText::setText);
        viewModel.getProgressLive().observe(owner, binding.progressView::setPercent);
        // A true emission clears the shown values through resetIfNeeded.
        viewModel.getNetworkErrorLive().observe(owner, this::resetIfNeeded);
        // onStateChanged runs on each emission of this live data.
        viewModel.getFinishedLive().observe(owner, this::onStateChanged);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Whether a test is running is read from the button's current label, not from the view
        // model.
        if (v == binding.startButton) {
            String buttonText = binding.startButton.getText().toString();
            boolean isTestRunning = StringDecoder.decode("").equals(buttonText);

            if (isTestRunning) {
                SensorsTracker.trackEventPair(StringDecoder.decode(""), StringDecoder.decode(""));
                binding.progressView.reset();
                viewModel.resetSpeedTest();
            } else {
                SensorsTracker.trackEventPair(StringDecoder.decode(""), StringDecoder.decode(""));
                resetViews();
                viewModel.startSpeedTest();
            }
            // After a reset the button gets the style for true; after a start it gets the style
            // for false.
            updateButtonState(isTestRunning);
        }
        // Runs for every clicked view, after the test handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onFinish() {
        showFinishedView();
    }

    /**
     * Uses the same label comparison that onClick uses to detect a running test.
     */
    public boolean hasDefaultText() {
        CharSequence buttonText = binding.startButton.getText();
        return (StringDecoder.decode("")).equals(buttonText.toString());

    }

    /**
     * Unboxing means a null emission would throw a NullPointerException.
     */
    private void resetIfNeeded(Boolean reset) {
        if (reset) {
            resetViews();
        }
    }


    /**
     * Sets the static entry source, records an event, and restores the button to the style that
     * updateButtonState gives for true.
     */
    private void onStateChanged(Boolean ended) {
        ARouterShellActivity.entrySource = StringDecoder.decode("");
        SensorsTracker.trackEvent(StringDecoder.decode(""));
        updateButtonState(true);
    }

    /**
     * Clears all three value views and the progress bar and sets the status to a single space,
     * matching the state before a test starts.
     */
    public final void resetViews() {
        binding.downloadValueView.setNumericalValue(StringDecoder.decode(""));
        binding.uploadValueView.setNumericalValue(StringDecoder.decode(""));
        binding.latencyValueView.setNumericalValue(StringDecoder.decode(""));
        binding.statusText.setText(" ");
        binding.progressView.reset();
    }

    /**
     * True gives opaque blue text (ARGB 0xFF01A8FF) on bg_33000_crn20; false gives white text on
     * the stroked background.
     */
    public final void updateButtonState(boolean observer) {
        binding.startButton.setTextColor(observer ? 0xFF01A8FF : 0xFFFFFFFF);
        binding.startButton.setText(StringDecoder.decode(observer ?   "" : ""));
        binding.startButton.setBackgroundResource(observer ? R.drawable.bg_33000_crn20 : R.drawable.bg_fff_crn20_stroke2);
    }

    /**
     * The switch is read twice, so exactly one of the feature container and the fallback view is
     * made visible.
     */
    public final void showFinishedView() {
        if (FeatureSwitch.isEnabled()) {
            binding.featureContainer.setVisibility(VISIBLE);
        }
        binding.resultText.setVisibility(VISIBLE);
        // The fixed score 75 is formatted into the pattern with Locale.CHINA and then parsed as
        // HTML for styling.
        final String scoreText = String.format(Locale.CHINA, StringDecoder.decode(""), 75);
        binding.resultText.setText(Html.fromHtml(scoreText));
        binding.progressView.setVisibility(GONE);
        binding.valuePanel.setVisibility(GONE);
        binding.startButton.setVisibility(GONE);
        binding.hintView.setVisibility(GONE);
        if (!FeatureSwitch.isEnabled()) {
            binding.fallbackView.setVisibility(VISIBLE);
        }
    }
}
