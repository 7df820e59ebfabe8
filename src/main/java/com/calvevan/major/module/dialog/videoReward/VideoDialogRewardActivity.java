package com.calvevan.major.module.dialog.videoReward;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 看视频领奖励的弹窗页面：奖励视频结束后由 RewardCloseAction 关闭
 */
public class VideoDialogRewardActivity extends AppCompatActivity {

    /** 关闭奖励弹窗 */
    public void closeReward() {
        finish();
    }
}
