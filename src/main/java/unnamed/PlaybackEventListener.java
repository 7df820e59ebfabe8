/*
 * Merges PlayerEventCallbacks and MediaEventCallbacks and adds playback events, some stamped with
 * a PlaybackEventTime and others tied to a PlaybackPeriodRef: dropped frames, decoder init, seeks,
 * load start and completion, loading changes, and media period creation and release.
 */
package unnamed;

public interface PlaybackEventListener extends PlayerEventCallbacks, MediaEventCallbacks {
    void onDroppedVideoFrames(PlaybackEventTime eventTime, int first, int second);

    void onLoadingChanged(PlaybackPeriodRef periodRef, boolean enabled);

    void onDecoderInit(PlaybackEventTime eventTime, int first, int second);

    void onLoadCompleted(PlaybackPeriodRef periodRef, boolean enabled, float ratio, int first, int second, int third);

    void onMediaPeriodReleased(PlaybackPeriodRef periodRef, int first, int second);

    void onLoadStarted(PlaybackEventTime eventTime, boolean enabled, float ratio, int first, int second, int third);

    void onSeekStarted(PlaybackEventTime eventTime, boolean enabled);

    void onMediaPeriodCreated(PlaybackPeriodRef periodRef, int first, int second);
}
