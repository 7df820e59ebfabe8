package com.calvevan.major.module.lauch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.business.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.AdLoader2;
import unnamed.AdLoaderController;
import unnamed.AppBootstrap;
import unnamed.LaunchAdHandler;

/**
 * The splash-ad screen of a warm start: shows the splash until the ad code reports that it is done.
 */
public class LaunchAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        showSplash(this, new LaunchAdHandler(this));
    }

    /** Called when the splash ad has ended (shown, skipped or failed). */
    public void onResult(Boolean done) {
        finish();
    }

    /**
     * Loads the start config's splash position through the ad facade into the launch screen and shows
     * it once loaded; done hears true when the ad closes or is skipped, false when it fails.
     */
    static void showSplash(AppCompatActivity activity, Function1<Object, Object> done) {
        AdLoaderController[] splash = new AdLoaderController[1];
        splash[0] = AdLoader2.loadAdWithAllCallbacks(activity, AppBootstrap.getSession().getSplashAdId(),
                activity.findViewById(R.id.launch_ad_container),
                () -> {
                    splash[0].showAdDefault(activity);
                    return Unit.INSTANCE;
                },
                () -> end(done, true),
                msg -> end(done, false),
                null, null,
                () -> end(done, true),
                null, null, null);
        AdLoader2.show(splash[0]);
    }

    private static Unit end(Function1<Object, Object> done, boolean shown) {
        done.invoke(shown);
        return Unit.INSTANCE;
    }
}
