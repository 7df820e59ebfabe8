/*
 * Rewrites the timestamps of MPEG audio input buffers from a running sample count. The first
 * buffer's time becomes the base, and each later buffer gets the base plus the duration of the
 * samples counted so far. A header that fails to parse switches the tracker to pass-through until
 * reset is called.
 */
package unnamed;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class Mp3TimestampTracker {

    public long sampleCount;
    public long baseTimestampUs;
    public boolean sawInvalidHeader;

    public long adjustTimestamp(Format format, DecoderInputBuffer buffer) {
        // A zero count means a fresh start, so the incoming time becomes the base.
        if (sampleCount == 0) {
            baseTimestampUs = buffer.timeUs;
        }
        if (sawInvalidHeader) {
            return buffer.timeUs;
        }

        ByteBuffer data = Assertions.checkNotNull(buffer.data);
        // Read the 4-byte frame header in big-endian order.
        int frameHeader = 0;
        for (int i = 0; i < 4; ++i) {
            frameHeader = (frameHeader << 8) | (data.get(i) & 0xFF);
        }
        // The absolute get(i) reads the header without moving the buffer position; a result of -1
        // means the header is not valid.
        int frameSize = MpegAudioUtil.parseMpegAudioFrameSampleCount(frameHeader);
        if (frameSize == -1) {
            sawInvalidHeader = true;
            sampleCount = 0;
            baseTimestampUs = buffer.timeUs;
            Log.w("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
            return buffer.timeUs;
        }
        // The time is taken before this frame's samples are added, so it marks where the frame
        // starts.
        long timestampUs = getCurrentTimestampUs(format);
        sampleCount += frameSize;
        return timestampUs;
    }

    public void reset() {
        baseTimestampUs = 0;
        sampleCount = 0;
        sawInvalidHeader = false;
    }

    public long getCurrentTimestampUs(Format format) {
        return calculateTimestampUs(format.sampleRate);
    }

    public final long calculateTimestampUs(long sampleRate) {
        // Example: at 44100 Hz with 2304 samples counted, (2304 - 529) * 1000000 / 44100 = 40249
        // µs after the base; counts under 529 clamp to zero.
        return baseTimestampUs + Math.max(0, ((sampleCount - 529) * 1000000L) / sampleRate);
    }
}
