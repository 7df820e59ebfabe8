/*
 * Reports how far the phone turned on each of three axes.
 */
package unnamed;

/**
 * 手机转动的回调：三个方向转过的角度（百分之一弧度）
 */
public interface AdBaseCallback {

    void onAdEvent(int deltaX, int deltaY, int deltaZ);
}
