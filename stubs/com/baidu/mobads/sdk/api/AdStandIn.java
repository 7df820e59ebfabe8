/* Stand-in for the Baidu ad SDK's ad service: every request answers with one ad at the price (ECPM level, in cents) set by a test's call or the "baidu.ecpmLevel" system property, and "no ad" while none is set. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class AdStandIn {

    /** Error code of the "no ad" answer. */
    public static final int NO_AD = 40000;

    private static String ecpmLevel = System.getProperty("baidu.ecpmLevel");
    private static final List<String> notices = new ArrayList<>();

    private AdStandIn() {
    }

    /** Sets the price of the ads handed out from now on; null: no ad. */
    public static void setECPMLevel(String level) {
        ecpmLevel = level;
    }

    /** The bidding notices the ads received, e.g. "win:150", "fail:150". */
    public static List<String> notices() {
        return notices;
    }

    static String ecpmLevel() {
        return ecpmLevel;
    }

    static void notice(String kind, String ecpm) {
        notices.add(kind + ":" + ecpm);
    }

    /** Answers on the main thread after the caller returns, as the SDK does. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The ad's own view: tapping its body is a click, its "×" a close. */
    static View adView(Context context, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        TextView body = new TextView(context);
        body.setText("广告");
        body.setGravity(Gravity.CENTER);
        body.setTextColor(Color.BLACK);
        body.setBackgroundColor(Color.LTGRAY);
        body.setOnClickListener(v -> onClick.run());
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setOnClickListener(v -> onClose.run());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        return root;
    }

    /** Shows a full-screen ad over the activity; closing it dismisses it. */
    static void showFullScreen(Context context, Runnable onShow, Runnable onClick, Runnable onClose) {
        Activity activity = context instanceof Activity ? (Activity) context : com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(adView(activity, onClick, () -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.show();
        onShow.run();
    }
}
