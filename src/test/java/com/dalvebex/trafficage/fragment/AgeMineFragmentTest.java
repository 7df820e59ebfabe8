/*
 * Robolectric tests checking that the rows of AgeMineFragment and the feedback shortcut activity
 * each open FakeCommonWebActivity. nextPage removes the next started intent from the application's
 * queue and fails unless it targets that activity. Because of that, every click must be followed
 * by exactly one nextPage call, in the same order.
 */
package com.dalvebex.trafficage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;

import com.calvevan.major.business.shortcut.ui.FeedbackJumpActivity;
import com.calvevan.major.business.web.fake.FakeCommonWebActivity;
import com.dalvebex.trafficage.databinding.AgeFragmentMineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgeMineFragmentTest {

    private static Intent nextPage() {
        // Returns null when nothing was started; the next line then throws instead of reporting a
        // failed assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FakeCommonWebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachRowOpensItsWebPage() {
        // utilcode's Utils is given the application before the fragment is attached.
        Utils.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AgeMineFragment fragment = new AgeMineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AgeFragmentMineBinding binding = fragment.getBinding();

        binding.privacyAgreementLayout.performClick();
        // Only the privacy row is checked for the URL extra; the user agreement row is checked
        // only for its target.
        assertTrue(nextPage().hasExtra(FakeCommonWebActivity.EXTRA_URL));
        binding.userAgreementLayout.performClick();
        nextPage();
        // Support opens the service page from the application, as a new task.
        binding.icpLayout.performClick();
        // The flag is tested with a bit mask rather than equality, because the intent may carry
        // other flags as well.
        assertTrue((nextPage().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void feedbackShortcutOpensTheServicePageAndFinishes() {
        // setup alone runs the shortcut. By the time onCreate through onResume have run, the page
        // must already be started and the activity finishing.
        ActivityController<FeedbackJumpActivity> controller = Robolectric.buildActivity(FeedbackJumpActivity.class).setup();
        nextPage();
        assertTrue(controller.get().isFinishing());
    }
}
