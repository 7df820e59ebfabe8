/*
 * Builds its screen through HintScreen with the stop text and a close button. The button clears
 * the session's pending-logout flag, then finishes this activity together with the activities
 * below it that share its affinity.
 */
package com.cyridor.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltato.bound.R;

import unnamed.AppSessionManager;

/**
 * Tells the user that the server has stopped the app's service; closing it leaves the app.
 */
public class AppStopOperationActivity extends Activity {

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an Application, start this
        // screen.
        context.startActivity(new Intent(context, AppStopOperationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HintScreen.show(this, R.string.app_stop_operation_text, R.string.app_stop_operation_close, v -> {
            AppSessionManager.getInstance().setLogoutPending(false);
            finishAffinity();
        });
    }
}
