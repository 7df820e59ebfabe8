package com.calvevan.major.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.business.R;
import com.calvevan.major.module.main.MainActivity;

import java.lang.ref.WeakReference;

import unnamed.LaunchResult;
import unnamed.LaunchTask2;
import unnamed.SplashFlow;

/**
 * The launcher: runs the splash flow (consent, permissions, launch requests) and then opens the
 * main screen; refusing the terms closes the app.
 */
public class LaunchActivity extends AppCompatActivity {
    private static WeakReference<LaunchActivity> current = new WeakReference<>(null);
    private boolean started;
    private boolean splashShowing;

    private final SplashFlow flow = new SplashFlow() {
        @Override
        public void onPrivacyChecked(boolean isPrivatePolicyPage) {
            if (!splashShowing) {
                goMain();
            }
        }

        @Override
        public void onLaunchResult(LaunchResult result) {
            if (!result.accepted) {
                finish();
            }
        }

        @Override
        public boolean isActivityReady() {
            return !isFinishing() && !isDestroyed();
        }

        /** The cold-start splash ad: when it closes, is skipped or fails, the launch goes on to the main screen. */
        @Override
        public void loadAd() {
            splashShowing = true;
            LaunchAdActivity.showSplash(LaunchActivity.this, shown -> {
                splashShowing = false;
                return LaunchTask2.INSTANCE.invoke();
            });
        }
    };

    /** Opens the main screen from the launch screen that is showing. */
    public static void runLaunchTask() {
        LaunchActivity activity = current.get();
        if (activity != null) {
            activity.goMain();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        current = new WeakReference<>(this);
        flow.attach(this);
    }

    public void goMain() {
        if (started || isFinishing()) {
            return;
        }
        started = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
