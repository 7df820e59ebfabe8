/*
 * Shows the logout text and a confirm button through HintScreen. Both the button and the back key
 * end in close, so the session is updated before the activity leaves whichever way the user exits.
 */
package com.cyridor.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltato.bound.R;

import unnamed.AppSessionManager;

/**
 * Tells the user that the account has been logged out; confirming signs in again, leaving goes on without.
 */
public class LogoutHintActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogoutHintActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HintScreen.show(this, R.string.logout_hint_text, R.string.logout_hint_confirm, v -> close(true));
    }

    @Override
    public void onBackPressed() {
        // Back calls close(false) instead of finishing directly, so the pending flag is still
        // cleared and the session is told not to sign in.
        close(false);
    }

    /**
     * signIn is true only when it comes from the confirm button.
     */
    private void close(boolean signIn) {
        AppSessionManager session = AppSessionManager.getInstance();
        session.setLogoutPending(false);
        session.finish(signIn);
        finish();
    }
}
