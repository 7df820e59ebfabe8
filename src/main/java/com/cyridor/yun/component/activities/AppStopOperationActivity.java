package com.cyridor.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltato.bound.R;

import unnamed.AppSessionManager;

/**
 * Tells the user that the server has stopped the app's service; closing it leaves the app.
 */
public class AppStopOperationActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppStopOperationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText(R.string.app_stop_operation_text);
        Button close = new Button(this);
        close.setText(R.string.app_stop_operation_close);
        close.setOnClickListener(v -> {
            AppSessionManager.getInstance().setLogoutPending(false);
            finishAffinity();
        });
        root.addView(text);
        root.addView(close);
        setContentView(root);
    }
}
