/* Part of the Kuaishou stand-in: what its ads share (price, extras) and the plain view that stands for an ad: a tap on it is a click, its "×" closes it. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

abstract class StandInAd {
    final KsScene scene;
    final double price;
    boolean shown;

    StandInAd(KsScene scene, double price) {
        this.scene = scene;
        this.price = price;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extras = new HashMap<>();
        extras.put("ecpm", price);
        extras.put("posId", scene.getPosId());
        return extras;
    }

    /** An ad shows once. */
    public boolean isAdEnable() {
        return !shown;
    }

    /** The ad's view: a tap on it runs onClick, its "×" removes it and runs onClose. */
    static FrameLayout adView(Context context, Runnable onClick, Runnable onClose) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.DKGRAY);
        TextView body = new TextView(context);
        body.setText("AD");
        body.setTextColor(Color.WHITE);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> onClick.run());
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(v -> {
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            onClose.run();
        });
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Shows the ad's view over the activity. */
    void showOver(Activity activity, View adView) {
        shown = true;
        activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Runs onShow when the view is put on screen. */
    static void onAttach(View view, Runnable onShow) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
