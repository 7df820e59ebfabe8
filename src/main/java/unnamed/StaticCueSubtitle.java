/*
 * Subtitle with a single event time, 0, that returns the same stored cue list for every playback
 * time.
 */
package unnamed;

import com.google.android.exoplayer2.text.Subtitle;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public final class StaticCueSubtitle implements Subtitle {
    public final List<Cue> cues;

    public StaticCueSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // -1 is C.INDEX_UNSET, so for any timeUs the subtitle reports that no later event follows.
        return -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }
}
