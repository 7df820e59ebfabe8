package com.calvevan.major.module.lauch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.business.R;

/**
 * The splash-ad screen of a warm start: shows the splash until the ad code reports that it is done.
 */
public class LaunchAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
    }

    /** Called when the splash ad has ended (shown, skipped or failed). */
    public void onResult(Boolean done) {
        finish();
    }
}
