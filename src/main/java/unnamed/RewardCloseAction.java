package unnamed;

import com.calvevan.major.module.dialog.videoReward.VideoDialogRewardActivity;

public final class RewardCloseAction implements Thunk {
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
