/* Stand-in for the Tencent GDT ad SDK's ad service: every request answers with one ad at the price (eCPM in cents) set by a test's call or the "gdt.ecpm" system property, and an error while none is set. */
package com.qq.e.comm;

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
    public static final int NO_AD = 5004;

    private static int ecpm = Integer.getInteger("gdt.ecpm", -1);
    private static final List<String> notices = new ArrayList<>();

    private AdStandIn() {
    }

    /** Sets the price of the ads handed out from now on; -1: no ad. */
    public static void setEcpm(int cents) {
        ecpm = cents;
    }

    public static int ecpm() {
        return ecpm;
    }

    /** The win and loss notices the ads received, e.g. "win:150", "loss:200". */
    public static List<String> notices() {
        return notices;
    }

    public static void notice(String kind, int price) {
        notices.add(kind + ":" + price);
    }

    /** Answers on the main thread after the caller returns, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The ad's own view: tapping its body is a click, its "×" a close. */
    public static View adView(Context context, Runnable onClick, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        TextView body = new TextView(context);
        body.setText("广告");
        body.setGravity(Gravity.CENTER);
        body.setTextColor(Color.BLACK);
        body.setBackgroundColor(Color.LTGRAY);
        body.setOnClickListener(v -> onClick.run());
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> onClose.run());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return root;
    }

    /** Shows a full-screen ad over the activity; closing it dismisses it. Returns the dialog. */
    public static Dialog showFullScreen(Activity activity, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(adView(activity, onClick, () -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.show();
        return dialog;
    }
}
