/*
 * Process-wide holder for the splash ad that is shrunk into a small window. attachClickEye stores
 * the ad and its views, and setClickEyeActive marks the window ready. showClickEyeInView detaches
 * the splash view and lets the caller's envelope show the window, and dismiss clears everything.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏点睛：开屏结束后把广告缩成小窗。记下开屏广告和它的视图，SDK 准备好小窗时移走开屏视图并展示小窗。
 */
public class SplashClickEyeManager {
    private static volatile SplashClickEyeManager instance;

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean clickEyeActive;

    public static SplashClickEyeManager getInstance() {
        if (instance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (instance == null) {
                    instance = new SplashClickEyeManager();
                }
            }
        }
        return instance;
    }

    /** 记下要缩成小窗的开屏广告、它的视图和页面的根视图 */
    public void attachClickEye(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public void setClickEyeActive(boolean active) {
        clickEyeActive = active;
    }

    /** 小窗是否已准备好 */
    public boolean isReady() {
        // Needs both the flag and a stored ad; attaching alone, or setting the flag alone, is not
        // enough.
        return clickEyeActive && splashAd != null;
    }

    /** 结束点睛，放开记下的广告和视图 */
    public void dismiss() {
        // Dropping the references keeps this singleton from holding the ad and its views after the
        // splash ends.
        splashAd = null;
        splashView = null;
        decorView = null;
        clickEyeActive = false;
    }

    /** 把开屏视图从页面上移走，再由 envelope 在 container 里展示小窗；没有可移的视图时报失败 */
    public void showClickEyeInView(View view, ViewGroup container, RetryEnvelope envelope) {
        // An explicit view takes precedence over the stored splash view.
        View target = view != null ? view : splashView;
        // Fails with -1 if there is no view to move, no container, or attachClickEye never stored
        // a decor view.
        if (target == null || container == null || decorView == null) {
            envelope.onFail(-1);
            return;
        }
        // A View can have only one parent, so it is taken off its current one before the envelope
        // shows it elsewhere.
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        envelope.run();
    }

    public interface RetryEnvelope {
        void run();

        void onFail(int code);
    }
}
