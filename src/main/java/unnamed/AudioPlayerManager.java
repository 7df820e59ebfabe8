/*
 * Keeps one Android MediaPlayer per file path in a static map and manages each player's lifecycle.
 * createPlayer registers a player and starts asynchronous preparation. play and playLooping either
 * start an existing player or create one that starts itself once prepared, and pause2 and stop2
 * act on the mapped player. The startWhenPrepared map carries start requests made during
 * preparation over to the prepared listener.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AudioPlayerManager {
    /**
     * Keyed by path. A path stays here from creation until stop2, a failed data source or a
     * play-once completion removes it, so isPlaying reports a live player rather than actual
     * playback.
     */
    public static final Map<String, MediaPlayer> players;
    /** Paths whose player is still preparing, and whether it starts once prepared. */
    public static final Map<String, Boolean> startWhenPrepared;

    /**
     * Creates a player that is prepared but not started and never loops. With playOnce true it is
     * released after its first completion; otherwise it stays mapped.
     */
    public static void preload(String path, boolean playOnce) {
        createPlayer(path, playOnce, false, false);
    }

    /**
     * If the path's player is still preparing, only the flag is raised so the prepared listener
     * starts it. A prepared player is started directly, which also resumes it after pause2. A new
     * player is created with playOnce false, so it is kept after completion and loops when looping
     * is true.
     */
    public static void play(String path, boolean looping) {
        if (isPlaying(path)) {
            MediaPlayer player = players.get(path);
            if (startWhenPrepared.containsKey(path)) {
                startWhenPrepared.put(path, true);
            } else if (player != null) {
                player.start();
            }
        } else {
            createPlayer(path, false, true, looping);
        }

    }

    public static boolean isPlaying(String path) {
        return players.containsKey(path);
    }

    /**
     * Does nothing if the path already has a player. The player is mapped before setDataSource so
     * that the IOException branch can find and release it.
     */
    public static void createPlayer(String path, boolean playOnce, boolean autoStart, boolean looping) {
        if (!isPlaying(path)) {
            try {
                final MediaPlayer player = new MediaPlayer();
                players.put(path, player);
                startWhenPrepared.put(path, autoStart);
                player.setDataSource(path);
                player.prepareAsync();
                // Example: playLooping passes playOnce true and looping false, giving no looping,
                // while play(path, true) passes false and true, giving looping.
                player.setLooping(!playOnce && looping);
                player.setOnPreparedListener(preparedPlayer -> {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    String durationText = StringDecoder.decode("");
                    int seconds = preparedPlayer.getDuration() / 1000;
                    durationText = durationText + seconds;
                    // remove both reads the flag and ends the preparing state, so later play calls
                    // start the player directly instead of setting the flag.
                    if (Boolean.TRUE.equals(startWhenPrepared.remove(path))) {
                        preparedPlayer.start();
                    }

                });
                player.setOnBufferingUpdateListener((bufferingPlayer, percent) -> {
                    StringDecoder.decode("");
                    String progressText = StringDecoder.decode("");
                    progressText = progressText + percent + StringDecoder.decode("");
                    StringDecoder.decode("");
                    String durationText = StringDecoder.decode("");
                    int seconds = bufferingPlayer.getDuration() / 1000;
                    durationText = durationText + seconds;
                });
                player.setOnCompletionListener(completedPlayer -> {
                    // Only play-once, non-looping players are unmapped and released on completion;
                    // the others stay mapped and can be restarted.
                    if (playOnce) {
                        if (!looping) {
                            players.remove(path);
                            player.release();
                        }
                    }

                });
            } catch (IOException e) {
                players.remove(path).release();
            }
        }

    }

    /**
     * Pauses only a mapped player; unknown paths are ignored.
     */
    public static void pause2(String path) {
        if (isPlaying(path)) {
            Object player = players.get(path);
            Objects.requireNonNull(player);
            ((MediaPlayer) player).pause();
        }

    }

    static {
        players = new HashMap<>();
        startWhenPrepared = new HashMap<>();
    }

    /**
     * Starts an existing player as play does; otherwise it creates one with playOnce true and
     * looping false, so it plays a single time and is released on completion.
     */
    public static void playLooping(String path) {
        if (isPlaying(path)) {
            MediaPlayer player = players.get(path);
            if (startWhenPrepared.containsKey(path)) {
                startWhenPrepared.put(path, true);
            } else if (player != null) {
                player.start();
            }
        } else {
            createPlayer(path, true, true, false);
        }
    }

    /**
     * Stops and releases the player and drops its mapping, so the next play for the path builds a
     * new one.
     */
    public static void stop2(String path) {
        if (isPlaying(path)) {
            MediaPlayer player = players.get(path);
            Objects.requireNonNull(player).stop();
            players.remove(path).release();
        }
    }
}
