package unnamed;

/**
 * 激励视频发奖时渠道带回的数据
 */
public class RewardPayload {
}
