/*
 * Shows a Baidu native feed ad in a dialog. The constructor builds the ad view: a white frame with
 * an ad tag at its bottom-left and a close label at its top-right that dismisses the dialog.
 * render opens the dialog at most once per instance and tells the listener the ad was shown. It
 * then registers the view with the SDK, whose exposure and click callbacks are forwarded to the
 * listener. Any dismissal of the dialog runs close().
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.soltato.bound.R;

/**
 * 百度信息流广告的弹窗展示：广告视图交给百度 SDK 统计曝光和点击，
 * 关闭弹窗即广告展示结束
 */
public class FeedAdRenderer extends AdContainer2<NativeResponse> {

    public final FrameLayout adView;
    public Dialog dialog;

    public FeedAdRenderer(Context context, NativeResponse response, AdEventListener listener) {
        super(response, listener);
        adView = new FrameLayout(context);
        adView.setBackgroundColor(Color.WHITE);
        TextView tag = new TextView(context);
        tag.setText(R.string.feed_ad_tag);
        tag.setTextColor(Color.DKGRAY);
        adView.addView(tag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM));
        TextView close = new TextView(context);
        close.setText(R.string.feed_ad_close);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.GRAY);
        // The dialog is null until render has run, so a tap on close before that does nothing.
        close.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    @Override
    public View getAdView() {
        return adView;
    }

    /** 在页面上弹出广告 */
    public void render(Activity activity) {
        // dialog is never set back to null in this class, so after the first render, later calls
        // return at once, even after a dismissal.
        if (activity == null || activity.isFinishing() || dialog != null) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A touch outside does not end the ad, so the dialog ends through the close label or a
        // cancel such as the back key.
        dialog.setCanceledOnTouchOutside(false);
        // Every way the dialog can be dismissed passes through this listener, so close() runs once
        // the ad has been shown.
        dialog.setOnDismissListener(d -> close());
        dialog.show();
        if (eventListener != null) {
            eventListener.onAdShowed();
        }
        // The view is registered after the dialog is shown, so the SDK tracks a view that is
        // already attached.
        nativeAd.registerViewForInteraction(adView, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                if (eventListener != null) {
                    eventListener.onAdExposed();
                }
            }

            @Override
            public void onAdClick() {
                if (eventListener != null) {
                    eventListener.onAdClicked();
                }
            }
        });
    }
}
