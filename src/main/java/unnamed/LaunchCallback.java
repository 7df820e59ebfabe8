/*
 * Combines the reward video and result callback interfaces, adding no members.
 */
package unnamed;

public interface LaunchCallback extends RewardVideoListener, ResultCallback5 {
}
