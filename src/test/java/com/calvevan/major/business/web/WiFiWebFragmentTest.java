/*
 * Robolectric tests of the web tab fragment's JavaScript bridge and of AudioPlayerManager. A
 * shadow replaces JsMessageRouter.dispatch to record the last message and whether it ran on the
 * main thread. This lets the first test check that a bridge call made on another thread reaches
 * the router only once the main looper idles. The audio tests register ShadowMediaPlayer data
 * sources so one path fails and the others load.
 */
package com.calvevan.major.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.business.R;
import com.cyridor.yun.major.adcore.web.XYSdkWebView;
import com.xm.wifi.web.BaseWebInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import unnamed.AudioPlayerManager;
import unnamed.JsMessageRouter;
import wendu.dsbridge.DWebView;

/**
 * Installs the router shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = WiFiWebFragmentTest.ShadowJsMessageRouter.class)
public class WiFiWebFragmentTest {

    /** Records what reaches the router, and on which thread. */
    @Implements(JsMessageRouter.class)
    public static class ShadowJsMessageRouter {
        /**
         * Static, so each check sets it back to null first; otherwise a message from an earlier
         * step could pass the assertion.
         */
        static JSONObject lastMessage;
        static boolean onMainThread;

        @Implementation
        public static void dispatch(Context context, JSONObject json) {
            lastMessage = json;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Test
    public void loadsItsPageWithTheBridgeThatHandsMessagesToTheRouter() throws Exception {
        // An activity set up through onResume hosts the fragment. commitNow makes the fragment's
        // view exist before the lookups below.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WiFiWebFragment fragment = new WiFiWebFragment();
        String url = "file:///android_asset/web_tab.html";
        // The URL is set before the fragment is added, and the assertion shows the WebView loads
        // exactly that URL.
        fragment.setUrl(url);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        DWebView webView = ((XYSdkWebView) fragment.requireView().findViewById(R.id.sign_fuli_webview)).getWebView();
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        // The bridge is fetched from the namespace DWebView registers by default, the way the page
        // reaches it.
        BaseWebInterface bridge = (BaseWebInterface) shadow.getJavascriptInterface(DWebView.DEFAULT_NAMESPACE);

        // The page calls the bridge off the main thread; the router runs on it.
        ShadowJsMessageRouter.lastMessage = null;
        // Joining the thread makes sure the call has been handed over before idle, and idle then
        // runs whatever it posted to the main looper.
        Thread page = new Thread(() -> bridge.postMessage("{\"type\":\"track\",\"data\":{\"key\":\"open\"}}"));
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("open", ShadowJsMessageRouter.lastMessage.getJSONObject("data").getString("key"));
        // The router ran on the main thread, so the bridge moves the message there.
        assertTrue(ShadowJsMessageRouter.onMainThread);

        ShadowJsMessageRouter.lastMessage = null;
        // Text that is not JSON never reaches the router.
        bridge.postMessage("not json");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowJsMessageRouter.lastMessage);
    }

    @Test
    public void anAudioPlayerThatFailsToOpenOrIsStoppedIsReleased() {
        String path = "/missing/sound.mp3";
        // Setting this path as a data source throws IOException, so the player cannot open it and
        // must not count as playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new IOException("missing"));
        AudioPlayerManager.play(path, false);
        assertFalse(AudioPlayerManager.isPlaying(path));

        String sound = "/sounds/tick.mp3";
        // MediaInfo(1000, 0) gives a 1000 ms sound that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlayerManager.play(sound, true);
        // players is read directly to reach the instance; END is the MediaPlayer state after
        // release.
        MediaPlayer player = AudioPlayerManager.players.get(sound);
        AudioPlayerManager.stop2(sound);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playingAPreloadedSoundBeforeItIsPreparedStartsItOncePrepared() {
        String sound = "/sounds/coin.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // preload starts preparing, and play comes at once, while the player is not yet prepared.
        AudioPlayerManager.preload(sound, false);
        AudioPlayerManager.play(sound, true);
        MediaPlayer player = AudioPlayerManager.players.get(sound);
        // Idling delivers the prepared event, after which the player is STARTED.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }
}
