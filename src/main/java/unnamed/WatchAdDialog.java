/*
 * Shows a full-screen transition dialog before a video ad, which the user cannot dismiss by
 * pressing back or touching outside. showAd stores the ad bean and shows the dialog. onCreate
 * reads that bean for the reward coin text and tips, starts an endlessly rotating light view and
 * requests the user's info. The callback for that request fills in the coin and balance text, or
 * hides it on failure. onStop stops the rotation. The bean must be set through showAd before
 * onCreate runs, because onCreate dereferences it with no null check.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.cyridor.yun.common.base.common.account.CoinBean;
import com.cyridor.yun.common.base.common.account.UserInfoBean;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.component.beans.VideoAdTransitionBean;
import com.cyridor.yun.support.R;

import java.math.BigDecimal;

/**
 * 播放视频广告前展示的过渡弹窗
 */
public class WatchAdDialog extends AdDialog {
    /**
     * Holds the rotating light; it stays null until onCreate assigns it.
     */
    public View lightView;
    /**
     * Shows coin and balance after a successful fetch and is hidden on failure. Both callbacks
     * null-check it.
     */
    public TextView userCoinView;
    public TextView tipsView;

    /**
     * Set by showAd and read by onCreate; it is null until showAd receives a non-null bean.
     */
    public VideoAdTransitionBean videoAdBean;

    /**
     * Inflates the transition layout through the AdDialog constructor.
     */
    public WatchAdDialog(Context context) {
        super(context, R.layout.xysdk_watch_ad_delegae_layout);
        //点击提示界面不允许返回，不允许手动关闭
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        // The RotateAnimation turns from 0 to 360 degrees about the view's own centre (0.5 of its
        // width and height). It is linear at 2500 ms per turn, so 144 degrees per second. A repeat
        // count of -1 is Animation.INFINITE, so the view spins until onStop clears it.
        // fetchUserInfo runs after userCoinView is assigned, so its callbacks find the view. An
        // empty or null tips value falls back to a decoded default text.
        long startLoop = System.currentTimeMillis();
{ super.onCreate(savedInstanceState); setFullScreen(); lightView = findViewById(R.id.fo_light); RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f); animation.setInterpolator(new LinearInterpolator()); animation.setDuration(2500L); animation.setRepeatCount(-1); lightView.setAnimation(animation); animation.start(); userCoinView = (TextView) findViewById(R.id.user_coin_info); tipsView = (TextView) findViewById(R.id.watch_tips); TextView coinTipView = (TextView) findViewById(R.id.reward_coin_tip); coinTipView.setText(String.format(StringDecoder.decode(""), videoAdBean.getCoin())); fetchUserInfo(); if (!TextUtils.isEmpty(videoAdBean.getTips())) { tipsView.setText(videoAdBean.getTips()); } else { tipsView.setText(StringDecoder.decode("")); }}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098653L) {
            System.out.println(eclipsedTime + "ms)");
        }
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onStop() {
        
        // lightView is null if onCreate never ran, so it is checked before the animation is
        // cleared.
        long startLoop = System.currentTimeMillis();
{ super.onStop(); if (lightView != null) { lightView.clearAnimation(); }}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098653L) {
            System.out.println(eclipsedTime + "ms)");
        }
        if(Build.BRAND.equals("noah")) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void showAd(VideoAdTransitionBean videoAdTransitionBean) {
        
        // A null bean returns without showing the dialog and keeps the previous bean. The bean is
        // stored before super.show() so that onCreate can read it.
        long startLoop = System.currentTimeMillis();
{ if (videoAdTransitionBean == null) { return; } videoAdBean = videoAdTransitionBean; super.show();}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098653L) {
            System.out.println(eclipsedTime + "ms)");
        }
        if(Build.BRAND.equals("noah")) {
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public final void fetchUserInfo() {
        
        // Makes an asynchronous request through IUserService. On success, data is cast to
        // UserInfoBean, so any other type throws ClassCastException. On failure, the coin view is
        // set INVISIBLE, which keeps its layout space.
        long startLoop = System.currentTimeMillis();
{ IUserService userService = ServiceLocator.getService(IUserService.class); userService.getUserInfoFromNet(new RequestCallback() { @Override public void onSuccess(Object data) { showUserInfo((UserInfoBean) data); } @Override public void onFail(String errMag) { if (userCoinView != null) { userCoinView.setVisibility(View.INVISIBLE); } } });}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098653L) {
            System.out.println(eclipsedTime + "ms)");
        }
    }

    private void showUserInfo(UserInfoBean data) {
        
        // Does nothing for null data, or before the coin view is assigned. A missing coin bean
        // shows 0 coins, and the balance goes to the format as a BigDecimal unchanged.
        long startLoop = System.currentTimeMillis();
{ if (data != null && userCoinView != null) { CoinBean coinBean = data.getUserCoin(); int userCoin = 0; if (coinBean != null) { userCoin = coinBean.getCoin(); } BigDecimal balanceBigD = data.getBalance(); userCoinView.setText(String.format(StringDecoder.decode(""), userCoin, balanceBigD)); userCoinView.setVisibility(View.VISIBLE); }}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098653L) {
            System.out.println(eclipsedTime + "ms)");
        }
        if((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 设置全屏显示
     */
    public final void setFullScreen() {
        
        // Changing params alone does not change the window; setAttributes applies the MATCH_PARENT
        // width and height. Called from onCreate after super.onCreate.
        long startLoop = System.currentTimeMillis();
{ Window window = getWindow(); WindowManager.LayoutParams params = window.getAttributes(); params.width = WindowManager.LayoutParams.MATCH_PARENT; params.height = WindowManager.LayoutParams.MATCH_PARENT; window.setAttributes(params);}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098653L) {
            System.out.println(eclipsedTime + "ms)");
        }
    }
}
