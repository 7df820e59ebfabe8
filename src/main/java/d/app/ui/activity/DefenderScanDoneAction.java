/*
 * Drives the last stage of the defender scan: marks the delay row done, then runs the two Wi-Fi
 * rows one after the other by nesting each next step in rotateThen's completion, and finally swaps
 * the scan views for the result.
 */
package d.app.ui.activity;

import android.view.View;

import com.elevatecumbe.decay.R;
import com.soltato.bound.activity.AgeDefenderActivity;

import d.app.data.binding.DefenderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the defender's delay stage ends: spins the two Wi-Fi rows in turn, then shows the
 * result and the restart button.
 */
public final class DefenderScanDoneAction implements Function0<Unit> {
    private final AgeDefenderActivity activity;

    public DefenderScanDoneAction(AgeDefenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The cast ties this action to the defender layout; a binding of another type would throw
        // ClassCastException.
        DefenderBinding binding = (DefenderBinding) activity.getBinding();
        binding.ivDelay.setImageResource(R.drawable.age_icon_scan_finish);
        binding.llWifi1.setVisibility(View.VISIBLE);
        binding.ivWifi1.setImageResource(R.drawable.age_icon_scan_ing);
        // The second row starts inside the first row's completion, so the rows spin in sequence
        // rather than together.
        activity.rotateThen(binding.ivWifi1, () -> {
            binding.ivWifi1.setImageResource(R.drawable.age_icon_scan_finish);
            binding.llWifi2.setVisibility(View.VISIBLE);
            binding.ivWifi2.setImageResource(R.drawable.age_icon_scan_ing);
            activity.rotateThen(binding.ivWifi2, () -> {
                binding.ivWifi2.setImageResource(R.drawable.age_icon_scan_finish);
                showResult(binding);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Shows a fixed result text and the restart button, stops the spinner's animation and hides
     * every scan row, so the screen then shows only the outcome.
     */
    private void showResult(DefenderBinding binding) {
        binding.ivFinish.setVisibility(View.VISIBLE);
        binding.tvScanTip.setText("网络环境安全");
        binding.tvScanTip2.setVisibility(View.VISIBLE);
        binding.ivLoading.clearAnimation();
        binding.ivLoading.setVisibility(View.INVISIBLE);
        binding.ivLoadingCenter.setVisibility(View.INVISIBLE);
        binding.layerBg.setVisibility(View.GONE);
        binding.llMemory.setVisibility(View.GONE);
        binding.llDelay.setVisibility(View.GONE);
        binding.llWifi1.setVisibility(View.GONE);
        binding.llWifi2.setVisibility(View.GONE);
        binding.tvRestart.setVisibility(View.VISIBLE);
    }
}
