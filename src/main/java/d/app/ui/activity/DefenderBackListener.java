/*
 * Closes the defender screen when its back icon is clicked, by calling finish on the activity the
 * listener was built with.
 */
package d.app.ui.activity;

import android.view.View;

import com.soltato.bound.activity.AgeDefenderActivity;

/** The defender screen's back icon: closes the screen. */
public final class DefenderBackListener implements View.OnClickListener {
    private final AgeDefenderActivity activity;

    public DefenderBackListener(AgeDefenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
