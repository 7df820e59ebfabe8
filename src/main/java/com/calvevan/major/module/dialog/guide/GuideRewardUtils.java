package com.calvevan.major.module.dialog.guide;

import unnamed.PreferenceStore;

/**
 * Whether the user has gone through the new-user guide.
 */
public class GuideRewardUtils {
    public static final String KEY_FINISH_GUIDE = "guide_finished";

    public static boolean isFinishGuide() {
        return PreferenceStore.getBoolean(KEY_FINISH_GUIDE, false);
    }
}
