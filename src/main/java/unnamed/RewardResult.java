/*
 * Read-only view over a Bundle of reward extras keyed by the KEY_ constants, with each getter
 * reading a single key.
 */
package unnamed;

import android.os.Bundle;

/**
 * 激励视频发奖回调的附加信息：奖励名称、数量、类型，未发奖时的错误码和原因
 */
public class RewardResult {
    public static final String KEY_REWARD_NAME = "reward_name";
    public static final String KEY_REWARD_COUNT = "reward_count";
    public static final String KEY_REWARD_TYPE = "reward_type";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ERROR_MESSAGE = "error_message";

    private final Bundle extras;

    public RewardResult(Bundle extras) {
        // A null Bundle becomes an empty one, so the string getters return null and the int
        // getters return 0 instead of throwing.
        this.extras = extras != null ? extras : new Bundle();
    }

    public String getRewardName() {
        return extras.getString(KEY_REWARD_NAME);
    }

    public int getRewardCount() {
        return extras.getInt(KEY_REWARD_COUNT);
    }

    public int getRewardType() {
        return extras.getInt(KEY_REWARD_TYPE);
    }

    public int getCode() {
        return extras.getInt(KEY_ERROR_CODE);
    }

    public String getMessage() {
        return extras.getString(KEY_ERROR_MESSAGE);
    }
}
