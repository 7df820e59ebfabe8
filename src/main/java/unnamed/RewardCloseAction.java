/*
 * Kotlin Function0 adapter: invoking it closes the reward on the activity it holds and returns
 * null, because no result is needed.
 */
package unnamed;

import com.calvevan.major.module.dialog.videoReward.VideoDialogRewardActivity;

import kotlin.jvm.functions.Function0;

public final class RewardCloseAction implements Function0 {
    public final VideoDialogRewardActivity activity;

    public RewardCloseAction(VideoDialogRewardActivity videoDialogRewardActivity) {
        this.activity = videoDialogRewardActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.closeReward();
        return null;
    }
}
