/*
 * Gives each Player.Listener callback a static, empty body that takes the listener as an explicit
 * first argument, followed by that callback's own parameters. Calling any of them has no effect,
 * so a listener that forwards to these methods ignores the matching ExoPlayer event.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

public final class PlayerListenerDefaults {
    /**
     * Receives the new surface width and height in pixels and discards them.
     */
    public static void onSurfaceSizeChanged(Player.Listener event, int width, int height) {
    }

    public static void onRenderedFirstFrame(Player.Listener evtObj) {
    }

    /**
     * The int is the timeline change reason, one of the Player.TIMELINE_CHANGE_REASON_ values; no
     * timeline state is kept.
     */
    public static void onTimelineChanged(Player.Listener evtObj, Timeline val, int val2) {
    }

    public static void onMediaItemTransition(Player.Listener evtObj, MediaItem val, int val2) {
    }

    /**
     * Gets the old and new positions plus a discontinuity reason; nothing is recorded, so a
     * forwarding listener does not see seeks or automatic transitions.
     */
    public static void onPositionDiscontinuity(Player.Listener eventObj, Player.PositionInfo val1, Player.PositionInfo val2, int val3) {
    }

    public static void onDeviceVolumeChanged(Player.Listener evtObj, int val1, boolean val2) {
    }

    public static void onIsLoadingChanged(Player.Listener evtObj, boolean val) {
    }

    public static void onIsPlayingChanged(Player.Listener evtObj, boolean val) {
    }

    /**
     * The error is dropped without logging, so a listener that forwards here must handle player
     * errors itself.
     */
    public static void onPlayerError(Player.Listener eventObj, PlaybackException val) {
    }

    public static void onPlayerErrorChanged(Player.Listener evtObj, PlaybackException val) {
    }

    public static void onMetadata(Player.Listener evtObj, Metadata val) {
    }

    /**
     * The int is a Player.STATE_ value (idle, buffering, ready or ended) and is ignored.
     */
    public static void onPlaybackStateChanged(Player.Listener evtObj, int val) {
    }

    public static void onVolumeChanged(Player.Listener evtObj, float val) {
    }

    public static void onMediaMetadataChanged(Player.Listener evtObj, MediaMetadata val) {
    }

    public static void onPlaybackParametersChanged(Player.Listener evtObj, PlaybackParameters val) {
    }

    public static void onShuffleModeEnabledChanged(Player.Listener evtObj, boolean val) {
    }

    public static void onSkipSilenceEnabledChanged(Player.Listener eventObj, boolean val) {
    }

    public static void onDeviceInfoChanged(Player.Listener evtObj, DeviceInfo val) {
    }

    public static void onRepeatModeChanged(Player.Listener evtObj, int val) {
    }

    public static void onPlayWhenReadyChanged(Player.Listener evtObj, boolean val1, int val2) {
    }

    public static void onTracksChanged(Player.Listener evtObj, TrackGroupArray val1, TrackSelectionArray val2) {
    }

    /**
     * ExoPlayer calls onEvents after the individual callbacks of one batch, passing the player and
     * the set of events that occurred; this body ignores both.
     */
    public static void onEvents(Player.Listener evtObj, Player val, Player.Events obj) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener evtObj, int val) {
    }

    /**
     * The raw List holds the current Cue objects and is ignored.
     */
    public static void onCues(Player.Listener evtObj, List val) {
    }

    public static void onVideoSizeChanged(Player.Listener eventObj, VideoSize val) {
    }

    public static void onAvailableCommandsChanged(Player.Listener evtObj, Player.Commands val) {
    }
}
