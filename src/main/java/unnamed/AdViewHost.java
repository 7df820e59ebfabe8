/*
 * Contract between an ad component and its host screen: the host supplies the activity and the
 * view groups to render into, receives ad events (ready, expose, click, show, dismiss, countdown
 * ticks, excitation load and show, reward) and applies display commands such as refresh, close,
 * mute and banner visibility.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.cyridor.yun.common.base.beans.AdModuleExcitationBean;

public interface AdViewHost {
    Activity getActivity();
    ViewGroup getNativeAdGroup();
    ViewGroup getBannerContainer();
    void onAdReady();
    void onAdExpose();
    void onAdClick();
    void onAdShow();
    void onAdDismiss();
    void onCountdownTick(int seconds);
    void onExcitationLoaded(AdModuleExcitationBean bean);
    void onExcitationShow(AdModuleExcitationBean bean);
    void onRewardEarned();
    void setAutoRefresh(boolean enable);
    void setCloseable(boolean closeable);
    void setActionButtons(String buttonText);
    void setBannerVisible(boolean visible);
    void setMuted(boolean muted);
    void reload();
    void close();
}
