/*
 * Builds a content view in code rather than from a layout file: a vertical, centred LinearLayout
 * with a TextView above a Button, both texts taken from string resource ids.
 */
package com.cyridor.yun.component.activities;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The account hint screens' content: a text and one button below it, centred.
 */
final class HintScreen {
    private HintScreen() {
    }

    /**
     * Call on the main thread once the activity exists; setContentView replaces any content view
     * the activity already had.
     */
    static void show(Activity activity, int textRes, int buttonRes, View.OnClickListener onButton) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText(textRes);
        Button button = new Button(activity);
        button.setText(buttonRes);
        button.setOnClickListener(onButton);
        // The text is added first, so it sits above the button.
        root.addView(text);
        root.addView(button);
        activity.setContentView(root);
    }
}
