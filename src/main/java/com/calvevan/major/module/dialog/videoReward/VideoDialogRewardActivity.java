/*
 * An activity with no layout of its own; its only behaviour is closing itself through finish().
 */
package com.calvevan.major.module.dialog.videoReward;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 看视频领奖励的弹窗页面：RewardCloseAction 调用 closeReward 关闭它（应用里还没有打开它的地方）
 */
public class VideoDialogRewardActivity extends AppCompatActivity {

    /** 关闭奖励弹窗 */
    public void closeReward() {
        finish();
    }
}
