/*
 * Wraps a parsed TTML node tree together with its styles, regions and global style ids. Cues for a
 * time are computed by the root node, while the event times are fetched once at construction and
 * searched for the next index.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.ttml.TtmlStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TtmlSubtitle implements Subtitle {
    public final long[] eventTimesUs;
    public final Map<String, String> globalStyleIds;
    public final Map<String, TtmlRegion> regions;
    public final TtmlNode root;
    public final Map<String, TtmlStyle> styles;

    public TtmlSubtitle(TtmlNode root, Map<String, TtmlStyle> styles, Map<String, TtmlRegion> regions, Map<String, String> globalStyleIds) {
        this.root = root;
        this.regions = regions;
        this.globalStyleIds = globalStyleIds;
        // A null style map becomes an empty map; otherwise only a read-only view of the given map
        // is kept.
        this.styles = styles != null ? Collections.unmodifiableMap(styles) : Collections.emptyMap();
        this.eventTimesUs = root.getEventTimes();
    }

    @Override
    public long getEventTime(int index) {
        return this.eventTimesUs[index];
    }

    @Override
    public int getEventTimeCount() {
        return this.eventTimesUs.length;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return this.root.getCues(timeUs, this.styles, this.regions, this.globalStyleIds);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = ArrayUtil.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
        // A search result at or past the end of the array means no later event remains, which is
        // reported as -1.
        if (index < this.eventTimesUs.length) {
            return index;
        }
        return -1;
    }
}
