/*
 * Immutable record of one byte range of a keyed entry: its start offset, length, modification time
 * and an optional backing file. Entries sort by key, then by start offset.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public class FileRangeEntry implements Comparable<FileRangeEntry> {
    public final String key;
    public final long offset;
    public final long length;
    public final long lastModified;
    /**
     * Set from whether file was non-null at construction, so hasFile and file always agree.
     */
    public final boolean hasFile;

    @Nullable
    public final File file;

    public FileRangeEntry(String key, long offset, long length, long lastModified, @Nullable File file) {
        this.key = key;
        this.offset = offset;
        this.length = length;
        this.hasFile = file != null;
        this.file = file;
        this.lastModified = lastModified;
    }

    @Override
    public String toString() {
        return new StringBuilder(44).append("[").append(offset).append(", ").append(length).append("]").toString();
    }

    /**
     * A length of -1 marks a range whose end is not yet known.
     */
    public boolean isUnknownLength() {
        return length == -1L;
    }

    public boolean isMissingFile() {
        return !this.hasFile;
    }

    @Override
    public int compareTo(FileRangeEntry rangeEntry) {
        // Different keys sort by key alone; for the same key, offsets 0 and 100 compare as -1, so
        // (k, 0) comes first.
        if (!key.equals(rangeEntry.key)) {
            return this.key.compareTo(rangeEntry.key);
        } else {
            long startOffset = this.offset - rangeEntry.offset;
            return startOffset == 0L ? 0 : (startOffset < 0L ? -1 : 1);
        }
    }
}
