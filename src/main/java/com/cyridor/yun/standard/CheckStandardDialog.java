/*
 * Shows text in a plain dialog that scrolls; each setMessage call replaces the text and shows the
 * dialog.
 */
package com.cyridor.yun.standard;

import android.app.Dialog;
import android.content.Context;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Debug dialog listing the integration checks: setting its message shows it.
 */
public class CheckStandardDialog extends Dialog {
    private final TextView messageView;

    public CheckStandardDialog(Context context) {
        super(context);
        messageView = new TextView(context);
        // Converts 16dp to pixels using the screen density, for example 32px at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(context);
        // The scroll view lets a long message scroll instead of being cut off.
        scroll.addView(messageView);
        setContentView(scroll);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        show();
    }
}
