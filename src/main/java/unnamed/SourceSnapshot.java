package unnamed;

/**
 * A saved copy of the global ad config (source list) with the time it was taken.
 */
public class SourceSnapshot {
    /** A snapshot older than this is stale. */
    public static final long MAX_AGE_MS = 30 * 60 * 1000L;

    public long timestamp;
    public AdConfig5 config;

    public SourceSnapshot() {
    }

    public SourceSnapshot(AdConfig5 config) {
        this.config = config;
        this.timestamp = System.currentTimeMillis();
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - timestamp >= MAX_AGE_MS;
    }
}
